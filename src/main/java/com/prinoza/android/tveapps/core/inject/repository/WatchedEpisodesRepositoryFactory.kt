/*
 * Creates a WatchedEpisodesRepository for Koin, giving it the Android Context bound in the scope.
 */
package com.prinoza.android.tveapps.core.inject.repository

import android.content.Context

import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WatchedEpisodesRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The Context comes from the scope's unqualified binding, not from the parameters holder,
        // so callers cannot pass a different one.
        val contextObject = scope.get<Context>(
            Context::class, null, null
        )
        return WatchedEpisodesRepository(
            contextObject
        )
    }


}
