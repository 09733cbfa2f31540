/*
 * Moshi-decodable banner subtype with a nullable series id, title and network.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesDocHubEventBanner(
        val id: String?,
        val title: String?,
        val network: String?
) : DocHubEventBanner()
