/*
 * Finds the personal recommendation section of the home screen. It fetches config for the home
 * screen ID, loads the recommendation screen for that ID and maps the response into list items. It
 * returns the first StandardSection whose playlist type is PersonalRecommendation.
 */
package com.prinoza.android.tveapps.core.domain.usecase.home

import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase

class GetRecommendationUseCase(
    private val homeScreenRepository: HomeScreenRepository,
    private val fetchConfigUseCase: FetchConfigUseCase,
    private val homeIndexDomainMapper: HomeIndexDomainMapper
) : UseCase<Unit, ListItem?>() {

    override suspend fun run(params: Unit): ListItem? {
        val configData = fetchConfigUseCase(FetchConfigUseCase.Params()).getSafeData()
        // A missing config or ID throws here, so callers get null only when no matching section
        // exists.
        val homeScreenID = configData?.brand?.screens?.homeScreenID
            ?: throw IllegalStateException("Home screen ID not found")

        val response = homeScreenRepository.getRecommendationScreen(homeScreenID)

        return homeIndexDomainMapper(HomeIndexDomainMapper.HomeIndexScreenData(response))
            .firstOrNull {
                // firstOrNull ignores any later matching sections and yields null when none match.
                it is ListItem.StandardSection && it.playlistType == PlaylistType.PersonalRecommendation
        }
    }
}
