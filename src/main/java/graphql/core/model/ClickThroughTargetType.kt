/*
 * Lists seven target kinds, each with a lowercase string value.
 */
package graphql.core.model

enum class ClickThroughTargetType(val type: String) {
    SERIES("series"),
    SPECIAL("special"),
    MOVIE("movie"),
    EPISODE("episode"),
    SCREEN("screen"),
    URL("url"),
    CHANNEL("channel");

    companion object {
        /**
         * Compares against the enum name, not type, ignoring case; unknown or null input yields
         * null.
         */
        fun fromType(type: String?) = entries.find { it.name.equals(type, true) }
    }
}
