// Stand-in for the AltaVex smart-streaming QoE analytics SDK, media3 + IMA integration (not
// served). Registration is remembered; sessions and reports are accepted and sent nowhere.
package com.altavex.smartstreaming.media3_ima

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.altavex.qubit.ep.ContentMetadata
import com.altavex.smartstreaming.MMAdState
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent

class MMSmartStreamingExo2 private constructor() {
    val analyticsBridge: Any = MMAnalyticsBridge()

    fun setContext(context: Context) {}
    fun initializeSession(player: ExoPlayer?, url: String, metadata: ContentMetadata, isLive: Boolean) {}
    fun reportCustomMetadata(key: String, value: String) {}
    fun reportUserInitiatedPlayback() {}
    fun reportPlayerState(playWhenReady: Boolean, state: Int) {}
    fun reportAdState(state: MMAdState) {}

    companion object {
        private val instance = MMSmartStreamingExo2()
        private var registered = false

        @JvmStatic fun getInstance() = instance
        @JvmStatic fun getRegistrationStatus() = registered
        @JvmStatic fun enableLogTrace(enable: Boolean) {}

        @JvmStatic
        fun registerMMSmartStreaming(
            playerName: String?, customerId: String?, subscriberId: String?,
            domainName: String?, subscriberType: String?, subscriberTag: String?
        ) {
            registered = true
        }

        @JvmStatic fun reportPlayerInfo(brand: String?, model: String?, version: String?) {}
        @JvmStatic fun reportAppInfo(appName: String?, appVersion: String?) {}
    }
}

class MMAnalyticsBridge : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    override fun onAdEvent(event: AdEvent) {}
    override fun onAdError(event: AdErrorEvent) {}
    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {}

    companion object {
        @JvmStatic fun reportStartAfterAdBreakEnded() {}
    }
}
