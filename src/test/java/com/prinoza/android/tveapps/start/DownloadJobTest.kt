package com.prinoza.android.tveapps.start

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.briridor.virtuososdk.Common
import com.briridor.virtuososdk.service.VirtuosoService
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepositoryImpl
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailFragment
import com.prinoza.android.tveapps.feature.downloads.DownloadsViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/**
 * A download from the program's start, as far as this build reaches: the movie link opens the
 * movie's detail page, whose download action (ProgramDetailFragment.download, calling the page's
 * view model) this TVE build does not show, and whose Koin binds the fake repository; an SVOD build
 * shows it only past the subscription roadblock. With the repository an SVOD build binds, the page's
 * download call queues the movie's stream in the download SDK's asset store; the SDK's engine,
 * asked to resume, is refused by the SDK's licence check (no key is made), so nothing downloads and
 * the downloads screen lists the movie as pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class DownloadJobTest {

    private val base = StandInServer.start(0)

    /** The SDK's download service, which the system creates when the app binds it. */
    private var engine: ServiceController<VirtuosoService>? = null

    /** Frames only as the clock advances: the detail's loading spinner loops forever. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        StartProgram.close()
        engine?.destroy()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aMoviesDownloadGoesIntoTheSdkWhichWithoutALicenceDownloadsNothing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        loadKoinModules(module {
            single<DownloadsRepository> { DownloadsRepositoryImpl(get(qualifier = appCoroutineScope), context, get(), get(), get()) }
        })
        val intent = Intent(context, VirtuosoService::class.java).setAction(Common.START_VIRTUOSO_SERVICE)
        engine = Robolectric.buildService(VirtuosoService::class.java, intent).create()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, VirtuosoService::class.java), engine!!.get().onBind(intent))

        // A device on Wi-Fi: the app's downloads setting allows no cellular data by default.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val activity = StartProgram.launch("historyplus://moviesid/m1")
        val detail = { (StartProgram.mainScreen(activity) as? MovieDetailFragment)?.viewModel }
        runUntil { detail()?.program != null }
        detail()!!.downloadVideo()

        val asset = {
            context.contentResolver.query(Uri.parse("content://com.prinoza.history.watch/content"),
                arrayOf("assetUrl", "errorType", "hlsFragmentCompletedCount"), "assetId=?", arrayOf("vm1"), null)
                ?.use { if (it.moveToFirst()) listOf(it.getString(0), it.getInt(1), it.getInt(2)) else null }
        }
        runUntil { asset() != null }
        val downloads = GlobalContext.get().get<DownloadsViewModel>()
        runUntil { downloads.activeDownloads.value.isNotEmpty() }
        StartProgram.runFor(Duration.ofSeconds(2))
        val (url, status, completed) = asset()!!
        assertTrue("$url", (url as String).startsWith("$base/"))
        assertNotEquals(0, VirtuosoService.downloader().state())
        assertEquals(listOf(0, 0), listOf(status, completed))
        assertEquals(listOf("vm1" to DownloadView.State.Pending), downloads.activeDownloads.value.map { it.id to it.state })
    }

    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(done = done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
