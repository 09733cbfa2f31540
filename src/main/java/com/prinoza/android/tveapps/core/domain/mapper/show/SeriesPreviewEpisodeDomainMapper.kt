/*
 * Builds a preview Episode for a series page from a GraphQL Video, filling the episode fields and
 * its MetaInfo from the same source. Missing values fall back to defaults instead of failing:
 * empty strings for text and image, zero for season and episode numbers, false for the wall flag
 * and true for long form.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getExpireDays
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoContentDescriptionString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviewImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.toContentType
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.Video

class SeriesPreviewEpisodeDomainMapper(private val resProvider: ResProvider) : DomainMapper<Video, Episode> {
    override fun invoke(model: Video): Episode {
        // If the image set is absent or has no preview URL, the image becomes an empty string and
        // is never null.
        val imageUrl = model.images?.getPreviewImageUrl() ?: ""
        // The label is fetched once and used for both previewTitle and MetaInfo.episode, so the
        // preview shows this label where an episode number would otherwise go.
        val previewLabel = resProvider.getString(R.string.preview)

        return Episode(
            id = model.id,
            title = model.title?.fromHtml() ?: "",
            description = model.description?.fromHtml() ?: "",
            infoSubtitle = model.duration.toDurationString(inclusiveSeconds = true),
            previewTitle = previewLabel,
            seasonNumber = model.tvSeasonNumber ?: 0,
            episodeNumber = model.tvSeasonEpisodeNumber ?: 0,
            progress = PercentProgress(model.getCurrentProgress()),
            previewImage = imageUrl,
            expireDays = model.getExpireDays(),
            behindWall = model.isBehindWall ?: false,
            contentDescription = model.getInfoContentDescriptionString(inclusiveSeconds = true),
            metaInfo = MetaInfo(
                videoId = model.id,
                title = model.title?.fromHtml() ?: "",
                showName = model.series?.title?.fromHtml() ?: "" ,
                episode = previewLabel,
                info = model.getInfoString(ccText = resProvider.getString(R.string.cc)),
                genres = model.getGenresString(),
                contentType = model.getVideoType().toContentType(),
                assetId = model.id,
                isBehindWall = model.isBehindWall ?: false,
                isLongForm = model.isLongForm ?: true
            )
        )
    }
}
