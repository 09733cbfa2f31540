/*
 * Builds DefaultPlayerCommandsExecutor with a real rateAppHandler from the component builder's
 * graph, a real activity and a trampoline scheduler. Collaborators the counting path must not use
 * are either proxies that throw on any call or instances made without constructors. One episode
 * command and one movie command are executed, then the "rate_app" preferences are read: a count of
 * 1 shows that only the episode was counted.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.app.chromecast.CastController
import com.prinoza.android.tveapps.repository.rateapp.RateAppSharedPrefRepository
import com.prinoza.mobile.domain.interactors.auth.AuthorizeUseCase
import com.squareup.moshi.Moshi
import di.AppComponentBuilder
import di.RootComponent
import graphql.core.ApolloContext
import graphql.core.YogaService
import graphql.core.model.CdnDecision
import graphql.core.model.VideoType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import modules.AppModule
import nowplaying.NowPlayingTransformer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.ContinuousPlaying
import player.IncrementWatchedVideosCount
import player.VideoPlayer
import yoga.ReactiveYogaService

/**
 * Job 35: the older player's command executor counts a watched episode (not a movie) toward the
 * rate-the-app prompt, through the Application graph's rate-app handler into its preferences.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * setup() brings the activity to resumed; the executor receives it, and tearDown destroys it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup()

    @After
    fun tearDown() {
        activity.destroy()
    }

    /** A collaborator the counting path must not use: any call fails the test. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "context" -> context
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.simpleName
            else -> throw AssertionError("${T::class.java.simpleName}.${method.name} called")
        }
    } as T

    /** A class collaborator the counting path must not use, made without running its constructor. */
    private inline fun <reified T> unusedInstance(): T {
        // The Unsafe singleton is read from its private field by reflection, since its public
        // getter refuses callers loaded outside the boot class path.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        // allocateInstance skips every constructor and initialiser, so all fields hold defaults
        // (null, 0, false) and a method that touches them may fail.
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
    }

    @Test
    fun anEpisodeCountsAWatchedVideo() {
        // Any call on this proxy fails the test, so building rateAppHandler must not call into the
        // root component.
        val rootComponent = unused<RootComponent>()
        val rateAppHandler = AppComponentBuilder.builder().rootComponent(rootComponent)
            .appModule(AppModule()).build().rateAppHandler()
        val apollo = ApolloContext(context, "https://127.0.0.1/graphql", "test", "1", false, standardHeaders = emptyMap())
        val yoga = ReactiveYogaService(YogaService(apollo, Moshi.Builder().build()))
        // Schedulers.trampoline() runs queued work on the calling thread, so completion is already
        // visible when test() returns.
        val executor = DefaultPlayerCommandsExecutor(
            unusedInstance<VideoPlayer>(),
            SsoChecker(unused(), unused()),
            CastController(unused()),
            SaveVideoUseCase(unused(), unused(), unused()),
            FetchVideoForPlaybackUseCase(
                yoga,
                FetchLiveStreamVideoUseCase(NowPlayingTransformer(null), "", yoga),
                GetVideoUrlUseCase(
                    unused(), unused(), AuthorizeUseCase(unused(), unused(), MrssMapper(), unused(), unused()),
                    unused(), unused(), CdnService(unused(), CdnDecision())
                )
            ),
            rateAppHandler,
            activity.get(),
            ContinuousPlaying(unused()) { Observable.empty() },
            Schedulers.trampoline()
        )

        // The episode comes first and the movie second; the assertion expects only the episode to
        // be counted.
        executor.execute(
            listOf(IncrementWatchedVideosCount(VideoType.EPISODE), IncrementWatchedVideosCount(VideoType.MOVIE))
        ).test().assertComplete()

        // The same preferences file the repository writes; the episode is counted under
        // KEY_WATCHED_MOVIE_COUNT, and 1 means one increment with the movie skipped.
        val prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt(RateAppSharedPrefRepository.KEY_WATCHED_MOVIE_COUNT, 0))
    }
}
