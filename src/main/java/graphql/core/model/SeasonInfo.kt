package graphql.core.model

// Season number of a scheduled program, beside EpisodeInfo.
data class SeasonInfo(
    val number: Int
)
