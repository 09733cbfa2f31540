/*
 * Two nullable strings; the annotation asks Moshi for a generated adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
    val experience: String?,
    val group: String?
)
