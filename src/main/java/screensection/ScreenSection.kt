package screensection

import destinations.Deeplink

/** The part of the older app a deep link opens; the home screen acts on links to HOME. */
enum class ScreenSection : Deeplink {
    HOME
}
