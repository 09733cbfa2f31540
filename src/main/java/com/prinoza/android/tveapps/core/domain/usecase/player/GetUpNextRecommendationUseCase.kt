/*
 * Fetches the up-next recommendation playlist from the playlist repository by slug and maps it
 * into box-art sections for the player.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.UpNextRecommendationsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetUpNextRecommendationUseCase(
    private val playListRepository: PlayListRepository,
    private val upNextRecommendationsDomainMapper: UpNextRecommendationsDomainMapper
) : UseCase<GetUpNextRecommendationUseCase.Params, List<ListItem.BoxArtSection>>() {

    /**
     * Callers that pass no slug get the up-next-recommendations playlist by default.
     */
    data class Params(
        val slug: String = "up-next-recommendations"
    )

    override suspend fun run(params: Params): List<ListItem.BoxArtSection> {
        return upNextRecommendationsDomainMapper.invoke(
            playListRepository.fetchUpNextRecommendations(params.slug)
        )
    }
}
