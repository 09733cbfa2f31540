/*
 * Wraps the allSpecials list from JSON, which stays null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSpecials(
    val allSpecials: List<Special>? = null,
)
