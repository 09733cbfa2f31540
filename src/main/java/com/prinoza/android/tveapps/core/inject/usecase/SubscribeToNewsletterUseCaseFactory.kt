/*
 * Assembles a SubscribeToNewsletterUseCase from the NewsletterRepository and LiverampRepository
 * found in the Koin scope it is invoked with.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubscribeToNewsletterUseCaseFactory : (Scope, ParametersHolder) -> SubscribeToNewsletterUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscribeToNewsletterUseCase {
        val newsletterRepository = scope.get<NewsletterRepository>()
        val liveRampRepository = scope.get<LiverampRepository>()
        // Named arguments: the local is spelled liveRampRepository while the parameter is
        // liverampRepository, so the name on the left must stay as the constructor declares it.
        return SubscribeToNewsletterUseCase(
            newsletterRepository = newsletterRepository,
            liverampRepository = liveRampRepository,
        )
    }
}
