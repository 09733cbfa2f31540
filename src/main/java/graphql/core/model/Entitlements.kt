/*
 * Holds an optional url and a required product_id; a missing product_id fails parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entitlements(val url: String?, val product_id: String)
