/*
 * Wraps the searchSpecials result list, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSpecials(
    val searchSpecials: List<Special>? = null,
)
