/*
 * The device kinds PlatformProviderImpl chooses from; the last two are TVs.
 */
package com.prinoza.android.tveapps.provider

enum class Platform {
    MOBILE,
    TABLET,
    ANDROID_TV,
    FIRE_TV
}
