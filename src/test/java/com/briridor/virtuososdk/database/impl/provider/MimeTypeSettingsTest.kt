package com.briridor.virtuososdk.database.impl.provider

import com.briridor.virtuososdk.client.IMimeTypeSettings.ManifestType
import com.briridor.virtuososdk.client.IMimeTypeSettings.SegmentType
import com.briridor.virtuososdk.utility.CommonUtil
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A downloaded segment's mime type is accepted when its manifest type, or ALL, lists it for the
 * segment's kind, and the list survives being stored as JSON in the SDK's settings.
 */
@RunWith(RobolectricTestRunner::class)
class MimeTypeSettingsTest {

    @Test
    fun segmentMimeTypesFollowTheStoredLists() {
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, "com.prinoza.history.watch")
        val sdkSettings = CommonUtil.getDIAssetHelper().settings
        val settings = MimeTypeSettings(sdkSettings)
        settings.setMimeTypesForFileAndSegment(ManifestType.HLS, SegmentType.VIDEO, arrayOf("video/mp2t"))
        settings.setMimeTypesForFileAndSegment(ManifestType.ALL, SegmentType.AUDIO, listOf("audio/aac"))
        sdkSettings.persist()

        val reloaded = sdkSettings.internalMimeSettings
        for (rules in listOf(settings, reloaded)) {
            // file type 6 is HLS, 8 DASH; segment type 2 video, 3 audio, 4 text
            assertTrue(rules.isValidMimeTypeForSegment(6, 2, "VIDEO/MP2T", null))
            assertTrue(rules.isValidMimeTypeForSegment(8, 3, "audio/aac", null))
            assertTrue(rules.isValidMimeTypeForSegment(6, 4, "text/vtt", null))
            val tried = ArrayList<String>()
            assertFalse(rules.isValidMimeTypeForSegment(6, 3, "audio/mp4", tried))
            assertEquals(listOf("audio/aac"), tried)
            assertFalse(rules.isValidMimeTypeForSegment(8, 2, "video/mp2t", null))
        }
    }
}
