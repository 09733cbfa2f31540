package com.prinoza.android.tveapps.deeplink

/**
 * Where a processed deep link leads. A RootNode opens its playDirection and then, when given, the
 * next node on top of it; cmpId is the link's campaign id.
 */
sealed class DeeplinkDirection {

    data class RootNode(
        val playDirection: NavAction,
        val next: RootNode? = null,
        val cmpId: String? = null,
    ) : DeeplinkDirection() {
        constructor(playDirection: NavAction, cmpid: String?) : this(playDirection, null, cmpid)
    }

    data class Unknown(val link: String) : DeeplinkDirection()

    data class Failed(val link: String, val throwable: Throwable) : DeeplinkDirection()
}
