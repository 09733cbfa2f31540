/*
 * Round-trips InfoFragmentArgs through a Bundle written to and read back from a Parcel, then
 * through a SavedStateHandle, and compares the Params each time. It also checks that fromBundle
 * throws IllegalArgumentException when the "params" entry is missing or holds null.
 */
package com.prinoza.android.tveapps.feature.info

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The info dialog's navigation arguments survive the trip through a parcelled Bundle. */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentArgsTest {

    /**
     * Every field holds a distinct string, so a swapped or dropped field breaks the equality
     * check.
     */
    private val params = Params(
        requestKey = "resume",
        title = "Keep watching?",
        message = "Pick up where you left off.",
        positiveButtonTitle = "Resume",
        negativeButtonTitle = "Start over"
    )

    @Test
    fun argsSurviveParcelledBundle() {
        val parcel = Parcel.obtain()
        try {
            // Writes the arguments' Bundle into the parcel, which forces the Params to be
            // flattened.
            parcel.writeBundle(InfoFragmentArgs(params).toBundle())
            // Rewinds to the start; without this the read would begin after the data just written.
            parcel.setDataPosition(0)
            // The class loader lets the Params parcelable be found while unparcelling; the !!
            // fails the test if no Bundle comes back.
            val restored = InfoFragmentArgs.fromBundle(parcel.readBundle(javaClass.classLoader)!!)
            assertEquals(params, restored.params)
        } finally {
            // Returns the parcel to its pool even when an assertion above fails.
            parcel.recycle()
        }
        // The same round trip through a SavedStateHandle, with no parcelling involved.
        assertEquals(params, InfoFragmentArgs.fromSavedStateHandle(InfoFragmentArgs(params).toSavedStateHandle()).params)
    }

    @Test
    fun missingOrNullParamsAreRejected() {
        // An empty Bundle has no "params" key at all.
        assertThrows(IllegalArgumentException::class.java) { InfoFragmentArgs.fromBundle(Bundle()) }
        // Here the key exists but maps to null, which is a different case from a missing key.
        val nullParams = Bundle().apply { putParcelable("params", null) }
        assertThrows(IllegalArgumentException::class.java) { InfoFragmentArgs.fromBundle(nullParams) }
    }
}
