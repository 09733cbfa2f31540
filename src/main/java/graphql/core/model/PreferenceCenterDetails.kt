/*
 * Wraps a single Program found under the key item, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceCenterDetails(
    val item: Program?
)
