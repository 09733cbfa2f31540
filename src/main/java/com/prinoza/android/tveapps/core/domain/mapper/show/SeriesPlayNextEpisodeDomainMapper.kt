/*
 * Maps the video that a series screen's play button continues with by handing it straight to
 * VideoDetailsDomainMapper, so the result matches what the player builds for any other video.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import graphql.core.model.Video

/** The video a series screen's play button continues with. */
class SeriesPlayNextEpisodeDomainMapper(
    private val videoDetailsDomainMapper: VideoDetailsDomainMapper,
) : DomainMapper<Video, VideoDetails> {

    override fun invoke(model: Video): VideoDetails = videoDetailsDomainMapper(model)
}
