/*
 * Shows the Cast SDK's introductory overlay over a cast button, and keeps the current overlay in a
 * field that its dismiss listener clears.
 */
package com.prinoza.android.tveapps.feature.chromecast

import android.app.Activity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.prinoza.android.tveapps.R

/** The one-time introduction over the cast button, the first time a cast device is found. */
class CastOverlayHandler {
    private var overlay: IntroductoryOverlay? = null

    fun show(activity: Activity, button: MediaRouteButton, onShown: () -> Unit) {
        // Returns without calling onShown while an overlay is up or the button is not on screen.
        if (overlay != null || !button.isShown) return
        overlay = IntroductoryOverlay.Builder(activity, button)
            .setTitleText(R.string.cast_intro_overlay_title)
            .setSingleTime()
            .setOnOverlayDismissedListener { overlay = null }
            .build()
            .also { it.show() }
        onShown()
    }
}
