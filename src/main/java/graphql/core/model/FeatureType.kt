/*
 * Maps the feature type strings from the API to enum constants, with UNDEFINED as the catch-all
 * when nothing matches.
 */
package graphql.core.model

enum class FeatureType(val type: String) {
    SHOW("show"),
    LINK("link"),
    EPISODE("episode"),
    PLAYLIST("playlist"),
    MOVIE("movie"),
    VIDEO("video"),
    SPECIAL("special"),
    MVPD_MESSAGING("mvpd_messaging"),
    HUB_PRIORITY_TILE("hub_priority_tile"),
    STREAMING_RIBBON("streaming_ribbon"),
    STREAMING_BANNER("streaming_banner"),
    UNDEFINED("");

    companion object {
        /**
         * Checks each constant in turn for an exact, case-sensitive match, so null, "Show" or any
         * unlisted string resolves to UNDEFINED.
         */
        fun getByType(type: String?) =
            values().find { it.type == type } ?: UNDEFINED
    }
}
