/*
 * Device platforms; only ANDROID counts as mobile, every other one as TV.
 */
package com.prinoza.android.tveapps.analytics.data

enum class PlatformType {
    ANDROID,
    ANDROID_TV,
    FIRE_TV;

    val isMobile: Boolean get() = this == ANDROID

    val isTv: Boolean get() = !isMobile
}
