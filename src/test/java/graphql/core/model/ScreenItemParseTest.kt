/*
 * A Moshi with the model's adapters ahead of KotlinJsonAdapterFactory parses fixed JSON strings.
 * One test reads a ScreensResponse holding a List section of three items and a section type with
 * no model. The other reads MovieExtras whose lists mix a known ListMap type and an unknown one.
 */
package graphql.core.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home screen reads its sections from the query's JSON: each section and each list item picks
 * its model by "__typename", and kinds the app does not know become placeholders.
 */
class ScreenItemParseTest {

    /**
     * The custom adapters come before the reflection factory, so the __typename dispatch wins for
     * the types they cover.
     */
    private val moshi = Moshi.Builder()
        .add(screenItemAdapter)
        .add(playlistItemAdapter)
        .add(featureDetailAdapter)
        .add(programAdapter)
        .add(listMapAdapter)
        .add(docHubEventBannerAdapter)
        .add(docFeatureStreamingAdapter)
        .add(ScheduleProgramAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun sectionsAndItemsFollowTheirTypename() {
        val json = """
            {"screens": {"screenItems": [
              {"__typename": "List", "listId": "l1", "displayTitle": "Trending", "slug": "trending",
               "items": [
                 {"__typename": "ListVideoItem", "id": "v1", "type": "clip",
                  "doc": {"id": "v1", "title": "Pilot", "contentType": "LIVE"}},
                 {"__typename": "ListVideoItem", "id": "v2", "doc": {"id": "v2", "title": "Finale"}},
                 {"__typename": "ListPostItem", "id": "p1"}
               ]},
              {"__typename": "DynamicSectionMiniSchedule"}
            ]}}
        """.trimIndent()

        // Each !! fails the test with an exception if that level of the response is missing.
        val items = moshi.adapter(ScreensResponse::class.java).fromJson(json)!!.screens!!.screenItems!!

        val list = items[0] as ListScreenItem
        // The section's listId in the JSON becomes id on ListScreenItem.
        assertEquals("l1", list.id)
        val video = list.items!![0] as ListVideoItem
        assertEquals("Pilot", video.doc!!.title)
        assertEquals(ContentType.LIVE, video.doc!!.contentType)
        // A video without contentType keeps its fields and is on demand.
        val second = (list.items!![1] as ListVideoItem).doc!!
        assertEquals("Finale", second.title)
        assertEquals(ContentType.VOD, second.contentType)
        // An item typename without a model, here ListPostItem, is expected to become ListEmptyItem
        // and to keep its place in the list.
        assertTrue(list.items!![2] is ListEmptyItem)
        // assertSame checks identity, so unknown sections are expected to map to the single
        // UnknownScreenItem instance.
        assertSame(UnknownScreenItem, items[1])
    }

    @Test
    fun aMoviesListOfAKindTheAppDoesNotKnowIsLeftOut() {
        val extras = moshi.adapter(MovieExtras::class.java)
            .fromJson("""{"lists": [{"__typename": "ListMapSurvey"}, {"__typename": "ListMapCuratedList"}]}""")!!
        // Unlike list items, the unrecognised ListMapSurvey entry is dropped, leaving only the
        // curated list.
        assertEquals(listOf(ListMapCuratedList::class.java), extras.lists!!.map { it.javaClass })
    }
}
