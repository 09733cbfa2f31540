package deeplink

/** The older screens an app link can lead to; each screen acts only on its own. */
enum class DeeplinkDestination {
    HOME,
    MOVIES,
    SHOWS,
}
