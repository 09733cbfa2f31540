/*
 * Builds RemoveFromMyListUseCase for Koin from the same three dependencies as
 * AddToMyListUseCaseFactory: a VideoRepository, an IndexCache and a MyListCache, resolved from the
 * scope in that order.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveFromMyListUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each invocation constructs a new use case. Whether the caches are shared with the add use
     * case depends on how they are registered.
     */
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any = RemoveFromMyListUseCase(
        factory.get<VideoRepository>(VideoRepository::class, null, null),
        factory.get<IndexCache>(IndexCache::class, null, null),
        factory.get<MyListCache>(MyListCache::class, null, null),
    )
}
