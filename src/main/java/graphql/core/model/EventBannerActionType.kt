/*
 * Maps banner action strings to actions, with UNDEFINED as the fallback.
 */
package graphql.core.model

enum class EventBannerActionType(val type: String) {
    PLAY("play"),
    MORE_INFO("more"),
    UNDEFINED("");

    companion object {
        fun getByType(type: String?): EventBannerActionType {
            // Matching ignores case, so "Play" gives PLAY, while null or any unmatched string
            // gives UNDEFINED.
            return entries.find { it.type.equals(type, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
