package com.prinoza.android.tveapps.data.main

import bottomnavigation.ScreenEvent

/**
 * With no reselect event given, reselecting sends the select event again.
 */
data class NavigationEvent(
    val selectEvent: ScreenEvent,
    val reselectEvent: ScreenEvent = selectEvent
) {
    /** A select event that opens the live stream instead of a tab. */
    interface OpenLiveTv : ScreenEvent
}
