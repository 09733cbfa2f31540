/*
 * Runs UpdateProgressWorker.doWork directly with hand-built WorkerParameters, then reads back over
 * HTTP what StandInServer stored for the video. The initializer sets the device id and starts Koin
 * from appModules plus a factory for UpdateRemoteVideoProgressUseCase before any worker is made.
 * After the server is stopped, a second run must return Retry.
 */
package com.prinoza.android.tveapps.feature.workmanager

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateRemoteVideoProgressUseCase
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The background progress save: the worker that CastHelper enqueues sends the video's position and
 * duration from its input data to the progress service, and asks to run again when it cannot.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProgressWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The returned base URL is used to read the saved progress back from the server.
     */
    private val base: String = StandInServer.start(0)

    init {
        // A fixed ANDROID_ID is written before Koin starts, so anything that reads the device id
        // sees the same value on every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        startKoin {
            androidContext(context)
            // factory builds a new use case on each get rather than sharing one.
            modules(appModules() + module { factory { UpdateRemoteVideoProgressUseCase(get(), get()) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    /**
     * Each call builds a fresh worker with its own single-thread executor and random id; its input
     * data carries the video id, position 754, duration 2600 and "Episode". The two trailing
     * lambdas throw, so doWork must neither report progress nor ask to run in the foreground.
     */
    private fun worker(videoId: String) = UpdateProgressWorker(
        context,
        Executors.newSingleThreadExecutor().let { executor ->
            WorkerParameters(
                UUID.randomUUID(), UpdateProgressWorker.workDataOf(videoId, 754, 2600, "Episode"), emptyList(),
                WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
                object : WorkerFactory() {
                    // Returning null means this factory never creates workers; the test constructs
                    // UpdateProgressWorker itself.
                    override fun createWorker(c: Context, name: String, params: WorkerParameters): ListenableWorker? = null
                }, { _, _, _ -> error("no progress updates") },
                { _, _, _ -> error("no foreground service here") }
            )
        }
    )

    @Test
    fun progressReachesTheProgressServiceAndFailureRetries() = runBlocking {
        // doWork is called directly, so WorkManager's scheduling and constraints play no part.
        assertEquals(ListenableWorker.Result.success(), worker("v-17").doWork())
        // The server keeps the last body for each video under this path; body!! fails if the
        // response has none.
        val saved = OkHttpClient().newCall(Request.Builder().url("$base/pulse/point/video/v-17").build()).execute()
            .use { JSONObject(it.body!!.string()) }
        // A delta of 0.0 demands exact matches: the 754 and 2600 given to workDataOf must come
        // back as position and runtime.
        assertEquals(754.0, saved.getDouble("position"), 0.0)
        assertEquals(2600.0, saved.getDouble("runtime"), 0.0)

        // With the server down the request fails, and the worker must turn that into Retry rather
        // than success or failure; tearDown's second stop follows.
        StandInServer.stop()
        assertTrue(worker("v-18").doWork() is ListenableWorker.Result.Retry)
    }
}
