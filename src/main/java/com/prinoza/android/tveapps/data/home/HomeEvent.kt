/*
 * Home screen events that open the video player or authentication for a video id, with optional
 * playlist and view-source values.
 */
package com.prinoza.android.tveapps.data.home

import screen.MviEvent

sealed class HomeEvent : MviEvent() {

    data class NavigateToVideoPlayerScreen(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null
    ) : HomeEvent()

    data class NavigateToAuthenticationScreen(
        val videoId: String,
        val playListName: String?,
        val videoViewSource: String?,
        val redirect: Boolean = false
    ) : HomeEvent()
}
