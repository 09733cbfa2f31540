/*
 * Runs the player URL use case through its main branches. Each case builds
 * BuildFinalPlayerUrlUseCase with a config holding thePlatform key and secret plus a chosen Argus
 * block, and an HTTP client that records each request and answers with a redirect. The result is
 * checked by its provider type and URL, and the recorded requests show which service was asked,
 * how the URL was signed, and whether an auth token was added. Requests pile up across the cases
 * in the single test, which the assertions rely on.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.player.PlayerUrlProviderType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SignatureKeyProvider
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SigningConfigProvider
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetUspStringUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnResponse
import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.prinoza.android.tveapps.core.utils.DeviceInfoProviderImpl
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.utils.providers.ApolloParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.squareup.moshi.Moshi
import graphql.core.ApolloContext
import graphql.core.YogaService
import graphql.core.model.Argus
import graphql.core.model.Config
import graphql.core.model.ThePlatform
import graphql.core.model.Vendor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The player URL's branches: a FAST channel without a type fails; with Argus off the video goes
 * to thePlatform, signed, with the fallback CDN parameters when the source has no origin path and
 * no auth for a free video; with Argus on but unusable, or without the video's meta token, it
 * falls back to thePlatform outside QA.
 */
@RunWith(RobolectricTestRunner::class)
class BuildFinalPlayerUrlUseCaseTest {

    /**
     * Robolectric application context, used for the data store files and the providers built
     * below.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each URL the HTTP client is asked for, in order, across every use case built in the same
     * test.
     */
    private val requested = mutableListOf<String>()
    /**
     * Each data store name is created once per test instance and reused after that, so a second
     * use case never opens a second DataStore on the same file.
     */
    private val stores = mutableMapOf<String, DataStore<Preferences>>()

    private fun store(name: String) = stores.getOrPut(name) {
        PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/$name.preferences_pb") }
    }

    /**
     * Builds the use case with real providers and mappers; only the config, the HTTP client and
     * the auth repository are set by the test.
     */
    private fun useCase(argus: Argus?): BuildFinalPlayerUrlUseCase {
        // Config repository serving one fixed Config, whether observed or fetched.
        val repo = object : ConfigRepository {
            override val configFlow: StateFlow<Config?> =
                MutableStateFlow(Config(vendor = Vendor(thePlatform = ThePlatform("key1", "secret"), argus = argus)))
            override fun getConfigFlow(): Flow<Config?> = configFlow
            override suspend fun fetchConfig(forceRefresh: Boolean): Config? = configFlow.value
        }
        val config = GetConfigUseCase(repo)
        // The playback service answers every request with a redirect to the stream.
        val client = OkHttpClient.Builder().followRedirects(false).addInterceptor { chain ->
            requested += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(302).message("Found")
                .header("Location", "https://stream.example/master.m3u8").body("".toResponseBody()).build()
        }.build()
        // No signed-in user, but every media token request returns "token", which is what appears
        // as auth=token in a signed URL.
        val auth = object : AuthRepository<User> {
            override fun observeCurrentUser(): Flow<State<User?>> = flowOf(State.Result(null))
            override suspend fun login(params: AuthRepository.LoginParams?) = AuthState.SignedOut
            override suspend fun logout() = AuthState.SignedOut
            override suspend fun getMediaToken(resourceId: String) = "token"
        }
        val build = MobileBuildProvider(context)
        val platform = PlatformProviderImpl(context)
        // Server URL and client name for the GraphQL client are taken from the build and the dev
        // options store.
        val params = ApolloParamsProvider(build, DevOptionsRepository(store("dev")), platform).provide()
        val yoga = YogaService(
            ApolloContext(context, params.serverUrl, params.clientName, params.clientVersion, params.showLogs, standardHeaders = emptyMap()),
            Moshi.Builder().build()
        )
        // The unconfined dispatcher runs the policy repository's coroutines on the calling thread,
        // so they run inside the blocking test.
        val policy = PolicyRepository(context, store("policy"), repo, CoroutineScope(Dispatchers.Unconfined))
        return BuildFinalPlayerUrlUseCase(
            PlaylistUrlExtractor(client), VideoSignatureGenerator(SigningConfigProvider(config), SignatureKeyProvider()),
            config, MrssMapper(), auth, TroubleshootingLogManager(TroubleshootingRepository(store("trouble"))), build, yoga,
            ErrorReporting(build, config), platform, DeviceInfoProviderImpl(context, platform, build),
            IsCcpaConsentFlowUseCase(policy), GetUspStringUseCase(policy), policy,
        )
    }

