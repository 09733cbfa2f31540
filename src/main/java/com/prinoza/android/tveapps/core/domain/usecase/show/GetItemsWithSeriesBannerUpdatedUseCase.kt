/*
 * Refreshes series banners in a list of screen items. Each StreamingBanner whose content type is
 * SHOW gets new metadata built from GetCPlayCallToActionUseCase, and every other item passes
 * through unchanged. The output keeps the input's size and order. Matching banners are fetched one
 * after another.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.utils.toSeriesBannerMetaInfo

class GetItemsWithSeriesBannerUpdatedUseCase(
    private val getCPlayCallToActionUseCase: GetCPlayCallToActionUseCase,
) : UseCase<GetItemsWithSeriesBannerUpdatedUseCase.Params, List<ListItem>>() {

    data class Params(val items: List<ListItem>)

    override suspend fun run(params: Params): List<ListItem> {
        return params.items.map { oldItem ->
            if (oldItem is ListItem.StreamingBanner && oldItem.metaInfo.contentType == ContentType.SHOW) {
                // The banner's assetId is used as the series id. extraAssetId, sponsoredLogo and
                // isBehindWall are carried over from the old metaInfo. If getSafeData or the
                // conversion yields null, the original banner is kept.
                getCPlayCallToActionUseCase.invoke(GetCPlayCallToActionUseCase.Params(oldItem.metaInfo.assetId))
                    .getSafeData()
                    ?.toSeriesBannerMetaInfo(
                        oldItem.metaInfo.extraAssetId,
                        oldItem.metaInfo.sponsoredLogo,
                        oldItem.metaInfo.isBehindWall
                    )
                    ?.let { newMetaInfo ->
                        oldItem.copy(
                            metaInfo = newMetaInfo
                        )
                    } ?: oldItem
            } else {
                // Other items, and banners of other content types, are returned as the same
                // instance.
                oldItem
            }
        }
    }
}
