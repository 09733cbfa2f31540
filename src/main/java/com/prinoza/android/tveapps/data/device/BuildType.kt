package com.prinoza.android.tveapps.data.device

/** The kinds of build the older generation tells apart (debug settings, test experiences). */
enum class BuildType {
    DEV,
    QA,
    PRODUCTION
}
