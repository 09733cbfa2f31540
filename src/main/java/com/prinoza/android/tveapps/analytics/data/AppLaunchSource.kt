package com.prinoza.android.tveapps.analytics.data

/**
 * A Global Property that describes how the user entered the app.
 *
 * @property contentDiscoveryType The value that describes how the user entered the app.
 */
enum class AppLaunchSource(val contentDiscoveryType: String) {
    BROWSE("browse"),
    VOICE("voice"),
    SEARCH("search"),
    CONTROLLER("controller"),
    UNKNOWN("unknown");

    /**
     * Calls block only for UNKNOWN, so a known source is never replaced by the fallback.
     */
    fun ifUnknown(block: () -> AppLaunchSource): AppLaunchSource {
        return when {
            this == UNKNOWN -> block()
            else -> this
        }
    }

    companion object {
        /**
         * Factory method that creates an [AppLaunchSource] from the provided [contentDiscoveryType] string.
         *
         * If the string does not have a valid entry of type [AppLaunchSource] then an [AppLaunchSource.UNKNOWN] is returned.
         */
        fun fromContentDiscoveryType(contentDiscoveryType: String?): AppLaunchSource {
            // Exact, case-sensitive match on contentDiscoveryType; null or unmatched input gives
            // UNKNOWN.
            return AppLaunchSource.entries.find { it.contentDiscoveryType == contentDiscoveryType } ?: UNKNOWN
        }

        fun fromReferrerUri(uri: String?): AppLaunchSource {
            // Checks run in order, so a referrer containing several markers takes the first match.
            // Null gives UNKNOWN, and SEARCH is never produced here.
            return when {
                uri != null && uri.contains("vending") -> {
                    BROWSE
                }
                uri != null && uri.contains("launcher") -> {
                    CONTROLLER
                }
                uri != null && uri.contains("katniss") -> {
                    VOICE
                }
                else -> {
                    UNKNOWN
                }
            }
        }
    }
}
