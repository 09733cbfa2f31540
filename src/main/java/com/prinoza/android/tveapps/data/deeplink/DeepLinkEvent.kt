package com.prinoza.android.tveapps.data.deeplink

import destinations.Deeplink
import screen.AssetDetailsScreenEvent2
import steps.DeeplinkStep

sealed class DeepLinkEvent : AssetDetailsScreenEvent2() {
    /**
     * Carries the deeplink destination with the ordered steps to reach it.
     */
    data class HandleDeeplink(val deeplink: Pair<Deeplink, List<DeeplinkStep>>) : DeepLinkEvent()
}
