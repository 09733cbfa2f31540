/*
 * Holds one carousel's settings, all of them non-null, and Moshi generates its JSON adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Carousel(
    val id: String,
    val timerSeconds: Int,
    val wrap: Boolean,
    val maxTiles: Int,
    val maxDynamicTiles: Int,
    val linkEpisodeBGToSeries: String,
    val rulesModel: String,
    val locationId: String,
)
