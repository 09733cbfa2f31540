// Stand-in for media3-exoplayer-hls, which no registry here serves: an HLS engine is not rebuilt. The factory that media3's DefaultMediaSourceFactory loads for HLS URIs hands the stream to the progressive source, which reports a playback error for a playlist, so the player shows its error instead of failing to start.
package androidx.media3.exoplayer.hls

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class HlsMediaSource private constructor() {

    class Factory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        private val progressive = ProgressiveMediaSource.Factory(dataSourceFactory)

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory =
            apply { progressive.setDrmSessionManagerProvider(drmSessionManagerProvider) }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory =
            apply { progressive.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy) }

        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS)

        override fun createMediaSource(mediaItem: MediaItem): MediaSource = progressive.createMediaSource(mediaItem)
    }
}
