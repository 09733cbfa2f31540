/*
 * Koin definition body that returns a fresh AnalyticsSetupStatusRepository on each invocation,
 * needing nothing from the scope or the call parameters.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.analytics.AnalyticsSetupStatusRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity of 2 given to Lambda matches the scope and parameters arguments of invoke.
 */
class AnalyticsSetupStatusRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AnalyticsSetupStatusRepository()
    }


}
