/*
 * Koin definition that constructs a GetTOUJsonUseCase around the TermsRepository found in the
 * calling scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.usecase.terms.GetTOUJsonUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetTOUJsonUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * No qualifier is used, so only the default TermsRepository binding is picked, and injection
     * parameters are dropped.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetTOUJsonUseCase(
        termsRepository = scope.get<TermsRepository>(qualifier = null, parameters = null),
    )
}
