package com.prinoza.android.tveapps.start

import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableUserDataUseCase
import com.prinoza.android.tveapps.feature.notification.IterableAPI
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 29 from the program's start: the main screen has Iterable register the device for push, for
 * a viewer signed in to no profile under a generated id (a profile's e-mail: AccountStartJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class PushRegistrationJobTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theStartRegistersTheDeviceForPushUnderAGeneratedId() {
        // Iterable is configured once per process; this launch is a new process's start.
        val configured = IterableAPI::class.java.getDeclaredField("isConfigured").apply { isAccessible = true }
        configured.setBoolean(IterableAPI, false)
        StartProgram.launch(null)
        // The user Iterable knows (its use case resolved in the process's first Koin).
        @Suppress("UNCHECKED_CAST")
        val iterableUser = IterableAPI::class.java.getDeclaredField("getIterableUserDataUseCase\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<GetIterableUserDataUseCase>
        val uid = { runBlocking { iterableUser.value(Unit).safeData?.uid } }
        StartProgram.runUntil(Duration.ofSeconds(40)) { configured.getBoolean(IterableAPI) && uid() != null }
        assertNotNull(uid())
    }

    private companion object {
        /** The stand-in's certificate is trusted before the program starts. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
