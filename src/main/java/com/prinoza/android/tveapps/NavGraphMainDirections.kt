/*
 * Builds the NavDirections objects for the main navigation graph. Each companion factory either
 * wraps a fixed action id in ActionOnlyNavDirections, which carries no arguments, or returns a
 * private data class that stores the call's values. That class pairs an action id with an
 * arguments Bundle built from those values. Each Bundle key is a plain string that the receiving
 * destination has to read back under exactly the same name. Custom types such as ScreenListItem
 * and Channel are stored as Parcelable or Serializable, depending on a runtime check of their
 * class.
 */
package com.prinoza.android.tveapps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; callers only use the companion
 * factories, and the argument classes stay private behind the NavDirections return type.
 */
class NavGraphMainDirections private constructor() {
    companion object {
        /**
         * listId and list are nullable and have no default, so each caller has to decide on both,
         * even if it passes null. The three strings default to empty rather than null.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false,
        ): NavDirections = OpenPlaylistFragment(listId, list, title, sponsorImg, sponsorText, hideSponsorLogo)

        /**
         * Both values are required and non-null, so the destination always receives a title and a
         * url string.
         */
        fun toWebViewFragment(title: String, url: String): NavDirections = ToWebViewFragment(title, url)

        /**
         * Only id is required. Leaving out scrollToVideo, the sponsor fields or slug passes ""
         * under those keys rather than leaving the key out.
         */
        fun openMovieDetail(
            id: String,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections = OpenMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * topicName is the only optional string here that defaults to null instead of "", so the
         * destination can get a null "topicName" entry.
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections = OpenSpecialDetail(id, topicName, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * isDocuSeries has no default here, while openEpisodeDetail defaults the same flag to
         * false.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false,
        ): NavDirections = OpenSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)

        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections = OpenEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsorImg, sponsorText, slug)

        fun openTopicDetail(id: String, title: String): NavDirections = OpenTopicDetail(id, title)

