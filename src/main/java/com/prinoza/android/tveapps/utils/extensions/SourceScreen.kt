package com.prinoza.android.tveapps.utils.extensions

/**
 * A single value shared across the whole process. The last saved title wins until it is saved
 * again. (The same three declarations stand in AnalyticsExt.kt, which is not in the build yet.)
 */
private var sourceScreen: String? = null
fun saveSourceScreen(sourceScreenTitle: String) {
    sourceScreen = sourceScreenTitle
}

fun getSourceScreen(): String = sourceScreen ?: ""
