package com.prinoza.android.tveapps.provider

/**
 * The kind of device the app runs on.
 */
interface PlatformProvider {
    val platform: Platform
}

fun PlatformProvider.isTv() = platform == Platform.ANDROID_TV || platform == Platform.FIRE_TV

/** Phones and tablets, the devices held in the hand. */
fun PlatformProvider.isPortable() = platform == Platform.MOBILE || platform == Platform.TABLET
