/*
 * Feeds list items, each paired with an optional direct-play flag, into PlaylistItemDomainMapper
 * built from real program, video and topic mappers. Each check looks at the card it returns, or at
 * null when it drops the item. In these tests the flag only changes which 16:9 image the card
 * uses. The checks on empty programs, premieres and preview-only movies all run with the flag
 * null. Resources come from Koin's resourcesModule, so Koin must be running before any mapper is
 * built.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeasonItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.Movie
import graphql.core.model.Season
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoCountSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Cards of a list: a direct-play list shows the title-free image, a program with nothing to play
 * is left out, and a preview-only movie becomes a preview card.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistItemDomainMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Koin keeps one global context, so it is started for each test and stopped again in stop(). A
     * second start without a stop would fail.
     */
    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Builds a fresh mapper on each call from the ResProvider in the running Koin context, so it
     * may only be called after koin() has run.
     */
    private fun mapper(): PlaylistItemDomainMapper {
        val res = GlobalContext.get().get<ResProvider>()
        return PlaylistItemDomainMapper(
            ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res)),
            VideoDomainMapper(res),
            TopicDomainMapper()
        )
    }

    /**
     * Only the two 16:9 slots vary between cases. primary2x3 stays fixed so the 2:3 preview can be
     * checked whatever the flag.
     */
    private fun images(primary16x9: String?, noTitle16x9: String?) = Images(ImageSizes(
        hero16x9 = null, featured16x9 = null, noTitle16x9 = noTitle16x9, priorityFeatureTitleLogo = null,
        video16x9 = null, primary16x9 = primary16x9, boxart1188x904 = null, priorityFeature16x9 = null,
        primary2x3 = "2x3.jpg", primary1x1 = null, hero1x1 = null, noTitle1x1 = null
    ))

    private val feature = Video(id = "mv1", videoType = "movie", title = "Night Train", duration = 5400)

    @Test
    fun directPlayListsShowTheTitleFreeImage() {
        val movie = Movie(id = "m1", title = "Night Train", images = images("titled.jpg", "clean.jpg"), primaryVideo = feature)
        val special = Special(id = "sp1", title = "Gala", images = images("titled.jpg", null), primaryVideo = feature)

        // Both images exist here: with the flag true the movie uses noTitle16x9, and with it null
        // the titled primary16x9.
        assertEquals("clean.jpg", mapper()(ListMovieItem(doc = movie) to true)!!.previewUrls.preview16X9)
        assertEquals("titled.jpg", mapper()(ListMovieItem(doc = movie) to null)!!.previewUrls.preview16X9)
        // A special without a title-free image gets none, rather than the titled one.
        assertEquals("", mapper()(ListSpecialItem(doc = special) to true)!!.previewUrls.preview16X9)
        // In direct-play mode the 2:3 preview is still taken from primary2x3.
        assertEquals("2x3.jpg", mapper()(ListMovieItem(doc = movie) to true)!!.previewUrls.preview2X3)
    }

    @Test
    fun programsWithNothingToPlayAreLeftOutAndPreviewOnlyMoviesBecomePreviews() {
        // A movie with neither primaryVideo nor previewVideo maps to null, and so does a season
        // with no episodes and no summary.
        assertNull(mapper()(ListMovieItem(doc = Movie(id = "m0", title = "Empty")) to null))
        assertNull(mapper()(ListSeasonItem(id = "s", type = null, doc = Season(id = "s")) to null))
        // An upcoming premiere with episodes held back and no previews is not shown yet.
        val upcoming = Series(id = "sr1", title = "Soon", inPremiere = true,
            summary = VideoCountSummary(episodesUnsuppressWA = 0), seasons = listOf(Season(id = "s1")))
        assertNull(mapper()(ListSeriesItem(doc = upcoming) to null))
        // The same series, once out of premiere, maps to a SHOW card, so inPremiere is what drops
        // it above.
        assertEquals(ContentType.SHOW, mapper()(ListSeriesItem(doc = upcoming.copy(inPremiere = false)) to null)!!.metaInfo.contentType)

        val trailer = Video(id = "tr1", videoType = "preview", title = "Trailer", duration = 90)
        // With only previewVideo set, the card plays the trailer's id tr1 but keeps the movie's id
        // m2 as its asset. It also records MOVIE as the extra type beneath the PREVIEW type.
        val previewOnly = mapper()(ListMovieItem(doc = Movie(id = "m2", title = "Later", previewVideo = trailer)) to null)!!
        assertEquals(ContentType.PREVIEW, previewOnly.metaInfo.contentType)
        assertEquals(ContentType.MOVIE, previewOnly.metaInfo.extraContentType)
        assertEquals("tr1", previewOnly.metaInfo.videoId)
        assertEquals("m2", previewOnly.metaInfo.assetId)
    }
}
