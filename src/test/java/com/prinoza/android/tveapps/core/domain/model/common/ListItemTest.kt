/*
 * Checks two behaviours of the list models. First, a section row is written to an Android parcel,
 * read back through its CREATOR and compared for equality, once with a sponsor logo and subtitle
 * and once with both null. Second, the progress percent of a channel time slot is measured against
 * the current clock, including on a null receiver.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home and index rows travel between screens as parcels: every field, the optional sponsor logo
 * and whatever follows it must come back in step. A live slot's progress bar follows the clock.
 */
@RunWith(RobolectricTestRunner::class)
class ListItemTest {

    /**
     * Shared row item that fills every nested model, including a MetaInfo with its own sponsor
     * logo, so a round trip also exercises the parcel writing of the nested objects.
     */
    private val item = WatchItem(
        slot1 = "Pilot",
        slot2 = "S1 E1",
        slot3 = "",
        previewUrls = ImagePreview("2x3.jpg", "16x9.jpg", "", ""),
        progress = PercentProgress(40),
        metaInfo = MetaInfo(
            videoId = "v1", title = "Pilot", showName = "Show", episode = "S1 E1", info = "",
            genres = "Drama", contentType = ContentType.EPISODE, assetId = "a1",
            isBehindWall = true, isLongForm = true,
            sponsoredLogo = SponsorLogo("logo.png", "Sponsor", true)
        ),
        contentDescription = "Pilot, season 1 episode 1"
    )

    /**
     * Writes the section, rewinds and reads it back through the CREATOR, giving a new object that
     * equals the input only if every field was written and read in the same order.
     */
    private fun roundTrip(section: ListItem.StandardSection): ListItem.StandardSection {
        val parcel = Parcel.obtain()
        try {
            section.writeToParcel(parcel, 0)
            // Writing leaves the read position at the end of the data, so without the rewind the
            // CREATOR would start reading past everything just written.
            parcel.setDataPosition(0)
            return ListItem.StandardSection.CREATOR.createFromParcel(parcel)
        } finally {
            // Returns the parcel to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun sectionSurvivesParcelWithAndWithoutSponsorLogo() {
        // Two items in the list, the second a copy with another slot1, so a reader that stops
        // after the first item or repeats it fails the equality check.
        val withLogo = ListItem.StandardSection(
            "Trending", PlaylistType.List, listOf(item, item.copy(slot1 = "Finale")),
            subtitle = "Now", sponsorLogo = SponsorLogo("s.png", null), slug = "trending"
        )
        assertEquals(withLogo, roundTrip(withLogo))

        // Without a logo the slug that follows must still be read from its own place.
        val withoutLogo = withLogo.copy(sponsorLogo = null, subtitle = null)
        assertEquals(withoutLogo, roundTrip(withoutLogo))
    }

    @Test
    fun timeSlotProgressFollowsTheClock() {
        // One clock reading anchors every slot, so each one sits a fixed distance before or after
        // it.
        val now = System.currentTimeMillis()
        fun slot(start: Long, end: Long) = Channel.TimeSlot(Millisecond(start), Millisecond(end), Second(0))

        // A slot that starts a minute from now has not begun, so it reports 0, and one that ended
        // a minute ago reports 100.
        assertEquals(0, slot(now + 60_000, now + 120_000).getProgressPercent())
        assertEquals(100, slot(now - 120_000, now - 60_000).getProgressPercent())
        // One hour on each side of now is the midpoint, so about 50; the tolerance of 1 absorbs
        // the time that passes between reading the clock and computing.
        val half = slot(now - 3_600_000, now + 3_600_000).getProgressPercent()!!
        assertEquals(50.0, half.toDouble(), 1.0)
        // The call is made on a null slot and gives null instead of a number.
        assertEquals(null, (null as Channel.TimeSlot?).getProgressPercent())
    }
}
