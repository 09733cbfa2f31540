package com.briridor.common.data.events.errorcategories

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A download error crosses to the app in a Bundle and comes back as the same error. */
@RunWith(RobolectricTestRunner::class)
class DownloaderErrorCategoryTest {

    @Test
    fun httpErrorSurvivesTheBundle() {
        val bundle = Bundle()
        DownloaderErrorCategory.HTTPError("Seg.kt", 12, "http://cdn/seg.ts", 404, fastPlay = true).addToBundle(bundle)

        val restored = DownloaderErrorCategory.createCategoryFromBundle(bundle)!!
        assertTrue(restored is DownloaderErrorCategory.HTTPError)
        assertEquals("http://cdn/seg.ts", restored.eventError.errorMessage)
        assertEquals(404, restored.eventError.subErrorCode!!.value())
        assertEquals(12, restored.sourceLine)
        assertEquals(true, restored.fastPlay)
        assertTrue(restored.shouldSendAnalyticEvent())
        // a user's own deletion is the one downloader error analytics don't hear of
        assertFalse(DownloaderErrorCategory.AssetDeletedError(null, null).shouldSendAnalyticEvent())
    }
}
