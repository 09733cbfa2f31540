/*
 * Source of a continuous-play start: automatic, a user click, or none.
 */
package com.prinoza.android.tveapps.analytics.data

enum class ContinuousPlaySource {
    AUTOPLAY,
    USERCLICK,
    NONE
}
