package com.prinoza.android.tveapps.data.deeplink

import destinations.Deeplink
import com.prinoza.android.tveapps.data.showdetail.AssetDetailsScreenEvent
import steps.DeeplinkStep

sealed class DeepLinkEvent : AssetDetailsScreenEvent() {
    /**
     * Carries the deeplink destination with the ordered steps to reach it.
     */
    data class HandleDeeplink(val deeplink: Pair<Deeplink, List<DeeplinkStep>>) : DeepLinkEvent()
}
