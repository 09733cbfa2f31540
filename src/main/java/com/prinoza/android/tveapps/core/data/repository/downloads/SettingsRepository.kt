package com.prinoza.android.tveapps.core.data.repository.downloads

import com.prinoza.android.tveapps.core.domain.model.downloads.VideoQuality
import kotlinx.coroutines.flow.Flow

/** The download settings: mobile data use, quality, and whether a downloaded copy plays first. */
interface SettingsRepository {
    fun observeIsCellularDataEnable(): Flow<Boolean>

    suspend fun setIsCellularDataEnable(isEnanble: Boolean)

    fun observeIsAlwaysUseDownloadedVideo(): Flow<Boolean>

    suspend fun getIsAlwaysUseDownloadedVideo(): Boolean

    suspend fun setIsAlwaysUseDownloadedVideo(isEnable: Boolean)

    fun observeVideoQuality(): Flow<VideoQuality>

    suspend fun setVideoQuality(quality: VideoQuality)
}
