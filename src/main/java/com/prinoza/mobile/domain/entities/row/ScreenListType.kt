/*
 * Models three kinds of screen list, each tied to a fixed ScreenContentType through the abstract
 * type property, so a when over the sealed subclasses can be exhaustive.
 */
package com.prinoza.mobile.domain.entities.row

sealed class ScreenListType {
    abstract val type: ScreenContentType

    /**
     * Premiers takes no slug; its slug and title are fixed compile-time constants.
     */
    object Premiers : ScreenListType() {
        override val type: ScreenContentType = ScreenContentType.PREMIERS
        const val LIST_SLUG: String = "shows-in-premiere"
        const val LIST_TITLE: String = "Shows In Premiere"
    }

    data class Recommendations(
        val slug: String
    ) : ScreenListType() {
        override val type: ScreenContentType = ScreenContentType.RECOMMENDATIONS
    }

    /**
     * Inside ScreenListType, this nested class shadows kotlin.collections.List, so code there must
     * qualify the collection type.
     */
    data class List(
        val slug: String
    ) : ScreenListType() {
        override val type: ScreenContentType = ScreenContentType.LIST
    }
}
