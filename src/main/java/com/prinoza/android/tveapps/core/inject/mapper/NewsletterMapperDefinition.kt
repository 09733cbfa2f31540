/*
 * Gives Koin a NewsletterMapper made by its no-argument constructor, reading neither the scope nor
 * the parameters.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.newsletter.NewsletterMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewsletterMapperDefinition : Function2<Scope, ParametersHolder, NewsletterMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsletterMapper =
        NewsletterMapper()
}
