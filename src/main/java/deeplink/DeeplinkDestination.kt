package deeplink

import destinations.Deeplink

/** The older screens an app link can lead to; each screen acts only on its own. */
enum class DeeplinkDestination : Deeplink {
    HOME,
    MOVIES,
    SHOWS,
}
