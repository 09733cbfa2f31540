// Stand-in for the Statsig Android SDK (not served): initialisation answers "not successful",
// as the SDK does when it can't reach its servers, so the app's fallback (no variant) runs.
package com.statsig.androidsdk

import android.app.Application

enum class Tier { PRODUCTION, DEVELOPMENT }

class StatsigOptions {
    var tier: Tier? = null
}

data class StatsigUser(
    var userID: String? = null,
    var email: String? = null,
    var userAgent: String? = null,
    var locale: String? = null,
    var ip: String? = null,
    var appVersion: String? = null,
    var custom: Map<String, Any>? = null,
)

class InitializationDetails(val success: Boolean)

class DynamicConfig(private val values: Map<String, Any> = emptyMap()) {
    fun getString(key: String, default: String): String = values[key] as? String ?: default
}

object Statsig {
    suspend fun initialize(application: Application, sdkKey: String, user: StatsigUser?, options: StatsigOptions?): InitializationDetails? =
        InitializationDetails(success = false)

    fun getExperiment(experimentName: String): DynamicConfig = DynamicConfig()

    suspend fun updateUser(user: StatsigUser?) {}
}
