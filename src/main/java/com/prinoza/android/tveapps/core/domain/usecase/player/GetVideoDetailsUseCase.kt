package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.utils.model.Second

/** Loads what the player needs for one video id, with the position to start from if known. */
abstract class GetVideoDetailsUseCase : UseCase<GetVideoDetailsUseCase.Params, VideoDetails?>() {

    data class Params(
        val videoId: String,
        val progress: Second? = null
    )
}
