/*
 * Converts GraphQL Series and Special models into one flat row item, with a separate companion
 * factory for each source type. Each factory turns missing optional fields into defaults: empty
 * text for title and image, and a fallback episode count. The factory that ran fixes the tile type
 * as SERIES or SPECIAL. Titles go through TitleHelper.normalize only when present.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.mobile.domain.entities.row.ScreenTileType
import graphql.core.model.Series
import graphql.core.model.Special

import helpers.TitleHelper

data class NonPlayable(
    val id: String,
    val title: String,
    val numberOfEpisodes: Int,
    val imageUrl: String,
    val screenTileType: ScreenTileType
) : ScreenRowItem() {
    companion object {
        fun toNonPlayable(series: Series): NonPlayable {
            val id = series.id
            val title = series.title?.let(TitleHelper::normalize) ?: ""
            // A missing summary or count gives 0 episodes for a series, unlike specials, which
            // never go below 1.
            val numberOfEpisodes = series.summary?.episodesUnsuppressWA ?: 0
            // Series use the noTitle16x9 image, while specials use featured16x9.
            val imageUrl = series.images?.sizes?.noTitle16x9 ?: ""
            val screenTileType = ScreenTileType.SERIES

            return NonPlayable(
                id = id,
                title = title,
                numberOfEpisodes = numberOfEpisodes,
                imageUrl = imageUrl,
                screenTileType = screenTileType
            )
        }

        fun toNonPlayable(special: Special): NonPlayable {
            // A special always counts at least one episode; the count is display text ("3 Videos"),
            // read by its leading number
            val numberOfEpisodes = (special.displayMetadata?.videoCount?.trim()?.takeWhile(Char::isDigit)?.toIntOrNull() ?: 0).let {
                // Zero, a missing count or text with no leading number all become 1.
                if (it > 0) it else 1
            }
            val id = special.id
            val title = special.title?.let(TitleHelper::normalize) ?: ""
            val imageUrl = special.images?.sizes?.featured16x9 ?: ""
            val screenTileType = ScreenTileType.SPECIAL

            return NonPlayable(
                id = id,
                title = title,
                numberOfEpisodes = numberOfEpisodes,
                imageUrl = imageUrl,
                screenTileType = screenTileType
            )
        }
    }
}
