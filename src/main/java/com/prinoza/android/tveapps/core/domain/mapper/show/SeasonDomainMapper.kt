/*
 * Maps a GraphQL Season into the domain Season, with episode counts, curated playlists, episode
 * previews, season-preview playlists and full episodes. Counts come from the episode list when
 * present and otherwise from the season summary. Preview videos go to PreviewEpisodeDomainMapper,
 * season-preview items to SeasonPreviewEpisodeDomainMapper, and episodes with a primary video to
 * EpisodeDomainMapper. Curated lists become sections whose shape depends on the injected
 * listItemType, built through toPlaylist and PlaylistItemDomainMapper.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.program.EpisodePreviewPlaylist
import com.prinoza.android.tveapps.core.utils.fromHtml

import graphql.core.model.ListMapCuratedList
import graphql.core.model.ListMapSeasonPreview
import graphql.core.model.ListVideoItem
import graphql.core.model.Playlist
import graphql.core.model.Season

class SeasonDomainMapper(
    private val episodeDomainMapper: EpisodeDomainMapper,
    private val previewEpisodeDomainMapper: PreviewEpisodeDomainMapper,
    private val previewSeasonEpisodeDomainMapper: SeasonPreviewEpisodeDomainMapper,
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val listItemType: ListItemType
) : DomainMapper<Season, com.prinoza.android.tveapps.core.domain.model.program.Season> {

    override fun invoke(model: Season): com.prinoza.android.tveapps.core.domain.model.program.Season {
        // Episode list size takes precedence over the summary; the summary is read only when the
        // episode list itself is null.
        val episodes = model.episodes?.size ?: (model.summary?.episodes ?: 0)
        // Only strict true or false values are counted, so episodes without a primary video or a
        // wall flag fall in neither count: with 3 episodes where one lacks a primary video,
        // episodeCount is 3 but the two wall counts sum to at most 2.
        val behindWall = model.episodes?.count { it.primaryVideo?.isBehindWall == true } ?: (model.summary?.episodesBehindWall ?: 0)
        val freeEpisodes = model.episodes?.count { it.primaryVideo?.isBehindWall == false } ?: (model.summary?.episodesFrontWall ?: 0)

        return com.prinoza.android.tveapps.core.domain.model.program.Season(
            id = model.id,
            number = model.tvSeasonNumber ?: 0,
            episodeCount = episodes,
            episodesFrontWall = freeEpisodes,
            episodesBehindWall = behindWall,
            lists = model.seasonExtras
                ?.lists
                ?.filterIsInstance<ListMapCuratedList>()
                ?.mapNotNull { it.doc?.toPlaylist(listItemType) }
                ?: emptyList(),
            episodePreviews = model.episodes
                ?.filter { it.previewVideo != null }
                ?.mapNotNull { it.previewVideo?.let { video -> previewEpisodeDomainMapper.invoke(video) } }
                ?: emptyList(),
            seasonPreviews = model.seasonExtras?.lists
                ?.filterIsInstance<ListMapSeasonPreview>()
                ?.map { preview ->
                    EpisodePreviewPlaylist(
                        title = preview.doc?.title?.fromHtml() ?: "",
                        list = preview.doc?.items
                            ?.filterIsInstance<ListVideoItem>()
                            ?.mapNotNull { it.doc }
                            ?.map { previewSeasonEpisodeDomainMapper.invoke(it.copy(tvSeasonNumber = model.tvSeasonNumber)) }
                            ?: emptyList(),
                        isDirectPlayEnabled = preview.doc?.isDirectPlayEnabled,
                        isContinuouslyPlayEnabled = preview.doc?.isContinuouslyPlayEnabled
                    )
                }
                ?.filter { it.list.isNotEmpty() }
                ?: emptyList(),
            episodes = model.episodes
                ?.filter { it.primaryVideo != null }
                ?.map { episodeDomainMapper.invoke(it) }
                ?: emptyList(),
            curatedListsCount = model.seasonExtras?.lists?.filterIsInstance<ListMapCuratedList>()?.size ?: 0
        )
    }

    /**
     * Returns null, making the caller's mapNotNull drop the list, when the playlist has no items
     * collection; a non-null collection whose entries are all null still yields a section with an
     * empty item list.
     */
    private fun Playlist.toPlaylist(listItemType: ListItemType): ListItem? {
        // displayTitle wins over title, and a playlist with neither gets an empty title.
        val title = (displayTitle ?: title)?.fromHtml() ?: ""
        val subtitle = this.subtitle?.fromHtml()

        return when (listItemType) {
            // Each item is paired with the playlist-level direct-play flag before mapping, and the
            // playlist's title, slug and play flags are attached to the mapped items.
            ListItemType.BOX_ART -> ListItem.BoxArtSection(
                title = title,
                playlistType = PlaylistType.List,
                items = items?.mapNotNull { item -> item?.let { playlistItemDomainMapper.invoke(it to isDirectPlayEnabled) } }
                    ?.addPlaylistInfo(title = title, slug = slug, isDirectPlayEnabled = isDirectPlayEnabled, isContinuouslyPlayEnabled = (isContinuouslyPlayEnabled))
                    ?: return null
            )
            // Unlike the box-art section, the standard section also carries the playlist subtitle
            // and slug directly.
            ListItemType.STANDARD ->
                ListItem.StandardSection(
                    title = title,
                    playlistType = PlaylistType.List,
                    items = items?.mapNotNull { item -> item?.let { playlistItemDomainMapper.invoke(it to isDirectPlayEnabled) } }
                        ?.addPlaylistInfo(title, slug = slug, isDirectPlayEnabled = isDirectPlayEnabled, isContinuouslyPlayEnabled = (isContinuouslyPlayEnabled))
                        ?: return null,
                    subtitle = subtitle,
                    slug = slug
                )
        }
    }
}
