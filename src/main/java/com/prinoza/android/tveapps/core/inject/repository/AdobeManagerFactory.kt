/*
 * Builds an AdobeManager for a Koin definition by resolving its access enabler params provider and
 * an Android Context from the scope and passing them to the constructor.
 */
package com.prinoza.android.tveapps.core.inject.repository

import android.content.Context

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AccessEnablerParamsProvider
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeManagerFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is ignored, and both dependencies come from unqualified scope lookups.
     * A missing binding fails the whole creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val accessEnablerParamsProviderObject =
            scope.get<AccessEnablerParamsProvider>(
                AccessEnablerParamsProvider::class, null, null
            )
        val contextObject = scope.get<Context>(
            Context::class, null, null
        )
        return AdobeManager(
            accessEnablerParamsProviderObject,
            contextObject
        )
    }


}
