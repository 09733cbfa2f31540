package com.prinoza.android.tveapps.analytics.omniture

import com.prinoza.android.tveapps.analytics.data.EpisodeTileType

/**
 * Maps an episode tile type to the value reported to Adobe analytics.
 */
internal fun EpisodeTileType.toStringValue(): String =
    when (this) {
        EpisodeTileType.SERIES -> "Series"
        EpisodeTileType.EPISODE -> "Episode"
        EpisodeTileType.MOVIE -> "Movie"
        EpisodeTileType.SEE_ALL -> "See All"
        // UNKNOWN is reported as "none" rather than as a label of its own.
        EpisodeTileType.UNKNOWN -> "none"
    }
