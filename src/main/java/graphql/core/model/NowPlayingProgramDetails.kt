/*
 * Holds eight required strings, genres among them as one string; any missing or null key fails
 * parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingProgramDetails(
    val id: String,
    val title: String,
    val description: String,
    val rating: String,
    val network: String,
    val analyticsTitle: String,
    val programType: String,
    val genres: String,
)
