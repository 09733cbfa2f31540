/*
 * Koin definition body that assembles ConfigRepositoryImpl from two scope bindings, the
 * YogaService client and a PlatformProvider. Both are resolved without qualifiers and passed in
 * constructor order.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepositoryImpl
import com.prinoza.android.tveapps.provider.PlatformProvider

import graphql.core.YogaService

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigRepositoryImplFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // This is resolved first. If either binding is absent, the lookup throws and no repository
        // is created.
        val yogaObject = scope.get<YogaService>(
            YogaService::class, null, null
        )
        val platformProviderObject = scope.get<PlatformProvider>(
            PlatformProvider::class, null, null
        )
        return ConfigRepositoryImpl(
            yogaObject,
            platformProviderObject
        )
    }


}
