/*
 * Pairs an episode number with an optional title.
 */
package graphql.core.model

data class EpisodeInfo(
    val number: Int,
    val title: String?
)
