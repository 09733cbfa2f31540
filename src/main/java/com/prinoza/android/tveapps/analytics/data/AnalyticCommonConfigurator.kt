package com.prinoza.android.tveapps.analytics.data

/**
 * Sets up an SDK that several trackers share, once, when any of their params is present.
 */
abstract class AnalyticCommonConfigurator<T> {
    abstract fun hasCompatibleAnalytics(params: List<AnalyticParams>): Boolean

    abstract fun configure()
}
