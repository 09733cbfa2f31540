/*
 * Starts the offline download of one video and returns whether the download actually began. It
 * first records a PENDING entry carrying the caller's title and preview image, then fetches the
 * video details and a CDN decision, and builds the playable URL from them. It serializes the
 * adjusted details to JSON and passes the URL and that JSON to the downloads repository. Each
 * early exit deletes the PENDING entry by video id and returns false. The whole run executes on
 * the IO dispatcher.
 */
package com.prinoza.android.tveapps.core.domain.usecase.downloads

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.mapper.download.VideoDetailsToJsonModelMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadCandidateData
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.PlayerUrl
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildFinalPlayerUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns true only when the repository reports that the download started. Every other path
 * returns false.
 */
class DownloadVideoUseCase(
    private val configRepository: ConfigRepository,
    private val downloadsRepository: DownloadsRepository,
    private val getVideoDetailsUseCase: GetVodVideoDetailsUseCase,
    private val getCDNDecisionUseCase: GetCDNDecisionUseCase,
    private val buildFinalPlayerUrlUseCase: BuildFinalPlayerUrlUseCase,
    private val moshi: Moshi,
    private val videoDetailsToJsonModelMapper: VideoDetailsToJsonModelMapper
) : UseCase<DownloadVideoUseCase.Params, Boolean>() {

    override suspend fun run(params: Params): Boolean = withContext(Dispatchers.IO) {
        // Falls back to an empty string when the config or any nested field is null. The same
        // value goes into both the PENDING entry and the final metadata.
        val placeholderImageURL =
            configRepository.getConfig()?.brand?.brandImages?.tvBGPlaceholder ?: ""

        // Add a PENDING download candidate.
        downloadsRepository.addDownloadCandidate(
            DownloadItem.empty()
                .copy(assetId = params.videoId,
                    downloadStatus = DownloadItem.DownloadStatus.PENDING,
                    metadata = DownloadItem.MetaData(
                        DownloadVideoDetails(
                            title = params.downloadCandidateData.title,
                            placeholderImageUrl = placeholderImageURL,
                            previewImageUrl = params.downloadCandidateData.previewUrl,
                        )
                    )
                )
        )

        // Get video details and CDN data
        val videoDetailsResult = getVideoDetailsUseCase(GetVideoDetailsUseCase.Params(params.videoId))
        // Both lookups run one after the other and both finish before either result is checked, so
        // the CDN call is made even when the details fetch failed.
        val cdnResult = getCDNDecisionUseCase(Unit)

        // Early exit if any fetch failed
        if (videoDetailsResult !is DataResult.Success || cdnResult !is DataResult.Success) {
            // Removes the PENDING entry added above, so that a failed start leaves no stale item
            // in the downloads list.
            downloadsRepository.deleteDownload(params.videoId)
            return@withContext false
        }

        // Extract video details
        val videoDetails: VideoDetails? = (videoDetailsResult as DataResult.Success<VideoDetails?>).data
        // Read before the null check. The empty fallback is never used, because null details
        // return on the next lines.
        val videoUrlSourceString = videoDetails?.publicUrl ?: ""
        // A successful result that carries null data is treated as a failure, just like a failed
        // fetch.
        if (videoDetails == null) {
            downloadsRepository.deleteDownload(params.videoId)
            return@withContext false
        }

        // Build the final player URL using the CDN response
        val finalVideoUrlResult = buildFinalPlayerUrlUseCase(
            BuildFinalPlayerUrlUseCase.Params(
                videoUrlSourceString,
                videoDetails,
                false,
                (cdnResult as DataResult.Success).data
            )
        )
        // The URL is built from the raw public URL, the details, a false flag and the CDN data.
        // Any non-success result ends the attempt.
        if (finalVideoUrlResult !is DataResult.Success) {
            downloadsRepository.deleteDownload(params.videoId)
            return@withContext false
        }
        val videoUrl = (finalVideoUrlResult as DataResult.Success<PlayerUrl>).data
        // A successful result whose url string is empty is also treated as a failure.
        if (videoUrl.url.isEmpty()) {
            downloadsRepository.deleteDownload(params.videoId)
            return@withContext false
        }

        // Adjust video details with new title and preview URL
        val updatedVideoDetails = videoDetails.copy(
            title = params.downloadCandidateData.title,
            previewImageUrl = params.downloadCandidateData.previewUrl
        )

        // Build the metadata JSON for the download item
        val encodedDetails = buildMetadata(
            videoDetails = updatedVideoDetails,
            placeholderImageURL = placeholderImageURL
        )

        // Start downloading the video and capture the response
        val downloadStartedSuccessfully = downloadsRepository.downloadVideo(
            videoUrl = videoUrl.url,
            id = params.videoId,
            metaData = encodedDetails
        )

        // If download did not start successfully and caller didn't request to keep it in queue, delete from repository
        if (!downloadStartedSuccessfully && !params.keepInQueue) {
            // When keepInQueue is true, the entry stays in the repository even though the download
            // did not start, and false is still returned.
            downloadsRepository.deleteDownload(params.videoId)
        }

        // Return whether the download started successfully
        downloadStartedSuccessfully
    }

    /**
     * Maps the details to their JSON model and overrides its placeholder with the config value. It
     * then wraps the model in MetaData and serializes it with Moshi's adapter for that class. The
     * resulting string is what downloadVideo stores as the item's metadata.
     */
    private fun buildMetadata(
        videoDetails: VideoDetails,
        placeholderImageURL: String
    ): String {

        return moshi.adapter(DownloadItem.MetaData::class.java).toJson(
            DownloadItem.MetaData(
                details = videoDetailsToJsonModelMapper(videoDetails).copy(
                    placeholderImageUrl = placeholderImageURL,
                )
            )
        )
    }

    /**
     * keepInQueue defaults to false, meaning a download that fails to start is removed from the
     * repository.
     */
    data class Params(
        val videoId: String,
        val downloadCandidateData: DownloadCandidateData,
        val keepInQueue: Boolean = false
    )
}