    /**
     * Unwraps a Success. A Fail becomes an AssertionError whose cause is the failure's throwable,
     * so the test report shows why the use case failed.
     */
    private fun <T> DataResult<T>.data(): T = when (this) {
        is DataResult.Success -> data
        is DataResult.Fail -> throw AssertionError(throwable)
    }

    /**
     * The public URL is the base that thePlatform requests start from; the video is not behind the
     * wall unless a case copies it.
     */
    private val video = VideoDetails(id = "v1", title = "Pilot", network = "History", publicUrl = "https://link.example/s/abc/media/v1")
    /**
     * A CDN response without a list, so the use case uses its fallback CDN parameters.
     */
    private val noCdn = CdnResponse(null)

    @Test
    fun playerUrlBranches() = runBlocking {
        // A FAST channel with no channel type cannot be resolved and fails.
        val fast = useCase(null)(BuildFinalPlayerUrlUseCase.Params("", video.copy(isFastChannel = true), false, noCdn))
        assertTrue(fast is DataResult.Fail)

        // With Argus disabled thePlatform is used, and the final URL is the Location of the
        // redirect.
        val tp = useCase(Argus(url = null, enabled = false))(
            BuildFinalPlayerUrlUseCase.Params("https://src.example/v1", video, false, noCdn)
        ).data()
        assertEquals(PlayerUrlProviderType.THE_PLATFORM, tp.providerType)
        assertEquals("https://stream.example/master.m3u8", tp.url)
        // single checks that this branch made exactly one request.
        val signed = requested.single()
        // The request is the public URL with the fallback asset type, switch, manifest and
        // redirect parameters, since the CDN response held no list.
        assertTrue(signed.startsWith("https://link.example/s/abc/media/v1?assetTypes=high_video_s3&switch=hls_high_fastly&manifest=m3u&format=redirect"))
        // The signature is the last parameter and contains only lowercase hex digits.
        assertTrue(Regex("&sig=[0-9a-f]+$").containsMatchIn(signed))
        // The video is free, so no media token is requested or added.
        assertFalse(signed.contains("auth="))

        // Argus is enabled but has no URL, and the video is behind the wall.
        val fallback = useCase(Argus(url = null, enabled = true))(
            BuildFinalPlayerUrlUseCase.Params("https://src.example/v1", video.copy(isBehindWall = true), false, noCdn)
        )
        // Unwrapped once, which throws if the fallback failed, so the last recorded request below
        // belongs to this case.
        assertEquals(PlayerUrlProviderType.THE_PLATFORM, fallback.data().providerType)
        // Being behind the wall adds the media token from the auth repository to the thePlatform
        // request.
        assertTrue(requested.last().contains("auth=token"))

        // Argus on and usable, but no meta token for the video (no back end answers it here):
        // no Argus request, thePlatform instead.
        requested.clear()
        // One CDN entry, so this case has a CDN list in place of the fallback parameters.
        val cdn = CdnResponse(listOf(CdnResponse.Cdn("standin_cdn", null, mapOf("provider" to "standin_cdn"))))
        val noToken = useCase(Argus(url = "https://argus.example/media", enabled = true))(
            BuildFinalPlayerUrlUseCase.Params("https://src.example/v1", video, false, cdn)
        ).data()
        assertEquals(PlayerUrlProviderType.THE_PLATFORM, noToken.providerType)
        // The list is the failure message, so a stray Argus request would show up in the report.
        assertTrue(requested.toString(), requested.single().startsWith("https://link.example/"))
    }
}
