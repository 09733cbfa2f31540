/*
 * Tile kinds for analytics, with UNKNOWN covering any other tile.
 */
package com.prinoza.android.tveapps.analytics.data

enum class EpisodeTileType {
    SERIES,
    EPISODE,
    MOVIE,
    SEE_ALL,
    UNKNOWN
}
