/*
 * Creates a ConcurrencyMonitoringRepository for Koin with its no-argument constructor, so nothing
 * is resolved from the scope.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.concurrency.ConcurrencyMonitoringRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConcurrencyMonitoringRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is accepted only to match the Function2 signature.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ConcurrencyMonitoringRepository()
    }


}
