/*
 * MVI event that carries a deeplink paired with its deeplink steps.
 */
package com.prinoza.android.tveapps.data.deeplink

import destinations.Deeplink
import screen.MviEvent
import steps.DeeplinkStep

sealed class DeepLinkEvent : MviEvent() {
    data class HandleDeeplink(val deeplink: Pair<Deeplink, List<DeeplinkStep>>) : DeepLinkEvent()
}
