/*
 * Chooses which details use case to call from the given parameters and turns its result into a
 * VideoDetails or an exception. A channel takes precedence over videoId. A LINEAR channel goes to
 * the live use case. Any other channel goes to the channel-schedule use case with its id and
 * progress. A videoId equal to the LIVE content type goes to the live use case, and any other
 * videoId goes to the VOD use case with progress. The result is then unwrapped into VideoDetails
 * or an exception.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.utils.model.Second

class DelegatingGetVideoDetailsUseCase(
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
    private val getLiveVideoDetailsUseCase: GetLiveTvDetailsUseCase,
    private val getChannelDetailsUseCase: GetChannelDetailsUseCase
) :
    UseCase<DelegatingGetVideoDetailsUseCase.Params, VideoDetails>() {

    /**
     * Data class for the parameters that are passed to the use case.
     *
     * Use this data class to make the objects that you pass as parameters immutable,
     * so that the Use Case can operate as expected.
     */
    data class Params(
        val videoId: String?,
        val channel: Channel?,
        val progress: Second?
    )

    /**
     * Because channel is checked first, a videoId passed together with a channel is ignored.
     */
    override suspend fun run(params: Params): VideoDetails {
        val videoDetailsResult = with(params) {
            val resultLiveTv =
                if (channel != null) {
                    val result =
                        if (channel.type == SourceType.LINEAR) {
                            // For linear channels neither the channel id nor progress is
                            // forwarded, so every linear channel resolves to the same live
                            // request.
                            getLiveVideoDetailsUseCase(GetVideoDetailsUseCase.Params(""))
                        } else {
                            getChannelDetailsUseCase(
                                GetVideoDetailsUseCase.Params(
                                    videoId = channel.id,
                                    progress = progress
                                )
                            )
                        }
                    result
                } else if (videoId != null) {
                    val result =
                        if (videoId == VideoContentType.LIVE.type) {
                            // The LIVE type string acts as a marker id here; progress is dropped
                            // for live playback.
                            getLiveVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId))
                        } else {
                            getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId, progress = progress))
                        }
                    result
                } else {
                    // Null means neither input was given; the check below turns it into an
                    // IllegalArgumentException rather than a fetch failure.
                    null
                }
            resultLiveTv
        }

        /**
         * After this block the compiler smart-casts the result to Success, which is what makes the
         * data access below compile.
         */
        if (videoDetailsResult !is DataResult.Success) {
                throw if (videoDetailsResult == null) {
                    IllegalArgumentException("Either videoId or fastChannelId must be provided")
                } else {
                    // The cast assumes any non-null, non-success result is a Fail; its throwable
                    // becomes the cause.
                    IllegalStateException("Failed to get video details", (videoDetailsResult as DataResult.Fail).throwable)
                }
        }

        /**
         * A Success can still carry null data; the message then names the videoId, or the channel
         * id when videoId is null.
         */
        return videoDetailsResult.data ?: throw IllegalArgumentException("No video details for ${params.videoId ?: params.channel?.id}")
    }
}
