/*
 * Wraps the Statsig SDK as an ExperimentAPI. Construction launches initialization, which builds a
 * StatsigUser from the injected params and picks the tier from the build type. A nullable state
 * flow records the outcome. Each public call suspends until that flow leaves null and acts only if
 * initialization succeeded. Updates mutate the one shared user and property map and resend the
 * whole user.
 */
package com.prinoza.android.tveapps.analytics.statsig

import android.app.Application
import com.prinoza.android.tveapps.analytics.reportValue
import com.prinoza.android.tveapps.analytics.data.StatsigParams
import com.prinoza.android.tveapps.analytics.experiment.ExperimentAPI
import com.prinoza.android.tveapps.provider.BuildProvider
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.statsig.androidsdk.Tier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class StatsigClient(
    private val application: Application,
    private val params: StatsigParams,
    private val buildProvider: BuildProvider
) : ExperimentAPI {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later update calls still
     * run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Stays null until the first initialization attempt has finished
    private val isInitialized: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private val user = StatsigUser()
    private val customProperties = mutableMapOf<String, String>()

    init {
        coroutineScope.launch {
            initialize()
        }
    }

    private suspend fun initialize(): Boolean {
        // Only a recorded success short-circuits; after a false result, this would attempt
        // initialization again.
        if (isInitialized.value == true) return true

        val options = StatsigOptions().apply {
            tier = if (buildProvider.isProd()) Tier.PRODUCTION else Tier.DEVELOPMENT
        }

        user.apply {
            userID = params.userId
            email = params.email
            userAgent = params.userAgent
            locale = params.locale
            ip = params.ipAddress
            appVersion = params.appVersion
            // A null platform is stored as an empty string, so the map never holds null values.
            customProperties["platform"] = params.platform?.reportValue().orEmpty()
            custom = customProperties
        }

        // A null result or a null success flag both count as failure.
        val success = Statsig.initialize(
            application,
            params.sdkKey, user, options
        )?.success ?: false

        Timber.tag("Statsig").i("initialized $success | user $user")
        isInitialized.value = success

        return isInitialized.value ?: false
    }

    override suspend fun getVariant(
        experimentKey: String,
        variantKey: String
    ): String? {
        // The predicate makes this suspend until the first attempt completes, since the flow only
        // moves from null to true or false.
        val isInitialized = isInitialized.firstOrNull { it != null }

        if (isInitialized == true) {
            val variant =
                Statsig.getExperiment(experimentKey).getString(variantKey, "")

            Timber.tag("Statsig").i("get variant $variant")
            return variant
        }
        return null
    }

    fun updateUserProperty(name: String, value: String) {
        coroutineScope.launch {
            val isInitialized = isInitialized.firstOrNull { it != null }

            if (isInitialized == true) {
                // If initialization failed, the change is discarded rather than queued.
                customProperties[name] = value

                user.custom = customProperties

                Statsig.updateUser(user)
            }
        }
    }

    fun updateEmail(email: String) {
        coroutineScope.launch {
            val isInitialized = isInitialized.firstOrNull { it != null }

            if (isInitialized == true) {
                // As above, the email change is dropped when initialization failed.
                user.email = email
                Statsig.updateUser(user)

                Timber.tag("Statsig").i("updated user email $email")
            }
        }
    }

    fun updateUserId(id: String) {
        coroutineScope.launch {
            val isInitialized = isInitialized.firstOrNull { it != null }

            if (isInitialized == true) {
                user.userID = id

                Statsig.updateUser(user)

                Timber.tag("Statsig").i("updated user id $id")
            }
        }
    }
}
