/*
 * Adapts a StatsigClient to the app's Analytic and ExperimentAPI contracts, turning user-property
 * updates into client identity updates and passing variant lookups straight through.
 */
package com.prinoza.android.tveapps.analytics.statsig

import com.prinoza.android.tveapps.analytics.Analytic
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.StatsigParams
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.analytics.experiment.ExperimentAPI

class StatsigAnalytics(
    params: StatsigParams,
    private val client: StatsigClient
) : Analytic<StatsigParams>(params),
    ExperimentAPI {

    override fun sendEvent(event: Event) {
    }

    override fun <T> updateProperty(property: UserProperty<T>) {
        // Only GigyaId and Email reach the client, as user ID and email; any other property kind
        // hits the empty branch and is ignored.
        when (property) {
            is UserProperty.GigyaId -> client.updateUserId(property.value)
            is UserProperty.Email -> client.updateEmail(property.value)
            else -> {}
        }
    }

    override suspend fun getVariant(experimentKey: String, variantKey: String) =
        client.getVariant(experimentKey, variantKey)
}
