/*
 * Chooses the item to offer after the current video in the player. If a video and its progress are
 * both known and playback has not reached the end-credits start, the current video itself is
 * converted to a WatchItem. Otherwise the home screen ID is read from config, and that screen's
 * recommendations are fetched and mapped. The result is the first item of the first
 * personal-recommendation standard section, or null when there is none.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Second

class GetPlayNextUseCase(
    private val homeScreenRepository: HomeScreenRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val homeIndexDomainMapper: HomeIndexDomainMapper
) : UseCase<GetPlayNextUseCase.Params, WatchItem?>() {

    override suspend fun run(params: Params): WatchItem? {
        val currentVideo = params.currentVideo
        val currentProgress = params.currentProgress
        // Before the end credits the current video itself is played next; otherwise the first personal recommendation
        return if (currentVideo == null || currentProgress == null || currentProgress >= currentVideo.endCreditsStartTime) {
            // A missing config, brand, screens or home screen ID throws IllegalStateException, so
            // this branch fails rather than returning null.
            val homeID = getConfigUseCase.invoke(Unit).getSafeData()?.brand?.screens?.homeScreenID
                ?: throw IllegalStateException("Home screen ID not found")

            homeIndexDomainMapper.invoke(HomeIndexDomainMapper.HomeIndexScreenData(
                homeScreenRepository.getRecommendationScreen(homeID)
            ))
                .firstOrNull{it is ListItem.StandardSection && it.playlistType == PlaylistType.PersonalRecommendation }
                ?.let { it as ListItem.StandardSection }
                ?.items
                ?.firstOrNull()
        } else {
            currentVideo.toWatchItem()
        }
    }


    data class Params(
        val currentVideo: VideoDetails?,
        val currentProgress: Second?
    )

    /**
     * Fields with no source in VideoDetails are filled with empty strings, and contentType is
     * always EPISODE. Season and episode numbers are stored as text via toString, and duration is
     * converted to milliseconds.
     */
    private fun VideoDetails.toWatchItem(): WatchItem {
        return WatchItem(
            this.title,
            this.showName,
            "",
            ImagePreview("", this.previewImageUrl, "", ""),
            this.percentageProgress,
            MetaInfo(
                videoId = this.id,
                title = this.title,
                showName = this.showName,
                episode = this.episodeName,
                info = this.info,
                genres = this.genres,
                contentType = ContentType.EPISODE,
                assetId = "",
                playListName = this.playListName,
                genresList = this.genresList,
                seasonNumber = this.seasonNumber.toString(),
                episodeNumber = this.episodeNumber.toString(),
                videoDuration = this.duration.toMillis(),
                isBehindWall = this.isBehindWall,
                isLongForm = this.isLongForm
            ),
            ""
        )
    }
}
