/*
 * Provides an IsNewsletterAvailableUseCase whose two inputs, the NewsletterRepository and the
 * BuildProvider, are looked up in the Koin scope it is invoked with.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.provider.BuildProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsNewsletterAvailableUseCaseFactory : (Scope, ParametersHolder) -> IsNewsletterAvailableUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsNewsletterAvailableUseCase {
        val newsletterRepository = scope.get<NewsletterRepository>()
        val buildProvider = scope.get<BuildProvider>()

        // Named arguments bind each dependency by parameter name, so a renamed constructor
        // parameter breaks compilation here rather than silently swapping values.
        return IsNewsletterAvailableUseCase(
            newsletterRepository = newsletterRepository,
            buildProvider = buildProvider
        )
    }
}
