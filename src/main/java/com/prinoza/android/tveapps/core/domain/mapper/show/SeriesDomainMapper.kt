/*
 * Converts a GraphQL series response into the domain Series model used by the detail screens. The
 * single invoke call reads the response top to bottom and hands nested parts to injected mappers:
 * seasons to the season mapper, curated list items to the playlist item mapper, preview videos to
 * the preview episode mapper, the latest episode to the episode mapper, and the remaining lists to
 * the ribbon mapper. Most missing text fields become empty strings after HTML decoding, and most
 * missing flags and counts become false or 0. The class holds only its injected collaborators, so
 * calls share no state and may run in any order.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoString
import com.prinoza.android.tveapps.core.domain.mapper.toDomain
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.StreamingRibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.Order
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.program.EpisodePreviewPlaylist
import com.prinoza.android.tveapps.core.domain.model.program.Series
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailBackgroundUrl
import com.prinoza.android.tveapps.core.domain.usecase.detail.getDetailImage
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.durationMillis
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Millisecond
import graphql.core.model.ListMapCuratedList
import graphql.core.model.ListMapFeaturedList
import graphql.core.model.ListMapSeriesPreview
import graphql.core.model.ListVideoItem
import graphql.core.model.Series as SeriesResponse

/**
 * Mapper for one series response; listItemType is fixed at construction, so every curated list
 * produced by one instance has the same section shape.
 */
