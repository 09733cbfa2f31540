/*
 * Creates a LastProviderUsedRepository for Koin around a DataStore taken from the scope.
 */
package com.prinoza.android.tveapps.core.inject.repository

import androidx.datastore.core.DataStore

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LastProviderUsedRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return LastProviderUsedRepository(
            scope.get(
                DataStore::class, null, null
            )
        )
    }


}
