package com.prinoza.android.tveapps.app.chromecast

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The options the Cast SDK asks for name the receiver of the loaded config, else the one stored last. */
@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {

    init {
        // Started on port 0 in init, so it is running before the test body builds the Koin graph.
        StandInServer.start(0)
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun receiverIdComesFromTheConfigElseFromTheStoredOne() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            androidContext(context)
            modules(appModules())
        }.koin
        koin.get<CastSettingsRepository>().setReceiverId("STORED1")
        // No config has been fetched yet, so the stored id is used.
        assertEquals("STORED1", CastOptionsProvider().getCastOptions(context).receiverApplicationId)

        koin.get<ConfigRepository>().fetchConfig()
        // A new provider now reads the id from the fetched config.
        assertEquals("C0FFEE00", CastOptionsProvider().getCastOptions(context).receiverApplicationId)
    }
}
