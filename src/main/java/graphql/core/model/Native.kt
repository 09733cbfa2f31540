/*
 * Holds four required version and store URL strings; any missing key fails parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Native(
    val minimumVersion: String,
    val notificationVersion: String,
    val playStoreURL: String,
    val amazonStoreURL: String,
)
