package com.prinoza.android.tveapps.core.domain.mapper.download

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.Chapter
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.utils.model.Second
import graphql.core.model.VideoType

/** A download's stored details back as player video details: the reverse of VideoDetailsToJsonModelMapper. */
class DownloadVideoDetailsToDomainModel : DomainMapper<DownloadVideoDetails, VideoDetails> {
    override fun invoke(model: DownloadVideoDetails): VideoDetails = with(model) {
        VideoDetails(
            id = id,
            programId = programId,
            title = title,
            logo = logo,
            seasonAndEpisode = seasonAndEpisode,
            showName = showName,
            episodeName = episodeName,
            duration = Second(duration),
            progressPosition = Second(progressPosition),
            percentageProgress = PercentProgress(percentageProgress.value),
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
            endCreditsStartTime = Second(endCreditsStartTime),
            previewImageUrl = previewImageUrl,
            publicUrl = publicUrl,
            videoContentType = VideoContentType.valueOf(videoContentType.name),
            episodeNumber = episodeNumber,
            seasonNumber = seasonNumber,
            chapters = chapters?.map { Chapter(Second(it.startTime), Second(it.endTime), it.position) },
            type = type?.let { VideoType.valueOf(it.name) },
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
