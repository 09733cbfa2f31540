/*
 * Builds a SeriesDomainMapper with real season, episode, preview and playlist mappers and maps one
 * Series into the detail model. The series carries extras parsed partly from JSON through Koin's
 * Moshi, three seasons each described a different way, and two curated playlists. One mapping
 * therefore checks season order, season filtering, where the counts come from, and curated rows
 * together. Koin is started before and stopped after each test, and the mapper is built only once
 * Koin is running.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.StreamingRibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.inject.remoteModule
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.provider.ResProvider
import com.squareup.moshi.Moshi
import graphql.core.model.Episode
import graphql.core.model.ListMapCuratedList
import graphql.core.model.ListVideoItem
import graphql.core.model.Playlist
import graphql.core.model.Season
import graphql.core.model.Series
import graphql.core.model.SeriesExtras
import graphql.core.model.Video
import graphql.core.model.VideoCountSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The series detail screen as SeriesDomainMapper builds it with the app's own mappers: season
 * order from the series settings, which seasons are shown, their counts, and the curated rows.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesDomainMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule, remoteModule) }
    }

    @After
    fun stop() = stopKoin()

    private fun mapper(): SeriesDomainMapper {
        val res = GlobalContext.get().get<ResProvider>()
        val playlistItem = PlaylistItemDomainMapper(
            ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res)),
            VideoDomainMapper(res),
            TopicDomainMapper()
        )
        // One EpisodeDomainMapper with the FULL date format serves both the season mapper and the
        // series mapper.
        val episode = EpisodeDomainMapper(res, EpisodeDomainMapper.DateFormat.FULL)
        val season = SeasonDomainMapper(
            episode, PreviewEpisodeDomainMapper(res), SeasonPreviewEpisodeDomainMapper(res), playlistItem, ListItemType.STANDARD
        )
        // Arguments are positional. The same playlist mapper builds curated rows here and lists
        // inside the season mapper.
        return SeriesDomainMapper(
            season, playlistItem, episode, res, SeriesPreviewEpisodeDomainMapper(res),
            PlatformProviderImpl(context), StreamingRibbonDomainMapper(), ListItemType.STANDARD
        )
    }

    /**
     * Episodes differ only in their video's behind-wall flag, and a season's front and behind
     * counts follow from that flag.
     */
    private fun episode(id: String, behindWall: Boolean) =
        Episode(id = id, title = "Episode $id", primaryVideo = Video(id = "v$id", videoType = "episode", isBehindWall = behindWall))

    /**
     * Wraps videos in a ListMapCuratedList whose Playlist has no displayTitle, so the row title
     * can only come from title. The slug is the lowercased title.
     */
    private fun curated(title: String, vararg videos: Video) = ListMapCuratedList(
        Playlist(
            id = title, title = title, displayTitle = null, programType = null, programId = null,
            items = videos.map { ListVideoItem(doc = it) }, slug = title.lowercase(),
            isDirectPlayEnabled = false, isContinuouslyPlayEnabled = false
        )
    )

    @Test
    fun seasonsFollowTheSeriesOrderAndEmptySeasonsAndRowsAreLeftOut() {
        // The season order comes from the series settings the GraphQL response carries.
        val extras = GlobalContext.get().get<Moshi>().adapter(SeriesExtras::class.java)
            .fromJson("""{"tuneInInfo": "Sundays", "settings": {"seasonDisplayOrder": "descending"}}""")!!
            .copy(lists = listOf(curated("Extras", Video(id = "c1", videoType = "clip", title = "Clip")), curated("Nothing")))
        val series = Series(
            id = "s1", title = "Harbour", slug = "harbour", seriesExtras = extras,
            seasons = listOf(
                Season(id = "se1", tvSeasonNumber = 1, episodes = listOf(episode("1", false), episode("2", true))),
                Season(id = "se2", tvSeasonNumber = 2, summary = VideoCountSummary(episodes = 3, episodesFrontWall = 1, episodesBehindWall = 2)),
                Season(id = "se3", tvSeasonNumber = 3, episodes = emptyList()),
            )
        )

        val mapped = mapper()(series)

        assertEquals("Harbour", mapped.name)
        assertEquals("Sundays", mapped.tuneInInfo)
        // Descending order puts 2 before 1, and season 3 is absent because it has nothing to show.
        assertEquals(listOf(2, 1), mapped.seasons.map { it.number })
        val (second, first) = mapped.seasons
        // Season 2's counts are read straight from its summary: 3 in all, 1 in front of the wall,
        // 2 behind it.
        assertEquals(listOf(3, 1, 2), listOf(second.episodeCount, second.episodesFrontWall, second.episodesBehindWall))
        // Season 1 has no summary, so its counts come from its two episodes: one free, one behind
        // the wall, 2 in all.
        assertEquals(listOf(2, 1, 1), listOf(first.episodeCount, first.episodesFrontWall, first.episodesBehindWall))
        // Season 1 keeps its episodes in list order.
        assertEquals(listOf("1", "2"), first.episodes.map { it.id })
        // The empty Nothing playlist yields no row, leaving Extras alone.
        val row = mapped.curatedLists.single() as ListItem.StandardSection
        assertEquals("Extras", row.title)
        assertEquals("extras", row.slug)
        assertEquals(listOf("c1"), row.items.map { it.metaInfo.videoId })
        // The subscription location joins shows: with the series slug, harbour.
        assertEquals("shows:harbour", mapped.subscriptionLocation)
    }
}
