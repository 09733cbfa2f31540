/*
 * Holds one optional appID parsed by Moshi, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amplitude(
    val appID: String? = null,
)
