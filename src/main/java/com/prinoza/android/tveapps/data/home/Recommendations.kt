/*
 * Converts a GraphQL recommendation screen item into a Recommendations row, turning each nested
 * list entry into a row item according to its concrete type.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.NonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem

import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.RecommendationScreenItem

/**
 * slug overrides the ScreensItem property, and items holds only the entries that were successfully
 * mapped.
 */
data class Recommendations(
    override val slug: String,
    val title: String,
    val subTitle: String,
    val items: List<ScreenRowItem>
) : ScreensItem() {
    companion object {
        fun toRecommendations(item: RecommendationScreenItem): Recommendations {
            // Null header fields become empty strings instead of failing.
            val slug = item.slug ?: ""
            val title = item.displayTitle ?: ""
            val subTitle = item.subtitle ?: ""
            // A missing doc or item list gives an empty row. mapNotNull drops entries with a null
            // doc and entries of any other type, so three entries where one has a null doc give
            // two items.
            val recommendedList = item.doc?.let { doc ->
                doc.items?.mapNotNull {
                    when (it) {
                        is ListSpecialItem -> {
                            it.doc?.let { specialDoc -> NonPlayable.toNonPlayable(specialDoc) }
                        }
                        is ListSeriesItem -> {
                            // Special and series docs both go through NonPlayable.toNonPlayable,
                            // and only movies use NonPlayableMovie.
                            it.doc?.let { seriesDoc -> NonPlayable.toNonPlayable(seriesDoc) }
                        }
                        is ListMovieItem -> {
                            it.doc?.let { moviesDoc -> NonPlayableMovie.toNonPlayableMovie(moviesDoc) }
                        }
                        else -> {
                            null
                        }
                    }
                }
            } ?: listOf()
            return Recommendations(slug, title, subTitle, recommendedList)
        }
    }
}
