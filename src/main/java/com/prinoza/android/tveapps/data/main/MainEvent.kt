/*
 * Main-screen events: go back to or reselect an item by id, or open live TV or authentication for
 * a video.
 */
package com.prinoza.android.tveapps.data.main

import screen.MviEvent

sealed class MainEvent : MviEvent() {
    data class PreviousScreen(val itemId: Int) : MainEvent()
    data class Reselect(val itemId: Int) : MainEvent()
    data class NavigateToLiveTvScreen(
        val videoId: String,
        val videoViewSource: String? = null,
    ) : MainEvent()

    /**
     * The caller must pass videoViewSource, though it may be null, and redirect defaults to false.
     */
    data class NavigateToAuthenticationScreen(
        val videoId: String,
        val videoViewSource: String?,
        val redirect: Boolean = false,
    ) : MainEvent()
}
