/*
 * Supplies Koin with a VideoRepository built from the YogaService client and a DataStore, both
 * resolved from the scope without qualifiers.
 */
package com.prinoza.android.tveapps.core.inject.repository

import androidx.datastore.core.DataStore

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository

import graphql.core.YogaService

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoRepositoryFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val yogaObject = scope.get<YogaService>(
            YogaService::class, null, null
        )
        return VideoRepository(
            yogaObject,
            scope.get(
                DataStore::class, null, null
            )
        )
    }


}
