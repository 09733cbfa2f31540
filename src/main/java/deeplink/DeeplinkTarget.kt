package deeplink

import steps.DeeplinkStep

/** Steps of an app link that older screens act on. */
sealed class DeeplinkTarget : DeeplinkStep {
    /** A series' detail, at a season and video when the link names them; [source] is where the link came from. */
    data class ShowDetail(
        val seriesId: String,
        val seasonId: String?,
        val videoId: String?,
        val source: String?,
    ) : DeeplinkTarget()
}
