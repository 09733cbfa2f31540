/*
 * Declares the calls AltaVexAnalytic makes on its measurement backend, which keeps the adapter
 * apart from the SDK-backed implementation.
 */
package com.prinoza.android.tveapps.analytics.altavex

import androidx.media3.exoplayer.ExoPlayer
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.altavex.qubit.ep.ContentMetadata

/**
 * AltaVexAnalytic calls init before startVideoSession. Ad listeners are attached through
 * initAdsLoader and initStreamManager.
 */
interface AltaVexAnalyticClient {
    fun init()
    /**
     * A null adsLoader or streamManager is accepted; the implementation then attaches no
     * listeners.
     */
    fun initAdsLoader(adsLoader: AdsLoader?)
    fun initStreamManager(streamManager: StreamManager?)
    fun setUserId(userId: String)
    fun endVideoSession()
    fun trueXAdStarted()
    fun reportStartAfterAdBreakEnded()
    /**
     * Null isBehindWall and streamId mean the value is absent, while url, id, title and pplId are
     * never null but may be empty.
     */
    fun startVideoSession(
        exoPlayer: ExoPlayer?,
        url: String,
        id: String,
        title: String,
        metadata: ContentMetadata,
        pplId: String,
        isBehindWall: Boolean?,
        streamId: String?,
        isLiveTv: Boolean
    )
}
