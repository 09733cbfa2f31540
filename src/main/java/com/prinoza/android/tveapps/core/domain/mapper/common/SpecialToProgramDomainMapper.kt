/*
 * Converts a GraphQL Special into a Program for a detail screen. Text fields are stripped of HTML,
 * and the caption info and video id are taken from the primary video before the preview video. A
 * content description is built from a localized template chosen by watch progress. Curated lists
 * in the special's extras become playlist sections through PlaylistItemDomainMapper, and the raw
 * extra lists also go to StreamingRibbonDomainMapper. ResProvider supplies strings and
 * PlatformProvider supplies the detail image.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getExpireDays
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailBackgroundUrl
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailImage
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond

import graphql.core.model.ListMapCuratedList
import graphql.core.model.Special

class SpecialToProgramDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val resProvider: ResProvider,
    private val platformProvider: PlatformProvider,
    private val streamingRibbonDomainMapper: StreamingRibbonDomainMapper,
) : DomainMapper<Special, Program> {

    override fun invoke(model: Special): Program {
        val backgroundUrl = model.images.getDetailBackgroundUrl()
        // The primary video wins whenever it is non-null, even if its info string comes back null.
        // In that case the result is "" and the preview video is not consulted.
        val closedCaptions = when {
            model.primaryVideo != null -> model.primaryVideo?.getInfoString(
                resProvider.getString(R.string.cc),
                false,
            ) ?: ""

            model.previewVideo != null -> model.previewVideo?.getInfoString(
                resProvider.getString(R.string.cc),
                false,
            ) ?: ""

            else -> ""
        }
        val title = model.title?.fromHtml() ?: ""
        val shortDescription = model.shortDescription?.fromHtml() ?: ""
        val partnerId = model.id
        val description = model.description?.fromHtml() ?: ""
        val longDescription = model.longDescription?.fromHtml() ?: ""
        val genres = model.getGenresString()
        // With no primary video, expireDays is 0.
        val expireDays = model.primaryVideo?.getExpireDays() ?: 0
        val detailImage = platformProvider.getDetailImage(model.images)
        val callToAction = model.displayMetadata?.callToAction?.fromHtml() ?: ""
        val priorityFeatureTitleLogo = model.images?.sizes?.priorityFeatureTitleLogo ?: ""
        val percentProgress = PercentProgress(model.video.getCurrentProgress())
        // This flag defaults to true when model.video is null. MetaInfo's isBehindWall below reads
        // the primary video instead and defaults to false, so the two values can differ.
        val isBehindWall = model.video?.isBehindWall ?: true
        // This is null when there is no primary video, and it becomes "" in the content
        // description.
        val type = model.primaryVideo?.getGenresString(2)
        // Rank is always empty here, and the short description fills the template's description
        // slot.
        val contentDescription = buildContentDescription(
            "",
            title,
            type ?: "",
            shortDescription,
            model.video.getCurrentProgress(),
        )
        // The video id comes from the primary video, then from the preview video.
        val metaInfo = MetaInfo(
            videoId = model.primaryVideo?.id ?: model.previewVideo?.id,
            title = title,
            showName = "",
            episode = "",
            info = closedCaptions,
            genres = model.primaryVideo?.getGenresString() ?: "",
            contentType = ContentType.SPECIAL,
            assetId = partnerId,
            isBehindWall = model.primaryVideo?.isBehindWall ?: false,
            seasonNumber = model.video?.tvSeasonNumber?.let { String.format("%s", it) } ?: "",
            episodeNumber = model.video?.tvSeasonEpisodeNumber?.let { String.format("%s", it) } ?: "",
            videoDuration = model.primaryVideo?.durationMillis ?: Millisecond.zero,
            isLongForm = model.primaryVideo?.isLongForm ?: true,
            sponsoredLogo = SponsorLogo(
                img = model.sponsorLogo?.img,
                text = model.sponsorLogo?.text?.fromHtml(),
                isThemed = false,
            ),
            network = model.primaryVideo?.network,
        )
        // Only ListMapCuratedList entries are kept. A list is dropped if its doc is null, its
        // items are null, or none of its items map to a non-null value. With no extras at all, the
        // result is an empty list.
        val playlists = model.specialExtras?.lists?.filterIsInstance<ListMapCuratedList>()
            ?.mapNotNull { item ->
                item.doc?.let { curatedList ->
                    val listTitle = curatedList.displayTitle ?: curatedList.title
                    // The display title is preferred over the plain title, and a list with neither
                    // gets an empty section title.
                    val listTitlePlain = listTitle?.fromHtml() ?: ""
                    curatedList.items?.mapNotNull {
                        // Each item is paired with its list's direct-play flag before mapping, and
                        // null items are skipped.
                        it?.let { nnIt ->
                            playlistItemDomainMapper.invoke(
                                Pair(nnIt, curatedList.isDirectPlayEnabled),
                            )
                        }
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.run {
                        // Inside run, the receiver is the non-empty list of mapped items, so
                        // addPlaylistInfo is applied to those items with the list's title, slug
                        // and play flags.
                        ListItem.StandardSection(
                            listTitlePlain,
                            playlistType = PlaylistType.List,
                            items = addPlaylistInfo(
                                listTitlePlain,
                                curatedList.slug,
                                curatedList.isDirectPlayEnabled,
                                curatedList.isContinuouslyPlayEnabled,
                            ),
                            subtitle = curatedList.subtitle?.fromHtml(),
                            slug = curatedList.slug,
                            sponsorLogo = SponsorLogo(
                                img = curatedList.sponsorLogo?.img,
                                text = curatedList.sponsorLogo?.text?.fromHtml(),
                                isThemed = true,
                            ),
                        )
                    }
                }
            } ?: emptyList()

        // Arguments are positional, so their order must match the Program constructor. The extra
        // lists are handed to the ribbon mapper even when they are null.
        return Program(
            partnerId,
            title,
            description,
            shortDescription,
            longDescription,
            closedCaptions,
            genres,
            expireDays,
            backgroundUrl,
            detailImage,
            callToAction,
            priorityFeatureTitleLogo,
            percentProgress,
            isBehindWall,
            contentDescription,
            "",
            "",
            metaInfo,
            playlists,
            model.subscriptionLocation,
            model.specialExtras?.lists.let { streamingRibbonDomainMapper(it) },
        )
    }

    /**
     * The special's own genres are used first, and the primary video's genres are used only when
     * that list is null. An empty list yields "". For example, ["Drama", "Comedy", "News"] gives
     * "Drama, Comedy".
     */
    private fun Special.getGenresString(): String {
        return genres?.take(2)?.joinToString(", ") ?: primaryVideo?.genres?.take(2)?.joinToString(
            ", ",
        ) ?: ""
    }

    /**
     * Fills a localized template with the given values. The template is picked from an array by
     * progress.
     */
    private fun buildContentDescription(
        rank: String,
        title: String,
        type: String,
        longDescription: String,
        progress: Int,
    ): String {
        // A progress of 0 maps to index 0 and 1 maps to index 1. Any other value, such as 45 or a
        // negative number, maps to 2, so the resource array needs at least three entries.
        val progressIndex = when (progress) {
            0, 1 -> progress
            else -> 2
        }

        val placeholder
            = resProvider.getStringArray(R.array.cd_featured_placeholder)[progressIndex]

        // Arguments are supplied in the order rank, title, type, description, progress, and each
        // template's format specifiers must accept them in that order.
        return String.format(
            placeholder,
            rank,
            title,
            type,
            longDescription,
            progress,
        )
    }
}
