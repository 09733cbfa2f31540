// Stand-in for the Google IMA DAI SDK (com.google.ads.interactivemedia.v3:interactivemedia, not
// served): the types the app passes around. No ads are requested or shown; nothing here makes a
// loader or a stream manager, so the app's null (no ads) paths run.
package com.google.ads.interactivemedia.v3.api

interface AdEvent {
    fun interface AdEventListener {
        fun onAdEvent(event: AdEvent)
    }
}

interface AdErrorEvent {
    fun interface AdErrorListener {
        fun onAdError(event: AdErrorEvent)
    }
}

interface AdsManagerLoadedEvent

interface AdsLoader {
    fun interface AdsLoadedListener {
        fun onAdsManagerLoaded(event: AdsManagerLoadedEvent)
    }

    fun addAdsLoadedListener(listener: AdsLoadedListener)
    fun addAdErrorListener(listener: AdErrorEvent.AdErrorListener)
}

interface StreamManager {
    fun addAdEventListener(listener: AdEvent.AdEventListener)
    fun addAdErrorListener(listener: AdErrorEvent.AdErrorListener)
}
