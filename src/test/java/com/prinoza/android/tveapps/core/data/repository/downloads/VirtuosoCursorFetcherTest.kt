/*
 * Drives VirtuosoCursorFetcher against DownloadsContentProvider, which Robolectric registers under
 * the same authority that the content Uri names. One row is inserted through the resolver and
 * fetched as a cursor. Its column names are checked against the fetcher's PROJECTION, and the row
 * is then updated to see that the cursor's observer fires.
 */
package com.prinoza.android.tveapps.core.data.repository.downloads

import android.content.ContentValues
import android.database.ContentObserver
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The downloads list reads the SDK's asset rows through the app's provider and hears of their changes. */
@RunWith(RobolectricTestRunner::class)
class VirtuosoCursorFetcherTest {

    @Test
    fun fetchedCursorHoldsAssetRowsAndIsToldOfUpdates() {
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, "com.prinoza.history.watch")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val uri = Uri.parse("content://com.prinoza.history.watch/content")
        val row = context.contentResolver.insert(uri, ContentValues().apply {
            // The percentage is stored as the raw long bits of a Double. Reading it back therefore
            // takes getLong and then Double.fromBits, and 0.5 must round-trip exactly, which is
            // why the tolerance is zero.
            put("uuid", "u1"); put("assetId", "ep-7"); put("activePercentOfDownloads", 0.5.toRawBits())
        })!!

        val cursor = VirtuosoCursorFetcher(context, uri).fetchCursor()!!
        var told = false
        cursor.registerContentObserver(object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) { told = true }
        })
        cursor.use {
            assertEquals(VirtuosoCursorFetcher.PROJECTION.toList(), it.columnNames.toList())
            assertTrue(it.moveToFirst())
            assertEquals("ep-7", it.getString(it.getColumnIndexOrThrow("assetId")))
            assertEquals(0.5, Double.fromBits(it.getLong(it.getColumnIndexOrThrow("activePercentOfDownloads"))), 0.0)

            // The update through the returned row Uri must touch exactly one row. Idling the main
            // looper then lets any queued change notification run before told is checked.
            assertEquals(1, context.contentResolver.update(row, ContentValues().apply { put("errorCount", 1) }, null, null))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(told)
        }
    }
}
