package com.prinoza.android.tveapps.analytics

import com.prinoza.android.tveapps.analytics.data.AnalyticCommonConfigurator
import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import graphql.core.model.Config

/** The trackers this build reports to, set up from the loaded config for [AnalyticsManager.init]. */
interface AnalyticsParamsProvider {
    fun getAnalyticParams(config: Config): List<AnalyticParams>

    fun getConfigurators(config: Config): List<AnalyticCommonConfigurator<*>>
}
