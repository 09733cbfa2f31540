package com.briridor.virtuososdk.download

import androidx.test.core.app.ApplicationProvider
import com.briridor.common.data.ServerSettings
import com.briridor.common.database.impl.CommonDatabase
import com.briridor.virtuososdk.interfaces.IVirtuosoService
import com.briridor.virtuososdk.service.VirtuosoService
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The downloader asks the SDK's licence check before it downloads: a device that the back plane
 * enabled for downloads but that holds no licence key is refused on resume, and the engine reports
 * AUTH_FAILURE (6) rather than going idle to start its queue.
 */
@RunWith(RobolectricTestRunner::class)
class DownloaderLicenceTest {

    @Test
    fun resumeWithoutALicenceEndsInAuthFailure() {
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, "com.prinoza.history.watch")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        CommonDatabase.getInstance(context).getServerSettingsDao().insert(ServerSettings().apply {
            id = 1
            downloadEnabled = true
            authenticationStatus = 1
        })
        val service = Robolectric.buildService(VirtuosoService::class.java).create()
        try {
            val engine = IVirtuosoService.Stub.asInterface(service.get().onBind(null))
            waitFor { engine.state() == 1 }

            engine.resumeDownloads()

            waitFor { engine.state() == 6 }
            assertEquals(6, engine.state())
        } finally {
            service.destroy()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
