/*
 * Builds an AddToMyListUseCase for Koin by resolving a video repository, an index cache and a
 * my-list cache from the given scope and passing them to its constructor in that order.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddToMyListUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new use case instance.
     */
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any = AddToMyListUseCase(
        factory.get<VideoRepository>(VideoRepository::class, null, null),
        factory.get<IndexCache>(IndexCache::class, null, null),
        factory.get<MyListCache>(MyListCache::class, null, null),
    )
}
