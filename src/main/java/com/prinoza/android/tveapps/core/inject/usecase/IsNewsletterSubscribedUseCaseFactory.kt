/*
 * Builds an isNewsletterSubscribedUseCase from the scope's NewsletterRepository. The factory class
 * name is capitalized, but the use case type it returns is not.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.isNewsletterSubscribedUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsNewsletterSubscribedUseCaseFactory : Function2<Scope, ParametersHolder, isNewsletterSubscribedUseCase> {
    /**
     * params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = isNewsletterSubscribedUseCase(
        scope.get<NewsletterRepository>()
    )
}
