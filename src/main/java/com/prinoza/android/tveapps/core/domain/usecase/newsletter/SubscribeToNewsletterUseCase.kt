/*
 * Subscribes an email to the newsletter found by slug, and records the subscription locally and
 * refreshes the envelope through LiverampRepository when the outcome counts as subscribed. run
 * looks up the newsletter, passes its subscriptionId and source to subscribe, and wraps the
 * returned status with location, source and id in a Result.
 */
package com.prinoza.android.tveapps.core.domain.usecase.newsletter

import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SubscribeToNewsletterUseCase(
    private val newsletterRepository: NewsletterRepository,
    private val liverampRepository: LiverampRepository
) :
    UseCase<SubscribeToNewsletterUseCase.Companion.SubscribeToNewsletterParams,
            SubscribeToNewsletterUseCase.Companion.Result?>() {

    /**
     * A null slug makes run return null rather than a Result; a slug with no matching newsletter
     * gives a Result holding only DEFAULT_ERROR and empty strings.
     */
    override suspend fun run(params: SubscribeToNewsletterParams) =
        params.slug?.let { slug ->
            newsletterRepository.getNewsletters(slug)?.let { newsletter ->

                val status = newsletterRepository.subscribe(
                    params.email, newsletter.subscriptionId, params.subscriptionLocation, newsletter.source
                )
                when (status) {
                    // Already-subscribed is handled like success, so the slug is saved and the
                    // envelope refreshed in both cases; any other status changes no local state
                    // but is still returned.
                    NewsletterSubscriptionStatus.SUCCESSFUL, NewsletterSubscriptionStatus.ALREADY_SUBSCRIBED -> {
                        newsletterRepository.saveSubscription(slug)
                        liverampRepository.refreshEnvelopeOnSubscription()
                    }
                    else -> { /* no-op */ }
                }

                Result(
                    status,
                    location = params.subscriptionLocation,
                    source = newsletter.source,
                    subscriptionId = newsletter.subscriptionId
                )
            } ?: Result(NewsletterSubscriptionStatus.DEFAULT_ERROR)
        }

    companion object {
        data class SubscribeToNewsletterParams(
            val email: String,
            val slug: String?,
            val subscriptionLocation: String
        )

        data class Result(
            val status: NewsletterSubscriptionStatus,
            val text: String = "",
            val location: String = "",
            val source: String = "",
            val subscriptionId: String = ""
        )
    }
}
