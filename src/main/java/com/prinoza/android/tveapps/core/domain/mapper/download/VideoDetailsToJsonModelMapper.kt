/*
 * Flattens the player's VideoDetails into the download record, field by field. Second values are
 * unwrapped with .value and PercentProgress becomes DownloadPercentProgress. The content type and
 * the video type are converted by enum name with valueOf, so each Download enum must contain every
 * constant name of its player counterpart or the mapping throws IllegalArgumentException. Read
 * back through DownloadVideoDetailsToDomainModel, each field returns unchanged except
 * videoContentType, which comes back as DOWNLOADS.
 */
package com.prinoza.android.tveapps.core.domain.mapper.download

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadChapter
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadPercentProgress
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoContentType
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails

/**
 * The details stored (as JSON) with a download: the player's VideoDetails field by field, times in
 * whole seconds, enums by name. The placeholder image is the caller's to set.
 */
class VideoDetailsToJsonModelMapper : DomainMapper<VideoDetails, DownloadVideoDetails> {
    /**
     * with(model) makes each bare name on the right read the VideoDetails field, so both types
     * must keep their field names in step.
     */
    override fun invoke(model: VideoDetails): DownloadVideoDetails = with(model) {
        // Each chapter keeps its start, end and position, with the two times unwrapped to raw
        // seconds. A null chapters list or type stays null, while videoContentType is never null
        // and is always converted.
        DownloadVideoDetails(
            id = id,
            programId = programId,
            title = title,
            logo = logo,
            seasonAndEpisode = seasonAndEpisode,
            showName = showName,
            episodeName = episodeName,
            duration = duration.value,
            progressPosition = progressPosition.value,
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
            endCreditsStartTime = endCreditsStartTime.value,
            previewImageUrl = previewImageUrl,
            publicUrl = publicUrl,
            videoContentType = DownloadVideoContentType.valueOf(videoContentType.name),
            episodeNumber = episodeNumber,
            seasonNumber = seasonNumber,
            chapters = chapters?.map { DownloadChapter(it.startTime.value, it.endTime.value, it.position) },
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
