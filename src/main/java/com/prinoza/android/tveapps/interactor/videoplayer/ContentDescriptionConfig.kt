/*
 * Supplies the content-description key from the vendor's vds audioDescriptionTrackTitle in app
 * config, and returns an empty string when any link in that chain is null.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.mobile.domain.boundaries.video.IContentDescription

class ContentDescriptionConfig(
    private val configRepository: AppConfigRepository
) : IContentDescription {
    override val contentDescriptionKey: String
        get() = configRepository.config
            ?.vendor
            ?.vds
            ?.audioDescriptionTrackTitle
            .orEmpty()
}
