/*
 * Resolves roadblock background images: the FAQ image comes from a string resource, while the
 * roadblock image is picked from remote config according to the platform.
 */
package com.prinoza.android.tveapps.feature.auth.faq

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.data.BaseRoadblockImagesProvider
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider

class RoadblockImagesProviderImpl(
    getConfigUseCase: GetConfigUseCase,
    private val resProvider: ResProvider,
    private val platformProvider: PlatformProvider,
) : BaseRoadblockImagesProvider(getConfigUseCase) {

    override fun faqBackgroundUrl(): String {
        return resProvider.getString(R.string.roadblock_faq_background)
    }

    override fun roadblockBackgroundUrl(): String {
        val config = getConfigUseCase(Unit).getSafeData()
        val roadblockScreen = config?.brand?.screens?.roadblockScreen
        // MOBILE reads mobileImage and every other platform reads image; a null config, screen or
        // field at any step turns into an empty string through orEmpty.
        val backgroundUrl = when (platformProvider.platform) {
            Platform.MOBILE -> {
                roadblockScreen?.mobileImage
            }

            else -> {
                roadblockScreen?.image
            }
        }
        return backgroundUrl.orEmpty()
    }
}
