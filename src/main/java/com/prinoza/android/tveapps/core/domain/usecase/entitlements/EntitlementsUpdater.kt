/*
 * Fetches the user's profile and product subscription, derives a subscription state from a second
 * provider-specific status query, and publishes the combined result to the shared entitlements
 * state holder. Concurrent callers of update share one job started on the application scope, which
 * clears itself when done so the next call starts a fresh fetch. A failure yields null, or the
 * holder's cached entitlements when caching is enabled.
 */
package com.prinoza.android.tveapps.core.domain.usecase.entitlements

import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.prinoza.android.tveapps.core.domain.model.auth.SubscriptionState
import com.prinoza.android.tveapps.core.domain.model.entitlements.Subscription
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

class EntitlementsUpdater(
    private val entitlementsStateHolder: EntitlementsStateHolder
) : KoinComponent {

    private var updateJob: Deferred<EntitlementsState?>? = null

    private val entitlementsRepository: EntitlementsRepository by inject()
    private val appScope: CoroutineScope by inject(appCoroutineScope)

    private enum class SubscriptionType(val value: String) {
        VINDICIA("vindicia"),
        STRIPE("stripe"),
        RECURLY("recurly")
    }

    // Reuses the update already in flight, if any
    suspend fun update(isCacheEnable: Boolean = false): EntitlementsState? = (
        updateJob ?: createUpdateEntitlementsJob(
            isCacheEnable
        )
    ).await()

    private fun createUpdateEntitlementsJob(isCacheEnable: Boolean): Deferred<EntitlementsState?> =
        appScope.async {
            try {
                // The !! turns a null profile or subscription into an exception, so the catch
                // below handles it and nothing is stored.
                val profile = entitlementsRepository.queryProfile()!!
                val subscription = entitlementsRepository.queryProductSubscription()!!
                val subscriptionState = getSubscriptionState(subscription)

                val entitlementsState = EntitlementsState(profile, subscription, subscriptionState)
                entitlementsStateHolder.setEntitlementsState(entitlementsState)
                entitlementsState
            } catch (e: Exception) {
                // On this path the holder is never updated; null is returned after logging when
                // caching is off.
                if (isCacheEnable.not()) {
                    Timber.e(e)
                    null
                } else entitlementsStateHolder.getCachedEntitlements()
            }
        }.apply {
            // If the job has already finished, invokeOnCompletion runs the handler at once, so the
            // field is still reset on success, failure or cancellation.
            updateJob = this
            invokeOnCompletion { updateJob = null }
        }

    private suspend fun getSubscriptionState(subscription: Subscription) = runCatching {

        // Types starting with "vindicia" or "recurly" are queried by productId; any other type,
        // including null, goes to the Stripe query by transactionId, with null ids passed as empty
        // strings.
        if (subscription.result.type?.startsWith(SubscriptionType.VINDICIA.value) == true ||
            subscription.result.type?.startsWith(SubscriptionType.RECURLY.value) == true
        ) {
            val vindiciaAndRecurlyStatus =
                entitlementsRepository.queryVindiciaAndRecurlySubscriptionStatus(
                    subscription.result.productId ?: ""
                )
            SubscriptionState(
                vindiciaAndRecurlyStatus?.result?.membershipType?.toMembershipType(),
                vindiciaAndRecurlyStatus?.result?.currentStatus
            )
        } else {
            val stripeStatus =
                entitlementsRepository.queryStripeSubscriptionStatus(subscription.result.transactionId ?: "")
            SubscriptionState(
                stripeStatus?.results?.plan?.interval.toMembershipType(),
                stripeStatus?.results?.status?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            )
        }
    }.getOrElse {
        SubscriptionState(null, null)
    }

    /**
     * Only "month" maps to "Monthly"; any other non-null interval, such as "week", maps to
     * "Annual".
     */
    private fun String?.toMembershipType(): String? =
        this?.let { if (this == "month") "Monthly" else "Annual" }
}
