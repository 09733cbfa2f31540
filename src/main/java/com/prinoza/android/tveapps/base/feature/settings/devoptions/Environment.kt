package com.prinoza.android.tveapps.base.feature.settings.devoptions

/**
 * The back-end environments the dev options offer. [key] is the host prefix stored in
 * DevOptionsRepository and put in front of the API host ("" is production, as the build's own
 * prefix); REVERT goes back to the build's default.
 */
enum class Environment(val key: String) {
    DEV("dev."),
    QA("qa."),
    PROD(""),
    REVERT(""),
}
