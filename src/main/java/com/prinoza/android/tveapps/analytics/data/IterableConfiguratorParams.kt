/*
 * Iterable SDK setup values, an API key and debug flag, outside AnalyticParams.
 */
package com.prinoza.android.tveapps.analytics.data

class IterableConfiguratorParams(
    val apiKey: String,
    val isDebug: Boolean
)
