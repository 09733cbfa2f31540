/*
 * Wires an EntitlementsRepository for Koin from three scope bindings: ConfigRepository, a Moshi
 * instance and SubscribeRepository. Each is looked up by class alone, with no qualifier or
 * parameters.
 */
package com.prinoza.android.tveapps.core.inject.repository

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import com.squareup.moshi.Moshi

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EntitlementsRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The lookup is by the ConfigRepository type, so it gets whatever the graph binds to that
        // type rather than naming an implementation.
        val configRepositoryObject = scope.get<ConfigRepository>(
            ConfigRepository::class, null, null
        )
        val moshiObject = scope.get<Moshi>(
            Moshi::class, null, null
        )
        val subscribeRepositoryObject = scope.get<SubscribeRepository>(
            SubscribeRepository::class, null, null
        )
        return EntitlementsRepository(
            configRepositoryObject,
            moshiObject,
            subscribeRepositoryObject
        )
    }


}
