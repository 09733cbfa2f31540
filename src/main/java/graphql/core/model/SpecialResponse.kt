/*
 * Wraps the special returned by a query; the special may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialResponse(val special: Special?)
