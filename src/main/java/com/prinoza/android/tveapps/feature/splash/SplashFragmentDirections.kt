/*
 * Builds the navigation directions that can be taken from the splash screen. Most methods pass
 * their arguments unchanged to the matching NavGraphRootDirections method, so destinations and
 * argument handling live there. Only the auth action is built here, from an action id, and it
 * carries no arguments. Callers get a NavDirections value to navigate with.
 */
package com.prinoza.android.tveapps.feature.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel

/**
 * The private constructor stops the class from being instantiated, so all access goes through the
 * companion functions.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionToMainFragment(): NavDirections =
            NavGraphRootDirections.actionToMainFragment()

        /**
         * Only playlistSlug must be given, and it may be null; every other argument has a default.
         * Arguments are forwarded by position, so adding or reordering a parameter must be done
         * both here and in the root directions, or values land in the wrong slot.
         */
        fun actionToPlayer(
            playlistSlug: String?,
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
            resumeTime: String? = null,
            disableContinuousPlay: Boolean = false,
            channel: Channel? = null,
        ): NavDirections =
            NavGraphRootDirections.actionToPlayer(
                playlistSlug,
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
                resumeTime,
                disableContinuousPlay,
                channel,
            )

        /**
         * Unlike actionToPlayer, this takes no playlistSlug or channel and places slug after
         * resumeTime, so positional calls written for one do not fit the other.
         */
        fun actionToTvProvider(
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
            resumeTime: String? = null,
            slug: String = "",
            disableContinuousPlay: Boolean = false,
        ): NavDirections =
            NavGraphRootDirections.actionToTvProvider(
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
                resumeTime,
                slug,
                disableContinuousPlay,
            )

        /**
         * Built locally from the action id instead of through the root directions, so its argument
         * bundle is empty.
         */
        fun actionToAuthFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_auth_fragment)

        /**
         * isCCEnable is false when the caller leaves it out.
         */
        fun actionToCast(isCCEnable: Boolean = false): NavDirections =
            NavGraphRootDirections.actionToCast(isCCEnable)
    }
}
