/*
 * Koin definition body that returns a new PlayerNavigationRepository from its no-argument
 * constructor. It reads neither the scope nor the parameters, and every call constructs a separate
 * object.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlayerNavigationRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PlayerNavigationRepository()
    }


}
