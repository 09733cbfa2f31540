/*
 * Models the kinds of screen list to fetch, and each kind reports its ScreenContentType. List and
 * Recommendations carry a slug, while Premiers is a single object that keeps a fixed slug and
 * title as constants.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.mobile.domain.entities.row.ScreenContentType

/**
 *
 * Type of list to be retrieved from the screen
 */
sealed class ScreenListType() {
    abstract val type: ScreenContentType

    data class List(val slug: String) : ScreenListType() {
        override val type: ScreenContentType
            get() = ScreenContentType.LIST
    }

    data class Recommendations(val slug: String) : ScreenListType() {
        override val type: ScreenContentType
            get() = ScreenContentType.RECOMMENDATIONS
    }

    object Premiers : ScreenListType() {
        const val LIST_SLUG = "shows-in-premiere"
        const val LIST_TITLE = "Shows In Premiere"

        override val type: ScreenContentType
            get() = ScreenContentType.PREMIERS
    }
}