class SeriesDomainMapper(
    private val seasonDomainMapper: SeasonDomainMapper,
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val episodeDomainMapper: EpisodeDomainMapper,
    private val resProvider: ResProvider,
    private val previewSeriesEpisodeDomainMapper: SeriesPreviewEpisodeDomainMapper,
    private val platformProvider: PlatformProvider,
    private val streamingRibbonDomainMapper: StreamingRibbonDomainMapper,
    private val listItemType: ListItemType
) : DomainMapper<SeriesResponse, Series> {

    /**
     * Builds every field from the response in one pass; nothing here throws on absent optional
     * data, since each nullable chain ends in a default.
     */
    override fun invoke(model: SeriesResponse): Series {
        // The response's season display order, converted to the domain Order that drives the
        // season sort below and is also stored on the result as seasonOrder.
        val order = model.seriesExtras?.settings?.seasonDisplayOrderEnum.toDomain()
        val id = model.id
        val title = model.title?.fromHtml() ?: ""
        val description = model.description?.fromHtml() ?: ""
        val shortDescription = model.shortDescription?.fromHtml() ?: ""
        val longDescription = model.longDescription?.fromHtml() ?: ""
        val rating = model.rating ?: ""
        val tuneInInfo = model.seriesExtras?.tuneInInfo?.fromHtml() ?: ""
        val backgroundImage = model.images?.getDetailBackgroundUrl() ?: ""
        val detailImage = platformProvider.getDetailImage(model.images)
        val titleLogo = model.images?.sizes?.priorityFeatureTitleLogo ?: ""
        val callToAction = model.displayMetadata?.callToAction?.fromHtml() ?: ""
        val inPremiere = model.inPremiere ?: false
        val behindWall = model.isBehindWall ?: false
        // Parsed from a string, so text that is not a whole number, for example "12 eps", yields
        // 0; the value is later stored as the series episodeCount.
        val seasonCount = model.displayMetadata?.episodeCount?.toIntOrNull() ?: 0
        val episodesFrontWall = model.summary?.episodesFrontWall ?: 0
        val episodesBehindWall = model.summary?.episodesBehindWall ?: 0
        // Seasons are mapped, then sorted by number, then filtered; with episode counts 3, 0 and
        // -1, the -1 season is always dropped and the 0 season survives only if it has previews or
        // curated lists.
        val seasons = model.seasons?.map(seasonDomainMapper::invoke)
            ?.let {
                // Only DESC sorts descending; every other order value takes the ascending branch,
                // so seasons 1, 3, 2 come out as 1, 2, 3.
                when (order) {
                    Order.DESC -> it.sortedByDescending { season -> season.number }
                    else -> it.sortedBy { season -> season.number }
                }
            }
            // Keeps seasons with episodes, and empty seasons that still have previews or curated lists
            ?.filterNot { it.episodeCount <= 0 && (it.episodeCount != 0 || it.previews.isEmpty() && it.curatedListsCount <= 0) }
            ?: listOf()
        // Only curated list entries are used; an entry is dropped when its doc is null or when no
        // non-null item remains after mapping.
        val curatedLists = model.seriesExtras?.lists
            ?.filterIsInstance<ListMapCuratedList>()
            ?.mapNotNull { listMapCuratedList ->
                val list = listMapCuratedList.doc ?: return@mapNotNull null
                val logoUrl = list.sponsorLogo?.img
                val logoTitle = list.sponsorLogo?.text?.fromHtml()
                // A sponsor logo object is created for every kept list, even when both its image
                // and text are null.
                val sponsorLogo = SponsorLogo(
                    logoUrl,
                    logoTitle,
                    true
                )
                // The display title wins over the plain title when both exist.
                val cleanTitle = (list.displayTitle ?: list.title)?.fromHtml() ?: ""
                // Each item is mapped together with its list's direct play flag, so all items of
                // one list share that setting.
                val items = list.items?.mapNotNull {
                    it?.let { item -> playlistItemDomainMapper.invoke(Pair(item, list.isDirectPlayEnabled)) }
                }
                // Returning null here removes the list from the result rather than showing an
                // empty section.
                if (items.isNullOrEmpty()) return@mapNotNull null
                // The list-level title, slug and play flags are attached to the item list before
                // it is wrapped in a section.
                val playlist = items.addPlaylistInfo(
                    title = cleanTitle,
                    slug = list.slug,
                    isDirectPlayEnabled = list.isDirectPlayEnabled,
                    isContinuouslyPlayEnabled = list.isContinuouslyPlayEnabled
                )
                // The section shape depends on the injected listItemType. Only STANDARD carries
                // the subtitle and the slug.
                when (listItemType) {
                    // The box art variant carries only title, type, items and sponsor logo.
                    ListItemType.BOX_ART -> ListItem.BoxArtSection(
                        title = cleanTitle,
                        playlistType = PlaylistType.List,
                        items = playlist,
                        sponsorLogo = sponsorLogo
                    )

                    ListItemType.STANDARD -> ListItem.StandardSection(
                        title = cleanTitle,
                        playlistType = PlaylistType.List,
                        items = playlist,
                        subtitle = list.subtitle?.fromHtml(),
                        sponsorLogo = sponsorLogo,
                        slug = list.slug,
                    )
                }
            } ?: listOf()

        // Preview playlists come from series preview entries; inside each, only video items with a
        // non-null doc are mapped, and a playlist left with no episodes is removed by the filter
        // that follows.
        val previews = model.seriesExtras?.lists
            ?.filterIsInstance<ListMapSeriesPreview>()
            ?.map {
                // A preview with a null doc still yields a playlist here, with an empty title and
                // empty list, and is then dropped by the emptiness filter.
                EpisodePreviewPlaylist(
                    title = (it.doc?.displayTitle ?: it.doc?.title)?.fromHtml() ?: "",
                    list = it.doc?.items
                        ?.filterIsInstance<ListVideoItem>()
                        ?.mapNotNull { it.doc }
                        ?.map(previewSeriesEpisodeDomainMapper::invoke)
                        ?: listOf(),
                    isDirectPlayEnabled = it.doc?.isDirectPlayEnabled,
                    isContinuouslyPlayEnabled = it.doc?.isContinuouslyPlayEnabled
                )
            }
            ?.filter { it.list.isNotEmpty() }
            ?: listOf()
        val latestEpisodeResponse = model.latestEpisode
        // The latest episode is mapped only when it has a primary video; otherwise the result has
        // no latest episode.
        val latestEpisode = if (latestEpisodeResponse?.primaryVideo != null) {
            episodeDomainMapper.invoke(latestEpisodeResponse)
        } else {
            null
        }

        // MetaInfo is built from the series' primary video. Its showName and episode are always
        // "", while the series-level fields above hold the real text.
        val videoId = model.primaryVideo?.id
        val metaInfoTitle = model.title?.fromHtml() ?: ""
        val metaInfoShowName = ""
        val metaInfoEpisode = ""
        // The caption label is read from resources and passed into the info string builder, so its
        // text follows the app's current locale.
        val infoString = model.primaryVideo?.getInfoString(resProvider.getString(R.string.cc)) ?: ""
        val genresString = model.primaryVideo?.getGenresString() ?: ""
        val contentType = ContentType.SERIES
        val seriesId = model.id
        val genres = model.genres?.filterNotNull() ?: listOf()
        val isBehindWall = model.primaryVideo?.isBehindWall ?: false
        val duration = model.primaryVideo?.durationMillis ?: Millisecond.zero
        // When the series has no primary video it counts as long form, while isBehindWall on the
        // same path defaults to false.
        val isLongForm = model.primaryVideo?.isLongForm ?: true

        // The series id fills both assetId and seriesId, so metadata for a series points at the
        // series itself.
        val metaInfo = MetaInfo(
            videoId = videoId,
            title = metaInfoTitle,
            showName = metaInfoShowName,
            episode = metaInfoEpisode,
            info = infoString,
            genres = genresString,
            contentType = contentType,
            assetId = seriesId,
            seriesId = seriesId,
            genresList = genres,
            isBehindWall = isBehindWall,
            videoDuration = duration,
            isLongForm = isLongForm
        )

        val slug = model.slug
        val subscriptionLocation = model.subscriptionLocation
        // Every list except featured lists reaches the ribbon mapper, including the curated and
        // preview lists handled above; a null list collection is passed on as null.
        val streamingRibbons = streamingRibbonDomainMapper.invoke(model.seriesExtras?.lists?.filterNot { it is ListMapFeaturedList })

        // name takes the decoded title, previewUrl takes the background image, and episodeCount
        // takes the value parsed from the display metadata.
        return Series(
            id = id,
            name = title,
            description = description,
            shortDescription = shortDescription,
            longDescription = longDescription,
            rating = rating,
            tuneInInfo = tuneInInfo,
            previewUrl = backgroundImage,
            detailImage = detailImage,
            logo = titleLogo,
            cta = callToAction,
            seasonOrder = order,
            seasons = seasons,
            episodeCount = seasonCount,
            episodesFrontWall = episodesFrontWall,
            episodesBehindWall = episodesBehindWall,
            curatedLists = curatedLists,
            seriesPreviews = previews,
            latestEpisode = latestEpisode,
            inPremiere = inPremiere,
            isBehindWall = behindWall,
            metaInfo = metaInfo,
            slug = slug,
            subscriptionLocation = subscriptionLocation,
            ribbons = streamingRibbons
        )
    }
}
