/*
 * Playlist kinds, each with its display label held in value.
 */
package com.prinoza.android.tveapps.analytics.data

enum class EPlaylistType(val value: String) {
    DYNAMIC("Dynamic"),
    RECOMMENDATION("Recommendation"),
    LIST("List")
}
