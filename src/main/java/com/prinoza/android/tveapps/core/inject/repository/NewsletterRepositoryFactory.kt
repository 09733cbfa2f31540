/*
 * Builds a NewsletterRepository for Koin from three scope bindings: a DataStore, an Android
 * Context and the YogaService client. They are resolved inline in constructor order.
 */
package com.prinoza.android.tveapps.core.inject.repository

import android.content.Context

import androidx.datastore.core.DataStore

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository

import graphql.core.YogaService

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewsletterRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return NewsletterRepository(
            scope.get(
                DataStore::class, null, null
            ),
            scope.get<Context>(
                Context::class, null, null
            ),
            scope.get<YogaService>(
                YogaService::class, null, null
            )
        )
    }


}
