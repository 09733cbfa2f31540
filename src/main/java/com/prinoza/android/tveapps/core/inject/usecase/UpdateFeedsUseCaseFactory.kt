/*
 * Builds an UpdateFeedsUseCase from three scope lookups: the NewsletterRepository, the YogaService
 * from the graphql package, and the NewsletterMapper.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.mapper.newsletter.NewsletterMapper
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.UpdateFeedsUseCase

import graphql.core.YogaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateFeedsUseCaseFactory : Function2<Scope, ParametersHolder, UpdateFeedsUseCase> {
    /**
     * The arguments follow the constructor's positional order.
     * IsNewsletterSubscribedUseCaseFactory resolves the same repository type, and params is
     * unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = UpdateFeedsUseCase(
        scope.get<NewsletterRepository>(),
        scope.get<YogaService>(),
        scope.get<NewsletterMapper>()
    )
}
