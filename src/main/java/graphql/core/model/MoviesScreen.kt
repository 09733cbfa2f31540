/*
 * Holds the parsed "screens" object, which may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoviesScreen(val screens: ScreensItems?)
