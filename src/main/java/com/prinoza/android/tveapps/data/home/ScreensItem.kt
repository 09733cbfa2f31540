package com.prinoza.android.tveapps.data.home

/** One section of the older home screen (carousel or row), keyed by its slug. */
abstract class ScreensItem {
    abstract val slug: String
}
