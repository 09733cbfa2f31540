/*
 * Builds a HubScreenDomainMapper from the real featured-hub, list, event-banner, ribbon and
 * streaming-banner mappers, then checks the title and rows it produces from a ScreensItems. Most
 * screen content is built directly from the GraphQL model classes. The first test, though, parses
 * JSON with the Moshi instance from remoteModule to get its title. Featured hubs come from
 * LocationsScreenItem entries that wrap a FeatureHubPriority, event banners come from a list whose
 * single feature is a FeatureEventBanner, and plain lists become standard rows.
 */
package com.prinoza.android.tveapps.core.domain.mapper.hub

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.inject.remoteModule
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.provider.ResProvider
import com.squareup.moshi.Moshi
import graphql.core.model.Config
import graphql.core.model.EpisodeDocHubEventBanner
import graphql.core.model.Feature
import graphql.core.model.FeatureEventBanner
import graphql.core.model.FeatureHubPriority
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.ListVideoItem
import graphql.core.model.LocationList
import graphql.core.model.LocationListItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.ScreensItems
import graphql.core.model.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
 * A hub screen's rows as HubScreenDomainMapper builds them with the app's own mappers: the hub's
 * title, one featured hub at the top, card rows, and event banners.
 */
@RunWith(RobolectricTestRunner::class)
class HubScreenDomainMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        // remoteModule is loaded alongside resourcesModule because the tests take Moshi from Koin.
        startKoin { androidContext(context); modules(resourcesModule, remoteModule) }
    }

    @After
    fun stop() = stopKoin()

    private fun mapper(): HubScreenDomainMapper {
        val res = GlobalContext.get().get<ResProvider>()
        val platform = PlatformProviderImpl(context)
        // A config source that yields null everywhere, so the streaming-banner mapper runs without
        // remote config.
        val noConfig = object : ConfigRepository {
            override val configFlow: StateFlow<Config?> = MutableStateFlow(null)
            override fun getConfigFlow(): Flow<Config?> = configFlow
            override suspend fun fetchConfig(forceRefresh: Boolean): Config? = null
        }
        val playlistItem = PlaylistItemDomainMapper(
            ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res)),
            VideoDomainMapper(res),
            TopicDomainMapper()
        )
        return HubScreenDomainMapper(
            ListItemType.STANDARD,
            FeaturedHubDomainMapper(platform),
            ListScreenItemDomainMapper(playlistItem),
            EventBannerDomainMapper(platform),
            RibbonDomainMapper(),
            FeatureStreamingBannerDomainMapper(platform, GetConfigUseCase(noConfig)),
        )
    }

    /**
     * Wraps a feature detail in a list item; the hub and banner helpers both build on it.
     */
    private fun feature(detail: graphql.core.model.FeatureDetail) = ListFeatureItem(doc = Feature("f", null, null, detail))

    /**
     * A hub entry whose location list holds one FeatureHubPriority. The title argument is used
     * both for the ids and as the feature's title, which the test later reads back.
     */
    private fun hub(title: String) = LocationsScreenItem(
        id = title,
        location = LocationListItem(
            id = title,
            lists = LocationList(title, null, null, null, null, null, listOf(feature(
                FeatureHubPriority("wide.jpg", "tall.jpg", "logo.png", null, title, "Footer", "Watch", null, null)
            )))
        )
    )

    private fun list(title: String, vararg items: graphql.core.model.PlaylistItem) = ListScreenItem(
        id = title, displayTitle = title, slug = title.lowercase(), items = items.toList(),
        isDirectPlayEnabled = false, isContinuouslyPlayEnabled = false, isOrderedList = false, listType = "list_standard"
    )

    @Test
    fun theHubKeepsItsTitleAndOnlyItsFirstFeaturedHubWhichLeadsTheRows() {
        // The title arrives with the screen items, as the hub query selects it.
        val screen = GlobalContext.get().get<Moshi>().adapter(ScreensItems::class.java)
            .fromJson("""{"title": "Shark &amp; Reef"}""")!!
            .copy(screenItems = listOf(
                list("Clips", ListVideoItem(doc = Video(id = "c1", videoType = "clip", title = "Bite"))),
                hub("Deep Blue"),
                hub("Reef"),
            ))

        // The input order is Clips, then Deep Blue, then Reef.
        val mapped = mapper()(screen)

        // The entity in the parsed title is decoded to a plain ampersand.
        assertEquals("Shark & Reef", mapped.title)
        // Three screen items give two rows. The second hub, Reef, is dropped, and the first hub is
        // placed ahead of the Clips list that came before it.
        assertEquals(2, mapped.items.size)
        val featured = mapped.items[0] as ListItem.FeaturedHub
        assertEquals(listOf("Deep Blue"), featured.items.map { it.title })
        // Of the FeatureHubPriority arguments, Watch becomes the label and Footer becomes the
        // footer or disclaimer text.
        assertEquals("Watch", featured.items[0].label)
        assertEquals("Footer", featured.items[0].footerOrDisclaimer)
        val row = mapped.items[1] as ListItem.StandardSection
        assertEquals("Clips", row.title)
        assertEquals(listOf("c1"), row.items.map { it.metaInfo.videoId })
    }

    @Test
    fun anEventBannerForAnEpisodeShowsItsSeasonAndEpisode() {
        // Builds a one-feature list around a FeatureEventBanner for the given episode doc;
        // sponsor.png is the logo the mapped banner should expose.
        val banner = { doc: EpisodeDocHubEventBanner ->
            list("Event", feature(FeatureEventBanner("bg.jpg", "bg-m.jpg", "sponsor.png", "Live Tonight", doc, "play")))
        }
        // Season and episode numbers arrive as strings here, and the primary video is behind the
        // wall.
        val episode = EpisodeDocHubEventBanner(
            id = "e1", title = "Finale", seriesId = "s1", series = null,
            primaryVideo = Video(id = "v1", isBehindWall = true), previewVideo = null,
            tvSeasonNumber = "2", tvSeasonEpisodeNumber = "5"
        )

        // A ScreensItems with only screen items and no parsed title, so the banner list becomes
        // the only row.
        val items = mapper()(ScreensItems(screenItems = listOf(banner(episode)))).items

        val mapped = items.single() as ListItem.EventBanner
        // The strings 2 and 5 produce the same S2 E5 label that the home cards build from integer
        // numbers.
        assertEquals("S2 E5", mapped.videoMetaInfo)
        assertEquals("sponsor.png", mapped.sponsorLogoUrl)
        // Playback fields come from the episode's primaryVideo: its id v1 and its behind-wall
        // flag, with the type set to EPISODE.
        assertEquals("v1", mapped.metaInfo.videoId)
        assertEquals(ContentType.EPISODE, mapped.metaInfo.contentType)
        assertEquals(true, mapped.metaInfo.isBehindWall)
    }
}
