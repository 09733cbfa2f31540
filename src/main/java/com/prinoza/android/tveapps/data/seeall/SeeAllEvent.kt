/*
 * One-off MVI events for leaving the see-all screen: going back, opening the video player, or
 * opening authentication.
 */
package com.prinoza.android.tveapps.data.seeall

import screen.MviEvent

sealed class SeeAllEvent : MviEvent() {

    object NavigateBack : SeeAllEvent()

    data class NavigateToVideoPlayerScreen(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null
    ) : SeeAllEvent()

    /**
     * Unlike the player event, playlist name and view source have no defaults here.
     */
    data class NavigateToAuthenticationScreen(
        val videoId: String,
        val playListName: String?,
        val videoViewSource: String?,
        val redirect: Boolean = false
    ) : SeeAllEvent()
}
