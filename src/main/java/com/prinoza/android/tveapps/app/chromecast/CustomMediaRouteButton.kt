/*
 * A media route button that keeps itself GONE unless some route other than the default one matches
 * its selector. While attached to a window it holds a MediaRouter callback that re-checks
 * visibility. Visibility is also recomputed on attach and whenever the selector is set.
 */
package com.prinoza.android.tveapps.app.chromecast

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import routing.DiscoveryCallback

class CustomMediaRouteButton(context: Context, attributes: AttributeSet?) : MediaRouteButton(context, attributes) {
    /**
     * The lambda re-runs the visibility check whenever DiscoveryCallback invokes it.
     */
    private val discoveryCallback = DiscoveryCallback { refreshVisibility() }

    private val mediaRouter: MediaRouter = MediaRouter.getInstance(context)

    private fun registerCallback(selector: MediaRouteSelector) {
        // An empty selector is never registered, and unregisterCallback repeats the same check so
        // that additions and removals stay paired.
        if (!selector.isEmpty) {
            mediaRouter.addCallback(selector, discoveryCallback)
        }
    }

    private fun unregisterCallback(selector: MediaRouteSelector) {
        if (!selector.isEmpty) {
            mediaRouter.removeCallback(discoveryCallback)
        }
    }

    /**
     * The flag excludes the default route, so the device's own output alone never makes the button
     * visible.
     */
    private fun hasAvailableRoute(): Boolean = mediaRouter.isRouteAvailable(routeSelector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE)

    override fun onAttachedToWindow() {
        registerCallback(routeSelector)
        super.onAttachedToWindow()
        // Update to the current visibility.
        updateVisibility()
    }

    override fun onDetachedFromWindow() {
        unregisterCallback(routeSelector)
        super.onDetachedFromWindow()
    }

    override fun setRouteSelector(selector: MediaRouteSelector) {
        // The callback is swapped only when the selector changes while the view is attached; a
        // detached view registers the new selector on its next attach.
        if (routeSelector != selector) {
            if (isAttachedToWindow) {
                // removeCallback takes no selector, so the old selector is used here only for the
                // emptiness check.
                unregisterCallback(routeSelector)
                registerCallback(selector)
            }
        }
        super.setRouteSelector(selector)
        updateVisibility()
    }

    private fun refreshVisibility() {
        updateVisibility()
    }

    private fun updateVisibility() {
        // Show the button only if there is an available route
        visibility = if (hasAvailableRoute()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
