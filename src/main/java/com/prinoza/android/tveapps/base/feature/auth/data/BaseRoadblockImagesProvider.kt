/*
 * Supplies roadblock and FAQ background image URLs; here only the roadblock one comes from config.
 */
package com.prinoza.android.tveapps.base.feature.auth.data

import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty

open class BaseRoadblockImagesProvider(val getConfigUseCase: GetConfigUseCase) : RoadblockImagesProvider {
  /**
   * Drops empty URLs, so by default the list holds at most the roadblock image.
   */
  override fun imageUrls() =
    listOfNotNull(
      roadblockBackgroundUrl().takeIfNotEmpty(),
      faqBackgroundUrl().takeIfNotEmpty(),
    )

  override fun roadblockBackgroundUrl(): String {
    // Returns empty when any part of the config path is null.
    return getConfigUseCase(Unit).getSafeData()?.brand?.screens?.roadblockScreen?.image ?: ""
  }

  override fun faqBackgroundUrl() = ""
}
