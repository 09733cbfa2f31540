/*
 * Defines the closed set of navigation targets. Targets without parameters are singleton objects,
 * and the rest carry the ids and options the destination needs.
 */
package com.prinoza.android.tveapps.deeplink

import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/*************** Action types */
sealed class NavAction {
    object ActionToHome : NavAction()

    object ActionToShow : NavAction()

    object ActionToMovies : NavAction()

    class ActionToTopicDetail(val topicId: String, val topicTitle: String) : NavAction()

    /**
     * As a data class this compares by value, unlike the plain classes here, which compare by
     * identity.
     */
    data class ActionToSpecialDetail(val specialId: String, val scrollToVideoId: String? = null) : NavAction()

    class ActionToSeriesDetail(val seriesId: String) : NavAction()

    data class ActionToMovieDetail(val movieId: String, val scrollToVideoId: String? = null) : NavAction()

    class ActionToEpisodeDetail(val episodeId: String) : NavAction()

    data class ActionToShowDetail(
        val showId: String,
        val scrollToVideoId: String? = null,
        val expand: Boolean = false,
    ) : NavAction()

    data class ActionToHub(val screenId: String) : NavAction()

    class ActionToPlayer(val videoId: String, val resumeTime: String? = null) : NavAction()

    /**
     * Carries a whole MetaInfo rather than an id, and keeps resumeTime as an unparsed nullable
     * string, as ActionToPlayer does.
     */
    class ActionAuthAndPlay(val metaInfo: MetaInfo, val resumeTime: String? = null) : NavAction()

    class ActionToPlaylist(val listId: String) : NavAction()

    class ActionToAuth(val link: String) : NavAction()
}
