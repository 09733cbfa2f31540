package tabs

import destinations.Deeplink

/** The older main screen's tabs an app link can open. */
enum class MainTab : Deeplink {
    HOME,
    MOVIES,
    SHOWS
}
