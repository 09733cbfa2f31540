package com.prinoza.android.tveapps.core.domain.mapper.download

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadChapter
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadPercentProgress
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoContentType
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails

/**
 * The video details a download keeps as JSON: the same fields, times as raw seconds, types by
 * name. placeholderImageUrl is left empty; the download use case sets it from the config.
 */
class VideoDetailsToJsonModelMapper : DomainMapper<VideoDetails, DownloadVideoDetails> {
    override fun invoke(model: VideoDetails): DownloadVideoDetails = with(model) {
        DownloadVideoDetails(
            id = id,
            programId = programId,
            title = title,
            logo = logo,
            seasonAndEpisode = seasonAndEpisode,
            showName = showName,
            episodeName = episodeName,
            duration = duration.rawValue,
            progressPosition = progressPosition.rawValue,
            percentageProgress = DownloadPercentProgress(percentageProgress.value),
            isLongForm = isLongForm,
            isBehindWall = isBehindWall,
            restrictionId = restrictionId,
            rating = rating,
            genres = genres,
            genresList = genresList,
            info = info,
            description = description,
            airDate = airDate,
            amazonA9Genres = amazonA9Genres,
            network = network,
            endCreditsStartTime = endCreditsStartTime.rawValue,
            previewImageUrl = previewImageUrl,
            publicUrl = publicUrl,
            videoContentType = DownloadVideoContentType.valueOf(videoContentType.name),
            episodeNumber = episodeNumber,
            seasonNumber = seasonNumber,
            chapters = chapters?.map { DownloadChapter(it.startTime.rawValue, it.endTime.rawValue, it.position) },
            type = type?.let { DownloadVideoType.valueOf(it.name) },
            daysSincePremiere = daysSincePremiere,
            daysSinceAvailable = daysSinceAvailable,
            pplId = pplId,
            analyticsMediaTitle = analyticsMediaTitle,
            analyticsVideoCategory = analyticsVideoCategory,
            isFastFollow = isFastFollow,
            supplierName = supplierName,
            playListName = playListName,
            isPlayListMyList = isPlayListMyList,
            supportAudioDescription = supportAudioDescription,
            seriesId = seriesId,
        )
    }
}
