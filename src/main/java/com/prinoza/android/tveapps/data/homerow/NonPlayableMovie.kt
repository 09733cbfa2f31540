/*
 * Maps a GraphQL Movie into a row item with id, normalized title, noTitle16x9 image and an
 * optional video type, and turns missing strings into empty text.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.mobile.domain.entities.video.VideoType

import graphql.core.model.Movie

import helpers.TitleHelper

data class NonPlayableMovie(
    val id: String,
    val title: String,
    val videoType: VideoType?,
    val imageUrl: String
) : ScreenRowItem() {
    companion object {
        fun toNonPlayableMovie(movie: Movie): NonPlayableMovie {
            val id = movie.id ?: ""
            val title = movie.title?.let(TitleHelper::normalize) ?: ""
            // A primary video takes precedence, so a movie with both videos is MOVIE, and one with
            // neither gets a null type.
            val videoType = when {
                movie.primaryVideo != null -> VideoType.MOVIE
                movie.previewVideo != null -> VideoType.PREVIEW
                else -> null
            }
            val imageUrl = movie.images?.sizes?.noTitle16x9 ?: ""

            return NonPlayableMovie(
                id = id,
                title = title,
                videoType = videoType,
                imageUrl = imageUrl
            )
        }
    }
}
