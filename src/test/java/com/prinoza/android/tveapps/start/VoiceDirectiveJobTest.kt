/*
 * The test starts the program, registers its own receiver for the response action so that each
 * directive's status lands in statuses, and then sends two directives one after the other. An
 * unrecognised "changeChannel" directive must give a false status, emit no command and start no
 * activity. A search must give a true status, one SearchAndDisplayResults command without the " on
 * <app label>" tail, and a started intent flagged alexa_directive that resolves to an activity
 * whose targetActivity is MainActivity. Each call to directive waits for one more status, so the
 * second directive is only sent after the first has been answered.
 */
package com.prinoza.android.tveapps.start

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.core.data.repository.voicecommand.VoiceCommandRepository
import com.prinoza.android.tveapps.core.domain.model.voicecommand.VoiceCommand
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Job 22 from the program's start: the TV's voice agent broadcasts a directive to the receiver the
 * manifest registers, which answers through the directive's response PendingIntent, hands the
 * command to the program and, for a search, brings up the main activity through its alias.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VoiceDirectiveJobTest {

    /**
     * The init block runs for each test instance, before any test method. Pausing Robolectric's
     * choreographer means frame callbacks run only as the main looper's clock is advanced.
     */
    init {
        StandInServer.start(0)
        ShadowChoreographer.setPaused(true)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Holds one entry per response broadcast, in arrival order. directive uses its size both as
     * the PendingIntent request code and as the count to wait past.
     */
    private val statuses = mutableListOf<Boolean>()

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aSearchDirectiveIsAnsweredHandedOnAndOpensTheAppAnUnknownOneFails() {
        StartProgram.launch(null)
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A response without the status extra reads as false, so it counts as a failure.
                statuses += intent.getBooleanExtra("EXTRA_DIRECTIVE_STATUS", false)
            }
        }, IntentFilter(RESPONSE), Context.RECEIVER_NOT_EXPORTED)
        // Reading replayCache shows what the repository has emitted without collecting the flow.
        val commands = GlobalContext.get().get<VoiceCommandRepository>().commands
        val started = { shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).nextStartedActivity }
        // nextStartedActivity removes the intent it returns. Draining the queue here leaves only
        // activities started by the directives for the later checks.
        while (started() != null) Unit

        directive("changeChannel", "{}")
        assertEquals(listOf(false), statuses)
        assertTrue(commands.replayCache.isEmpty())
        assertNull(started())

        // The label is spoken at the end of the search text. The expected command below keeps only
        // "cooking shows".
        val label = context.applicationInfo.loadLabel(context.packageManager)
        directive("SearchAndDisplayResults", """{"searchText":{"transcribed":"cooking shows on $label"}}""")
        assertEquals(listOf(false, true), statuses)
        var launch: Intent? = null
        // Each started() call consumes an intent, so the first one found is kept rather than being
        // overwritten by a later null.
        StartProgram.runUntil(Duration.ofSeconds(20)) { launch = launch ?: started(); launch != null }
        assertEquals(VoiceCommand.SearchAndDisplayResults("cooking shows"), commands.replayCache.single())
        assertTrue(launch!!.getBooleanExtra("alexa_directive", false))
        // Resolving the intent gives the ActivityInfo of an activity alias, whose targetActivity
        // names the activity that actually opens.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(launch!!, 0)?.activityInfo?.targetActivity)
    }

    /** Broadcasts a directive as the voice agent does and waits for its response. */
    private fun directive(name: String, payload: String) {
        // The status count before this directive is taken first. A distinct request code gives
        // each directive its own PendingIntent instead of reusing the previous one.
        val answered = statuses.size
        // The intent is limited to this package. FLAG_MUTABLE lets the answering side add the
        // status extra when it sends the PendingIntent.
        val response = PendingIntent.getBroadcast(context, answered, Intent(RESPONSE).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
        context.sendBroadcast(
            Intent(ACTION).setPackage(context.packageName)
                .putExtra("EXTRA_DIRECTIVE_NAMESPACE", "Alexa.RemoteVideoPlayer")
                .putExtra("EXTRA_DIRECTIVE_NAME", name)
                .putExtra("EXTRA_DIRECTIVE_PAYLOAD", payload)
                .putExtra("EXTRA_DIRECTIVE_PAYLOAD_VERSION", "3")
                .putExtra("EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT", response)
        )
        // Waits, for at most 20 seconds, until one more status than before has arrived.
        StartProgram.runUntil(Duration.ofSeconds(20)) { statuses.size > answered }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
        private const val ACTION = "com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE"
        private const val RESPONSE = "voice.agent.RESPONSE"
    }
}
