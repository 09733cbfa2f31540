/*
 * Creates an IsNewsletterNotificationActiveUseCase backed by the NewsletterRepository from the
 * given Koin scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsNewsletterNotificationActiveUseCaseFactory : (Scope, ParametersHolder) -> IsNewsletterNotificationActiveUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsNewsletterNotificationActiveUseCase {
        // Whether this is the same repository instance that the other newsletter use cases receive
        // depends on how NewsletterRepository is registered with Koin.
        val newsletterRepository = scope.get<NewsletterRepository>()

        return IsNewsletterNotificationActiveUseCase(
            newsletterRepository = newsletterRepository
        )
    }
}
