package com.prinoza.android.tveapps.deeplink.matcher.tve

import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/**
 * Base of the TVE matchers. Their links start with the app's scheme or with an intent:// link to
 * the application id; the prefix is one capture group, which the matchers count in their group
 * indices.
 */
abstract class TVEBaseDeeplinkMatcher : DeeplinkMatcher {

    protected fun getPatternPrefix(applicationId: String, scheme: String): String =
        "(${Regex.escape("$scheme://")}|intent://${Regex.escape(applicationId)}/)"

    /** The detail screen of a show, movie or special link. */
    protected fun getDirection(type: String, id: String, scrollToVideoId: String? = null, expand: Boolean = false): NavAction =
        when (type.lowercase()) {
            MOVIES_ID -> NavAction.ActionToMovieDetail(id, scrollToVideoId)
            SPECIALS_ID -> NavAction.ActionToSpecialDetail(id, scrollToVideoId)
            else -> NavAction.ActionToShowDetail(id, scrollToVideoId, expand)
        }

    companion object {
        const val SHOW_ID = "showid"
        const val MOVIES_ID = "moviesid"
        const val SPECIALS_ID = "specialsid"
    }
}
