/*
 * A listing needs all four fields; program is chosen by __typename.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingListing(
    val id: String,
    val startTime: String,
    val endTime: String,
    val program: Program,
)
