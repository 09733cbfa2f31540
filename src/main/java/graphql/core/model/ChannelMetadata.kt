/*
 * Plain data holder with no Moshi annotation; id, slug and type are required.
 */
package graphql.core.model

data class ChannelMetadata (
    val id: String,
    val slug: String,
    val epgUrl: String?,
    val logo: ChannelLogo?,
    val source: String?,
    val streamUrl: String?,
    val title: String?,
    val type: String
)
