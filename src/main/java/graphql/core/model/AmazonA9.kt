/*
 * Moshi-parsed config with an optional nested AdIDs; absent keys give null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonA9(
    val appID: String? = null,
    val adIDs: AdIDs? = null,
    val url: String? = null,
)
