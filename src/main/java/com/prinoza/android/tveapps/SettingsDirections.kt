/*
 * Builds the NavDirections for each navigation action listed here: a companion factory takes the
 * arguments and wraps them in a private data class that carries the action id. That class packs
 * the arguments into a new Bundle under fixed string keys whenever arguments is read. Actions
 * without arguments use ActionOnlyNavDirections with the id alone. The constructor is private, so
 * the factories are the only way to get these directions.
 */
package com.prinoza.android.tveapps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import java.io.Serializable

/**
 * Directions of the nested `settings` graph in nav_graph_main: the global actions it declares, as
 * Safe Args generates them.
 */
class SettingsDirections private constructor() {
    /**
     * Every factory passes all of its arguments on explicitly, so the defaults callers actually
     * get are the ones declared on these functions; the data classes' own defaults only matter if
     * a class is built directly.
     */
    companion object {
        /**
         * listId and list may be null; a null is stored in the Bundle under its key rather than
         * the key being left out. title and sponsor default to empty strings, not null.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsor: String = "",
            hideSponsorLogo: Boolean = false,
        ): NavDirections = OpenPlaylistFragment(listId, list, title, sponsor, hideSponsorLogo)

        /**
         * Both title and url are required and non-null.
         */
        fun toWebViewFragment(title: String, url: String): NavDirections = ToWebViewFragment(title, url)

        /**
         * Only id is required; the three string extras default to empty strings.
         */
        fun openMovieDetail(
            id: String,
            scrollToVideo: String = "",
            sponsor: String = "",
            slug: String = "",
        ): NavDirections = OpenMovieDetail(id, scrollToVideo, sponsor, slug)

        /**
         * topicName is the only nullable extra here and defaults to null, unlike the other string
         * extras, which default to empty.
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsor: String = "",
            slug: String = "",
        ): NavDirections = OpenSpecialDetail(id, topicName, scrollToVideo, sponsor, slug)

        /**
         * isDocuSeries has no default here, unlike openEpisodeDetail where it defaults to false,
         * so each caller must state it.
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
            sponsor: String = "",
            slug: String = "",
        ): NavDirections = OpenEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsor, slug)

        fun openTopicDetail(id: String, title: String): NavDirections = OpenTopicDetail(id, title)

        /**
         * ActionOnlyNavDirections carries just the action id, and its arguments Bundle is empty.
         */
        fun actionToAssetDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_asset_detail_fragment)

        fun actionToHomeIndexFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home_index_fragment)

        fun actionToAllMoviesIndexFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_all_movies_index_fragment)

        fun actionToBlankFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_blank_fragment)

        /**
         * selectedTab defaults to READY_TO_WATCH when the caller gives none.
         */
        fun actionToDownloadsFragment(selectedTab: DownloadTab = DownloadTab.READY_TO_WATCH): NavDirections =
            ActionToDownloadsFragment(selectedTab)

        /**
         * assetId and type may be null and are stored as null strings; only autoback has a
         * default.
         */
        fun toProfileActivity(assetId: String?, type: String?, autoback: Boolean = false): NavDirections =
            ToProfileActivity(assetId, type, autoback)

        /**
         * Neither id nor slug has a default, though both may be null.
         */
        fun toStreamingHub(id: String?, slug: String?): NavDirections = ToStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings_fragment)

        fun actionToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search_fragment)

        fun actionToDocumentaryIndexFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_documentary_index_fragment)

        /**
         * isSeries is required; it is the only argument this direction carries.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections = ActionToSeriesIndexFragment(isSeries)
    }

    /**
     * As a data class, two directions with equal arguments are equal and share a hash code.
     */
    private data class OpenPlaylistFragment(
        val listId: String?,
        val list: ScreenListItem?,
        val title: String = "",
        val sponsor: String = "",
        val hideSponsorLogo: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.open_playlist_fragment

        /**
         * The getter builds a fresh Bundle on every read, so changing one returned Bundle does not
         * affect later reads. Keys are plain strings that match the property names; renaming a
         * property leaves its key unchanged.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("listId", listId)
                // The type check runs each time arguments is read: Parcelable is tried first, then
                // Serializable. If ScreenListItem implemented neither, reading arguments would
                // throw, not building the direction. A null list passes either cast and is stored
                // as null.
                if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    putParcelable("list", list as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    putSerializable("list", list as Serializable?)
                } else {
                    throw UnsupportedOperationException(ScreenListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("title", title)
                putString("sponsor", sponsor)
                putBoolean("hideSponsorLogo", hideSponsorLogo)
            }
    }

    private data class ToWebViewFragment(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.to_WebViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
    }

    private data class OpenMovieDetail(
        val id: String,
        val scrollToVideo: String = "",
        val sponsor: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_movie_detail

        /**
         * Every extra is written with putString, including the empty-string defaults, so the
         * Bundle always holds all four keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("scrollToVideo", scrollToVideo)
                putString("sponsor", sponsor)
                putString("slug", slug)
            }
    }

    private data class OpenSpecialDetail(
        val id: String,
        val topicName: String? = null,
        val scrollToVideo: String = "",
        val sponsor: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_special_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                // A null topicName is stored as a null entry under topicName.
                putString("topicName", topicName)
                putString("scrollToVideo", scrollToVideo)
                putString("sponsor", sponsor)
                putString("slug", slug)
            }
    }

    private data class OpenSeriesDetail(
        val id: String,
        val isDocuSeries: Boolean,
        val scrollToVideo: String = "",
        val expandVideo: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.open_series_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("scrollToVideo", scrollToVideo)
                putBoolean("isDocuSeries", isDocuSeries)
                putBoolean("expandVideo", expandVideo)
            }
    }

    private data class OpenEpisodeDetail(
        val id: String,
        val isDocuSeries: Boolean = false,
        val scrollToVideo: String = "",
        val sponsor: String = "",
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.open_episode_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putBoolean("isDocuSeries", isDocuSeries)
                putString("scrollToVideo", scrollToVideo)
                putString("sponsor", sponsor)
                putString("slug", slug)
            }
    }

    private data class OpenTopicDetail(val id: String, val title: String) : NavDirections {
        override val actionId: Int = R.id.open_topic_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("title", title)
            }
    }

    private data class ActionToDownloadsFragment(
        val selectedTab: DownloadTab = DownloadTab.READY_TO_WATCH,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_downloads_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // DownloadTab is stored with putSerializable, so it must be read back as a
                // Serializable under the key selectedTab.
                putSerializable("selectedTab", selectedTab)
            }
    }

    private data class ToProfileActivity(
        val assetId: String?,
        val type: String?,
        val autoback: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.to_profileActivity

        /**
         * autoback is written even when false, so the key is always present.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("assetId", assetId)
                putString("type", type)
                putBoolean("autoback", autoback)
            }
    }

    private data class ToStreamingHub(val id: String?, val slug: String?) : NavDirections {
        override val actionId: Int = R.id.to_streaming_hub

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("slug", slug)
            }
    }

    private data class ActionToSeriesIndexFragment(val isSeries: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_series_index_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isSeries", isSeries)
            }
    }
}
