/*
 * Builds a WatchItem for a special's preview video, typed as PREVIEW with SPECIAL as its extra
 * content type. Most fields come from previewVideo and fall back to empty strings, false or true
 * when it is null. The video duration instead comes from the special's main video, with zero as
 * the fallback. Progress is read from the preview once for PercentProgress and its completion
 * flag, and again for the content description.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.buildContentDescription
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviews
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond

import graphql.core.model.Special

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SpecialPreviewDomainMapper(private val resProvider: ResProvider): DomainMapper<Special, WatchItem> {
    /**
     * Created once per mapper and reused on every invoke call. The yyyy pattern keeps only the
     * year, in the default locale.
     */
    private val formatter = SimpleDateFormat("yyyy", Locale.getDefault())

    override fun invoke(model: Special): WatchItem {
        val duration: String = model.previewVideo?.duration.toDurationString(true)
        // A year is set only when originalAirDate is non-null and positive, and it is read as
        // epoch milliseconds. For example, 1,340,000,000,000 formats as 2012. A null, zero or
        // negative value gives null, so listOfNotNull leaves it out of the info line.
        val year: String? =
            model.previewVideo?.originalAirDate.takeIf { it?.let { it > 0 } ?: false }?.let { Date(it).let { date -> formatter.format(date) } }

        val title = model.title?.fromHtml().orEmpty()
        val previewProgress = model.previewVideo.getCurrentProgress()
        val progress = PercentProgress(previewProgress)
        // The info line joins only the non-null parts with " | ". Duration is always present,
        // while the rating, the year and the first genre are skipped when null. A missing rating
        // gives "0:38 | 2012". When there is no preview video, isLongForm defaults to true while
        // isBehindWall defaults to false.
        return WatchItem(
            title,
            model.previewVideo?.title?.fromHtml().orEmpty(),
            listOfNotNull(duration, model.rating, year, model.genres?.getOrNull(0)).joinToString(" | "), // Duration | Rating | Year | Genre, e.g. 0:38 | PG-14 | 2012
            model.getPreviews(),
            progress,
            MetaInfo(
                videoId = model.previewVideo?.id,
                title = title,
                showName = "",
                episode = "",
                info = model.previewVideo?.let { it.getInfoString(resProvider.getString(R.string.cc)) } ?: "",
                genres = model.previewVideo?.let { it.getGenresString() } ?: "",
                contentType = ContentType.PREVIEW,
                extraContentType = ContentType.SPECIAL,
                assetId = model.id,
                genresList = model.genres?.filterNotNull() ?: listOf(),
                isBehindWall = model.previewVideo?.isBehindWall ?: false,
                videoDuration = model.video?.durationMillis ?: Millisecond.zero,
                isLongForm = model.previewVideo?.isLongForm ?: true,
                isComplete = progress.isComplete(),
                network = model.previewVideo?.network
            ),
            with(resProvider) { buildContentDescription(title, "", "", model.previewVideo.getCurrentProgress()) })
    }
}
