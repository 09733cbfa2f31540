/*
 * Each test launches the program through StartProgram against StandInServer, which each new
 * instance starts and tearDown stops. The registration test clears IterableAPI's private
 * isConfigured flag by reflection, so that this launch configures Iterable itself. It then reads
 * the user through the object's private lazy use case and polls until both the flag and a uid are
 * present. The other two tests answer the PushNotificationOptionsFragment dialog by its button
 * label. Their results are read from PushSettingRepository's flows.
 */
package com.prinoza.android.tveapps.start

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.push.PushSettingRepository
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableUserDataUseCase
import com.prinoza.android.tveapps.feature.notification.IterableAPI
import com.prinoza.android.tveapps.feature.push_notification_options.PushNotificationOptionsFragment
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 29 from the program's start: the main screen has Iterable register the device for push, for
 * a viewer signed in to no profile under a generated id (a profile's e-mail: AccountStartJobsTest),
 * and asks whether to send push notifications.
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
        // Without the reset, a configuration left from an earlier test would hold the flag true,
        // and the wait below could pass without this launch doing anything.
        configured.setBoolean(IterableAPI, false)
        StartProgram.launch(null)
        // The user Iterable knows (its use case resolved in the process's first Koin).
        @Suppress("UNCHECKED_CAST")
        val iterableUser = IterableAPI::class.java.getDeclaredField("getIterableUserDataUseCase\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<GetIterableUserDataUseCase>
        // If the use case's result has no data, safeData is null and so is the uid, so the wait
        // goes on.
        val uid = { runBlocking { iterableUser.value(Unit).safeData?.uid } }
        runUntil { configured.getBoolean(IterableAPI) && uid() != null }
        assertNotNull(uid())
    }

    @Test
    fun theOptInsYesAsksForTheNotificationPermission() {
        val activity = StartProgram.launch(null)
        answerTheOptIn(activity, R.string.positive_button)
        // Robolectric only records the request and shows no system dialog, so the test answers it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is made before the result is delivered, so a permission check made on the
        // result sees it granted. The result then goes back to the activity with the request's own
        // code.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val push = GlobalContext.get().get<PushSettingRepository>()
        runUntil { optIn(activity) == null && runBlocking { push.isPermissionRequested.first() } }
        assertTrue(runBlocking { push.isPushEnabled.first() })
    }

    @Test
    fun theOptInsNoTurnsPushOff() {
        val activity = StartProgram.launch(null)
        answerTheOptIn(activity, R.string.negative_button)
        val push = GlobalContext.get().get<PushSettingRepository>()
        // No permission is asked for, yet the wait needs isPermissionRequested to turn true, so
        // answering No is expected to set it too.
        runUntil { optIn(activity) == null && runBlocking { push.isPermissionRequested.first() } }
        assertFalse(runBlocking { push.isPushEnabled.first() })
    }

    /**
     * It waits for the opt-in dialog before clicking, because the click looks up the button by its
     * label in the activity's current windows.
     */
    private fun answerTheOptIn(activity: Activity, button: Int) {
        runUntil { optIn(activity) != null }
        StartProgram.click(activity, activity.getString(button), ::runUntil) { StartProgram.windows(activity) }
    }

    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(Duration.ofSeconds(40), done)

    private fun optIn(activity: Activity) = StartProgram.mainDialog(activity, PushNotificationOptionsFragment.TAG)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
