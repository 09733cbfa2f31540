/*
 * Turns a playlist reference into the video ids of its items. The string is first tried as a
 * playlist id, and only if that yields no data is it retried as a slug.
 */
package com.prinoza.android.tveapps.core.domain.usecase.playlist

import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetPlaylistAssetIdlistUseCase(private val playlistUseCase: GetPlaylistUseCase) :
    UseCase<String, List<String>>() {

    override suspend fun run(params: String): List<String> {
        val playListRailItem =
            playlistUseCase(GetPlaylistUseCase.Params(listId = params)).getSafeData()
                ?: playlistUseCase(
                    GetPlaylistUseCase.Params(
                        listId = null, listSlug = params
                    )
                ).getSafeData()

        // An item with no videoId becomes an empty string, so ids keep the playlist's item order.
        // No playlist gives an empty list.
        return playListRailItem?.items?.map { it.metaInfo.videoId ?: "" }.orEmpty()
    }
}
