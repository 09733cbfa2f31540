package routing

import androidx.mediarouter.media.MediaRouter

/**
 * Media router callback that runs [onRoutesChanged] whenever discovery adds, removes or changes a
 * route (CustomMediaRouteButton rechecks its visibility with it).
 */
class DiscoveryCallback(private val onRoutesChanged: () -> Unit) : MediaRouter.Callback() {
    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) = onRoutesChanged()

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) = onRoutesChanged()

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) = onRoutesChanged()
}
