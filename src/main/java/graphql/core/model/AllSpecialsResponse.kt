package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * List of all specials.
 */
@JsonClass(generateAdapter = true)
data class AllSpecialsResponse(val allSpecials: List<Special>?)