        /**
         * Argument-less destinations reuse ActionOnlyNavDirections, whose arguments are an empty
         * Bundle, instead of a dedicated data class.
         */
        fun actionToAssetDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_asset_detail_fragment)

        fun actionToHomeIndexFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_index_fragment)

        fun actionToAllMoviesIndexFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_all_movies_index_fragment)

        fun actionToBlankFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_blank_fragment)

        fun actionToDownloadsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_downloads_fragment)

        /**
         * assetId and type may be null; autoback and openSignUp default to false, so a plain call
         * opens the profile screen without either option set.
         */
        fun toProfileActivity(
            assetId: String?,
            type: String?,
            autoback: Boolean = false,
            openSignUp: Boolean = false,
        ): NavDirections = ToProfileActivity(assetId, type, autoback, openSignUp)

        /**
         * Both id and slug are nullable with no default, so a caller may supply either one or
         * neither.
         */
        fun toStreamingHub(id: String?, slug: String?): NavDirections = ToStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings_fragment)

        fun actionToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search_fragment)

        fun actionToDocumentaryIndexFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_documentary_index_fragment)

        /**
         * The only argument is the isSeries flag, stored under the key "isSeries".
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections = ActionToSeriesIndexFragment(isSeries)

        /**
         * All fifteen parameters have defaults, so a call with no arguments is valid. playlistSlug
         * is nullable yet defaults to "", and resumeTime and channel default to null.
         */
        fun actionToOnNowIndexFragment(
            videoId: String = "",
            startFromBeginning: Boolean = false,
            title: String = "",
            showName: String = "",
            episode: String = "",
            info: String = "",
            genres: String = "",
            viewedFrom: String = "",
            isOfflineSourcePreferred: Boolean = false,
            sponsorImg: String = "",
            sponsorText: String = "",
            playlistSlug: String? = "",
            resumeTime: String? = null,
            disableContinuousPlay: Boolean = false,
            channel: Channel? = null,
        ): NavDirections = ActionToOnNowIndexFragment(
            videoId,
            startFromBeginning,
            title,
            showName,
            episode,
            info,
            genres,
            viewedFrom,
            isOfflineSourcePreferred,
            sponsorImg,
            sponsorText,
            playlistSlug,
            resumeTime,
            disableContinuousPlay,
            channel,
        )
    }

    /**
     * As a data class, two directions with equal field values compare equal and share a hash code.
     */
    private data class OpenPlaylistFragment(
        val listId: String?,
        val list: ScreenListItem?,
        val title: String = "",
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val hideSponsorLogo: Boolean = false,
    ) : NavDirections {
        /**
         * Fixed per class; the values differ between instances only through arguments.
         */
        override val actionId: Int = R.id.open_playlist_fragment

        /**
         * A getter, not a stored value, so each read builds a new Bundle from the current fields,
         * and changes to a returned Bundle do not feed back into this object.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("listId", this@OpenPlaylistFragment.listId)
                // The check inspects the declared class ScreenListItem, not the runtime value. It
                // therefore takes the same branch on every call, and a null list is stored as a
                // null entry under "list".
                if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)
                ) {
                    putParcelable("list", this@OpenPlaylistFragment.list as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    putSerializable("list", this@OpenPlaylistFragment.list as Serializable?)
                } else {
                    // Only reached if ScreenListItem is neither Parcelable nor Serializable. In
                    // that case every read of arguments throws, not just reads where list is
                    // non-null.
                    throw UnsupportedOperationException(ScreenListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("title", this@OpenPlaylistFragment.title)
                putString("sponsorImg", this@OpenPlaylistFragment.sponsorImg)
                putString("sponsorText", this@OpenPlaylistFragment.sponsorText)
                putBoolean("hideSponsorLogo", this@OpenPlaylistFragment.hideSponsorLogo)
            }
    }

    /**
     * Holds the two strings for the web view destination; equality follows both fields.
     */
    private data class ToWebViewFragment(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.to_WebViewFragment

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("title", this@ToWebViewFragment.title)
                putString("url", this@ToWebViewFragment.url)
            }
    }

    private data class OpenMovieDetail(
        val id: String,
        val scrollToVideo: String = "",
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_movie_detail

        /**
         * Every field goes in as a string, so defaulted fields appear as "" entries rather than
         * being missing.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@OpenMovieDetail.id)
                putString("scrollToVideo", this@OpenMovieDetail.scrollToVideo)
                putString("sponsorImg", this@OpenMovieDetail.sponsorImg)
                putString("sponsorText", this@OpenMovieDetail.sponsorText)
                putString("slug", this@OpenMovieDetail.slug)
            }
    }

    private data class OpenSpecialDetail(
        val id: String,
        val topicName: String? = null,
        val scrollToVideo: String = "",
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_special_detail

        /**
         * putString accepts null, so a null topicName is stored as an explicit null under
         * "topicName".
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@OpenSpecialDetail.id)
                putString("topicName", this@OpenSpecialDetail.topicName)
                putString("scrollToVideo", this@OpenSpecialDetail.scrollToVideo)
                putString("sponsorImg", this@OpenSpecialDetail.sponsorImg)
                putString("sponsorText", this@OpenSpecialDetail.sponsorText)
                putString("slug", this@OpenSpecialDetail.slug)
            }
    }

    private data class OpenSeriesDetail(
        val id: String,
        val isDocuSeries: Boolean,
        val scrollToVideo: String = "",
        val expandVideo: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.open_series_detail

        /**
         * Bundle entries are keyed, not ordered, so writing scrollToVideo before the booleans has
         * no effect on how the destination reads them.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@OpenSeriesDetail.id)
                putString("scrollToVideo", this@OpenSeriesDetail.scrollToVideo)
                putBoolean("isDocuSeries", this@OpenSeriesDetail.isDocuSeries)
                putBoolean("expandVideo", this@OpenSeriesDetail.expandVideo)
            }
    }

    private data class OpenEpisodeDetail(
        val id: String,
        val isDocuSeries: Boolean = false,
        val scrollToVideo: String = "",
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_episode_detail

        /**
         * Same keys as OpenMovieDetail plus isDocuSeries, which is written as a boolean, so it has
         * to be read back with a boolean getter.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@OpenEpisodeDetail.id)
                putBoolean("isDocuSeries", this@OpenEpisodeDetail.isDocuSeries)
                putString("scrollToVideo", this@OpenEpisodeDetail.scrollToVideo)
                putString("sponsorImg", this@OpenEpisodeDetail.sponsorImg)
                putString("sponsorText", this@OpenEpisodeDetail.sponsorText)
                putString("slug", this@OpenEpisodeDetail.slug)
            }
    }

    private data class OpenTopicDetail(val id: String, val title: String) : NavDirections {
        override val actionId: Int = R.id.open_topic_detail

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@OpenTopicDetail.id)
                putString("title", this@OpenTopicDetail.title)
            }
    }

    private data class ToProfileActivity(
        val assetId: String?,
        val type: String?,
        val autoback: Boolean = false,
        val openSignUp: Boolean = false,
    ) : NavDirections {
        /**
         * Unlike the fragment actions, this action id is reached with the profile-specific
         * arguments below.
         */
        override val actionId: Int = R.id.to_profileActivity

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("assetId", this@ToProfileActivity.assetId)
                putString("type", this@ToProfileActivity.type)
                putBoolean("autoback", this@ToProfileActivity.autoback)
                putBoolean("openSignUp", this@ToProfileActivity.openSignUp)
            }
    }

    private data class ToStreamingHub(val id: String?, val slug: String?) : NavDirections {
        override val actionId: Int = R.id.to_streaming_hub

        /**
         * Nullable id and slug are passed through as is, so either key can hold null.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("id", this@ToStreamingHub.id)
                putString("slug", this@ToStreamingHub.slug)
            }
    }

    private data class ActionToSeriesIndexFragment(val isSeries: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_series_index_fragment

        override val arguments: Bundle get() =
            Bundle().apply {
                // The only entry; there is no default here, because the factory requires the flag.
                putBoolean("isSeries", this@ActionToSeriesIndexFragment.isSeries)
            }
    }

    private data class ActionToOnNowIndexFragment(
        val videoId: String = "",
        val startFromBeginning: Boolean = false,
        val title: String = "",
        val showName: String = "",
        val episode: String = "",
        val info: String = "",
        val genres: String = "",
        val viewedFrom: String = "",
        val isOfflineSourcePreferred: Boolean = false,
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val playlistSlug: String? = "",
        val resumeTime: String? = null,
        val disableContinuousPlay: Boolean = false,
        val channel: Channel? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_on_now_index_fragment

        /**
         * Ten string entries, four boolean entries and the optional channel are built on each
         * read, with playlistSlug and resumeTime possibly null.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("videoId", this@ActionToOnNowIndexFragment.videoId)
                putBoolean("startFromBeginning", this@ActionToOnNowIndexFragment.startFromBeginning)
                putString("title", this@ActionToOnNowIndexFragment.title)
                putString("showName", this@ActionToOnNowIndexFragment.showName)
                putString("episode", this@ActionToOnNowIndexFragment.episode)
                putString("info", this@ActionToOnNowIndexFragment.info)
                putString("genres", this@ActionToOnNowIndexFragment.genres)
                putString("viewedFrom", this@ActionToOnNowIndexFragment.viewedFrom)
                putBoolean("isOfflineSourcePreferred", this@ActionToOnNowIndexFragment.isOfflineSourcePreferred)
                putString("sponsorImg", this@ActionToOnNowIndexFragment.sponsorImg)
                putString("sponsorText", this@ActionToOnNowIndexFragment.sponsorText)
                // The key is "playlist_slug", not the property name playlistSlug, so the
                // destination has to use this snake_case key to read it.
                putString("playlist_slug", this@ActionToOnNowIndexFragment.playlistSlug)
                putString("resumeTime", this@ActionToOnNowIndexFragment.resumeTime)
                putBoolean("disableContinuousPlay", this@ActionToOnNowIndexFragment.disableContinuousPlay)
                // As with the playlist list, the branch depends only on the Channel class. Here
                // there is no final else, so if Channel is neither Parcelable nor Serializable,
                // "channel" is left out of the Bundle and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
                    putParcelable("channel", this@ActionToOnNowIndexFragment.channel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    putSerializable("channel", this@ActionToOnNowIndexFragment.channel as Serializable?)
                }
            }
    }
}
