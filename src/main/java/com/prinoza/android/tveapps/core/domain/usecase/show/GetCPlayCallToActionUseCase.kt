/*
 * Fetches call-to-action data for one series and maps the repository response into VideoDetails.
 * The series id goes to the repository unchanged, and whatever the mapper returns becomes the
 * result.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetCPlayCallToActionUseCase(
    private val showRepository: ShowRepository,
    private val videoDetailsDomainMapper: VideoDetailsDomainMapper,
) : UseCase<GetCPlayCallToActionUseCase.Params, VideoDetails>() {

    override suspend fun run(params: Params): VideoDetails {
        // The repository result goes straight to the mapper, with no fallback in this use case.
        val result = showRepository.getCPlayCallToAction(params.seriesId)
        return videoDetailsDomainMapper(result)
    }

    data class Params(
        val seriesId: String,
    )
}
