/*
 * Moshi-decoded; audioDescriptionTrackTitle defaults to null when the JSON lacks it.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VDS(val audioDescriptionTrackTitle : String? = null)
