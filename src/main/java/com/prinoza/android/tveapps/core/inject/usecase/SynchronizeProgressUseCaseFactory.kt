/*
 * Returns a new SynchronizeProgressUseCase on each call; because its constructor takes no
 * arguments, the factory resolves nothing from the Koin scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.auth.SynchronizeProgressUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SynchronizeProgressUseCaseFactory : (Scope, ParametersHolder) -> SynchronizeProgressUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SynchronizeProgressUseCase {
        return SynchronizeProgressUseCase()
    }
}
