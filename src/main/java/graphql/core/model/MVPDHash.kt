/*
 * Holds one optional key and value string pair, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MVPDHash(
    val key: String? = null,
    val value: String? = null,
)
