/*
 * Constructs GetVideoAndPlaylistDetailsUseCase for Koin by resolving a VideoRepository and a
 * VideoDetailsDomainMapper directly, plus two use cases, GetVodVideoDetailsUseCase and
 * GetPlaylistUseCase, whose own definitions Koin applies during this lookup. The four are passed
 * to the constructor in the order they are resolved.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoAndPlaylistDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoAndPlaylistDetailsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        val repository =
            factory.get<VideoRepository>(VideoRepository::class, null, null)
        val mapper =
            factory.get<VideoDetailsDomainMapper>(
                VideoDetailsDomainMapper::class,
                null,
                null
            )
        // Both use-case lookups below go through the scope, so this definition does not need to
        // know their dependencies.
        val getVodVideoDetailsUseCase =
            factory.get<GetVodVideoDetailsUseCase>(
                GetVodVideoDetailsUseCase::class,
                null,
                null
            )
        val getPlaylistUseCase =
            factory.get<GetPlaylistUseCase>(GetPlaylistUseCase::class, null, null)
        // A missing definition for any of the four stops construction with a Koin error before
        // this line is reached.
        return GetVideoAndPlaylistDetailsUseCase(repository, mapper, getVodVideoDetailsUseCase, getPlaylistUseCase)
    }
}
