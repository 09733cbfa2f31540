/*
 * Builds a hub screen in three steps: fetch the hub by id from the Yoga service, map it to a
 * domain title and item list, then run the items through the series-banner update use case. The
 * result pairs those updated items with the mapped title.
 */
package com.prinoza.android.tveapps.core.domain.usecase.hub

import com.prinoza.android.tveapps.core.domain.mapper.hub.HubScreenDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSuccessData
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import graphql.core.YogaService

class GetHubScreenUseCase(
    private val yogaService: YogaService,
    private val mapper: HubScreenDomainMapper,
    private val getItemsWithSeriesBannerUpdatedUseCase: GetItemsWithSeriesBannerUpdatedUseCase
) : GetScreenUseCase() {

    override suspend fun run(params: GetScreenUseCase.Params): GetScreenUseCase.Result {
        val screensItems = yogaService.getHub(params.id)
        val mapped = mapper(screensItems)
        // The nested use case's unwrapped output replaces the mapped items, while the title passes
        // through from the mapper unchanged.
        val items = getItemsWithSeriesBannerUpdatedUseCase(
            GetItemsWithSeriesBannerUpdatedUseCase.Params(mapped.items)
        ).getSuccessData()
        return GetScreenUseCase.Result(items = items, title = mapped.title)
    }
}
