/*
 * Supplies a FastRepository to Koin, built from the YogaService bound in the scope.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository

import graphql.core.YogaService

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FastRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The service is resolved inline in the argument list, so a missing YogaService binding
        // throws before the constructor runs.
        return FastRepository(
            scope.get<YogaService>(
                YogaService::class, null, null
            )
        )
    }


}
