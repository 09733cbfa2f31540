/*
 * Checks the WatchItem extensions that decide a card's time-left label, card type and metadata
 * type. It also checks DelegateAdapterItemDiffCallback, which compares list rows through the
 * differ of the delegate adapter that accepts them. All WatchItems come from one builder that
 * varies only content type, progress percent, optional duration and the direct-play flag.
 */
package com.prinoza.android.tveapps.base.ui

import android.util.SparseArray
import android.view.ViewGroup
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetaType
import com.prinoza.android.tveapps.base.ui.component.organism.CardData.StandardCardData.CardType
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegateAdapterItemDiffCallback
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.getTimeLeft
import com.prinoza.android.tveapps.base.utils.extentions.toCardMetaType
import com.prinoza.android.tveapps.base.utils.extentions.toCardType
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.utils.model.Millisecond
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a card shows for an item, and how list rows tell items apart. */
@RunWith(RobolectricTestRunner::class)
class CardRulesTest {

    /**
     * A null duration leaves videoDuration null; a given duration is wrapped in Millisecond.
     */
    private fun item(type: ContentType, progress: Int = 0, duration: Long? = null, directPlay: Boolean? = null) = WatchItem(
        "Title", "", "", ImagePreview("", "", "", ""), PercentProgress(progress),
        MetaInfo.EMPTY.copy(contentType = type, videoDuration = duration?.let(::Millisecond), isDirectPlayEnabled = directPlay),
    )

    @Test
    fun continueWatchingTimeLeftComesFromProgressAndDuration() {
        val twoHours = 2 * 3600 * 1000L
        // 25 % watched of 2 h leaves 75 %, which is 90 minutes, shown as hours and minutes.
        assertEquals("1 HR 30 MIN LEFT", item(ContentType.EPISODE, progress = 25, duration = twoHours).getTimeLeft())
        // 50 % watched of 100 000 ms leaves 50 s, which is under a minute.
        assertEquals("< 1 MIN LEFT", item(ContentType.EPISODE, progress = 50, duration = 100_000).getTimeLeft())
        // A fully watched item gets no label, and so does an item with no duration (next line).
        assertNull(item(ContentType.EPISODE, progress = 100, duration = twoHours).getTimeLeft())
        assertNull(item(ContentType.EPISODE, progress = 25).getTimeLeft())
    }

    @Test
    fun cardTypeAndMetadataFollowDirectPlayAndDetailSupport() {
        val episode = item(ContentType.EPISODE)
        assertEquals(CardType.TypeStandard, episode.toCardType(episodeDetailAvailable = true))
        // Without an episode detail page, the episode card plays directly.
        assertEquals(CardType.TypeDirectPlay, episode.toCardType(episodeDetailAvailable = false))
        // The direct-play flag makes an episode a direct-play card even when details exist.
        assertEquals(CardType.TypeDirectPlay, item(ContentType.EPISODE, directPlay = true).toCardType(true))
        // For a series, the flag does not change the standard type.
        assertEquals(CardType.TypeStandard, item(ContentType.SERIES, directPlay = true).toCardType(true))
        assertEquals(CardMetaType.TITLE_WITH_DETAILS, episode.toCardMetaType(CardType.TypeDirectPlay))
        assertEquals(CardMetaType.NO_DATA, episode.toCardMetaType(CardType.TypeStandard))
    }

    /**
     * A test adapter that accepts whatever its predicate accepts. createViewHolder throws, so the
     * diff checks must work without views.
     */
    private class Delegate(val accepts: (Any) -> Boolean, override val differ: DelegatingItemDiffer<Any>) :
        DelegatingAdapter<Any, DelegatingViewHolder> {
        override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder = throw UnsupportedOperationException()
        override fun bindViewHolder(model: Any, viewHolder: DelegatingViewHolder) = Unit
        override fun isModelAppropriate(model: Any) = accepts(model)
    }

    @Test
    fun rowsAreDiffedByTheFirstDelegateThatAcceptsThem() {
        val byFirstLetter = object : DelegatingItemDiffer<Any> {
            // Rows with the same first letter count as one item, while content equality compares
            // the whole string.
            override fun id(model: Any) = (model as String).first()
            override fun content(model: Any) = model
        }
        val never = object : DelegatingItemDiffer<Any> {
            override fun id(model: Any) = model
            override fun content(model: Any) = model
        }
        val delegates = SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>().apply {
            put(0, Delegate({ it is String }, byFirstLetter))
            // This delegate accepts anything and sits at a higher key than the String delegate, so
            // strings reach byFirstLetter first.
            put(1, Delegate({ true }, never))
        }
        val callback = DelegateAdapterItemDiffCallback(delegates)
        // Both strings start with 'a', so they share an id while their contents differ.
        assertTrue(callback.areItemsTheSame("apple", "avocado"))
        assertFalse(callback.areContentsTheSame("apple", "avocado"))
        assertFalse(callback.areItemsTheSame("apple", "banana"))
        // 1 is not a String, so only the second delegate accepts it, and the callback reports
        // different items.
        assertFalse(callback.areItemsTheSame("apple", 1))
        // No change payload is produced for changed content.
        assertNull(callback.getChangePayload("apple", "avocado"))
    }
}
