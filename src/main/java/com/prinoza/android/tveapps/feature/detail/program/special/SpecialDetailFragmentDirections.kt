/*
 * Builds the navigation requests that the special-detail screen uses to leave for other
 * destinations. Almost every entry in the companion object forwards its arguments unchanged to the
 * matching function on NavGraphMainDirections. The one exception is the playlist action, which
 * constructs the private ActionToPlaylistFragment. That class pairs a destination id with a Bundle
 * that is assembled only when its arguments are read.
 */
package com.prinoza.android.tveapps.feature.detail.program.special

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to use this class, so
 * callers never create an instance.
 */
class SpecialDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Unlike openPlaylistFragment below, this keeps the action id local
         * (R.id.action_to_playlist_fragment) instead of taking it from NavGraphMainDirections.
         * Unset optional values become empty strings and false, not null.
         */
        fun actionToPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections =
            ActionToPlaylistFragment(listId, list, title, sponsorImg,sponsorText,hideSponsorLogo)

        /**
         * It takes the same parameters as actionToPlaylistFragment, but the action and its Bundle
         * come entirely from NavGraphMainDirections.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections {
            return NavGraphMainDirections.openPlaylistFragment(
                listId,
                list,
                title,
                sponsorImg,
                sponsorText,
                hideSponsorLogo
            )
        }

        fun toWebViewFragment(title: String, url: String) =
            NavGraphMainDirections.toWebViewFragment(title, url)

        /**
         * Each omitted string becomes an empty string and is forwarded as is. For example,
         * openMovieDetail("42") passes "42" plus four empty strings.
         */
        fun openMovieDetail(id: String, scrollToVideo: String = "",  sponsorImg:String = "", sponsorText:String = "",slug:String = "") =
            NavGraphMainDirections.openMovieDetail(id, scrollToVideo,sponsorImg, sponsorText,slug)

        fun openSpecialDetail(id: String, topicName: String? = null, scrollToVideo: String="", sponsorImg:String = "", sponsorText:String = "",slug:String = "") =
            NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo,sponsorImg, sponsorText,slug)

        fun openSeriesDetail(id: String, isDocuSeries: Boolean, scrollToVideo: String="", expandVideo: Boolean =false ) =
            NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,expandVideo)

        fun openEpisodeDetail(id: String, isDocuSeries: Boolean = false, scrollToVideo: String="", sponsorImg:String = "", sponsorText:String = "",slug:String = "") =
            NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo,sponsorImg, sponsorText,slug)

        fun openTopicDetail(id: String, title: String) =
            NavGraphMainDirections.openTopicDetail(id, title)

        fun actionToAssetDetailFragment() = NavGraphMainDirections.actionToAssetDetailFragment()
        fun actionToHomeIndexFragment() = NavGraphMainDirections.actionToHomeIndexFragment()
        fun actionToAllMoviesIndexFragment() = NavGraphMainDirections.actionToAllMoviesIndexFragment()
        fun actionToBlankFragment() = NavGraphMainDirections.actionToBlankFragment()
        fun actionToDownloadsFragment() = NavGraphMainDirections.actionToDownloadsFragment()
        /**
         * assetId and type may be null. The two flags default to false when omitted.
         */
        fun toProfileActivity(assetId: String?, type: String?, autoback: Boolean = false, openSignUp: Boolean = false) = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)
        fun toStreamingHub(id: String?, slug: String?)= NavGraphMainDirections.toStreamingHub(id, slug)
        fun actionToSettingsFragment() = NavGraphMainDirections.actionToSettingsFragment()
        fun actionToSearchFragment() = NavGraphMainDirections.actionToSearchFragment()
        fun actionToDocumentaryIndexFragment() = NavGraphMainDirections.actionToDocumentaryIndexFragment()
        fun actionToSeriesIndexFragment(isSeries: Boolean) = NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)


        /**
         * The 15 arguments are forwarded by position. Several neighbours share a type, such as
         * sponsorImg and sponsorText, or startFromBeginning and isOfflineSourcePreferred.
         * Reordering them here or in the callee would swap values without any compile error.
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
            sponsorImg:String = "",
            sponsorText:String = "",
            playlistSlug:String? = "",
            resumeTime:String? = null,
            disableContinuousPlay: Boolean = false,
            channel: Channel? = null
        ) = NavGraphMainDirections.actionToOnNowIndexFragment(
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
            channel
        )
    }

    /**
     * Because this is a data class, two instances with equal fields compare equal and share a hash
     * code.
     */
    private data class ActionToPlaylistFragment(
        val listId: String?,
        val list: ScreenListItem?,
        val title: String = "",
        val sponsorImg: String = "",
        val sponsorText: String = "",
        val hideSponsorLogo: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_playlist_fragment

        /**
         * The branch depends on what the declared ScreenListItem class implements, not on the
         * runtime instance. A null list still goes through the cast and is stored as null under
         * "list".
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listId", this.listId)
                if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    result.putParcelable("list", this.list as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    result.putSerializable("list", this.list as Serializable?)
                } else {
                    // This exception is thrown only when arguments is read, not when the action is
                    // constructed. A type that implements neither interface therefore fails only
                    // at navigation time.
                    throw UnsupportedOperationException(ScreenListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The destination reads these Bundle keys by name, so renaming a key here breaks
                // the hand-off. The empty-string defaults are stored as empty strings, not left
                // out.
                result.putString("title", this.title)
                result.putString("sponsorImg", this.sponsorImg)
                result.putString("sponsorText", this.sponsorText)
                result.putBoolean("hideSponsorLogo", this.hideSponsorLogo)
                return result
            }
    }

}
