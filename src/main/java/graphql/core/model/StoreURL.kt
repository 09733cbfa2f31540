/*
 * Holds the Play Store URL; it is nullable but has no default value.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreURL(
    val playStoreUrl: String?
)
