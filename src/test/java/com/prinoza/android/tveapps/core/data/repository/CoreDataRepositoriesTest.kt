package com.prinoza.android.tveapps.core.data.repository

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.auth.sso.ProfileAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.chromecast.MediaInfoTransformer
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.standin.StandInServer
import graphql.core.model.Config
import graphql.core.model.ProgramType
import graphql.core.model.ScreenItem
import graphql.core.model.UnknownScreenItem
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/**
 * The repository rules that jobs rest on, through the app's Koin graph against the stand-in
 * server: the config is fetched once and kept, the my-list cache, profile sign-in and its
 * request signature, the device id in the cast custom data, and that no purchase is granted.
 */
@RunWith(RobolectricTestRunner::class)
class CoreDataRepositoriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val base: String = StandInServer.start(0)

    private val koin: Koin = startKoin {
        // Written before the modules load, so any component reading the device id sees "device-1",
        // the id the cast test below also uses.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        androidContext(context)
        modules(appModules())
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun configIsFetchedOnceAndKeptWhenTheBackEndIsGone() = runBlocking {
        val repository = koin.get<ConfigRepository>()
        // Nothing is kept before the first fetch.
        assertNull(repository.getConfig())
        val config = repository.fetchConfig()
        assertEquals("Stand-in TV", config?.brand?.brandName)
        // With the server gone, every later fetch must come from what was kept.
        StandInServer.stop()
        // The same object is returned, not an equal copy.
        assertSame(config, repository.fetchConfig())
        // A forced refresh with no server still yields the kept brand name.
        assertEquals("Stand-in TV", repository.fetchConfig(forceRefresh = true)?.brand?.brandName)
    }

    @Test
    fun myListChangesClearTheCachedRowsAndReachTheBackEnd() = runBlocking {
        val videos = koin.get<VideoRepository>()
        val indexCache = koin.get<IndexCache>()
        val myListCache = koin.get<MyListCache>()
        var calls = 0
        val row = listOf<ScreenItem>(UnknownScreenItem)
        // An empty result is returned but not kept, so the next call runs its block again.
        assertTrue(myListCache.requestOrGet("my-list") { calls++; emptyList() }.isEmpty())
        myListCache.requestOrGet("my-list") { calls++; row }
        // The row from the second call is kept, so this block never runs and calls stays at 2.
        myListCache.requestOrGet("my-list") { calls++; emptyList() }
        // Fills the index cache so that the add below can be seen clearing it.
        indexCache.requestOrGet("home") { row }
        assertEquals(2, calls)

        AddToMyListUseCase(videos, indexCache, myListCache)(AddToMyListUseCase.Params("m2", ProgramType.MOVIE))
        // Adding to my list clears both caches.
        assertTrue(myListCache.cache.isEmpty() && indexCache.cache.isEmpty())
        assertTrue(videos.existInMyList("m2", "movie"))
        // The cleared cache runs its block again, taking calls to 3.
        myListCache.requestOrGet("my-list") { calls++; row }
        assertEquals(3, calls)
        RemoveFromMyListUseCase(videos, indexCache, myListCache)(RemoveFromMyListUseCase.Params("m2", ProgramType.MOVIE))
        // Removing clears the my-list cache, and the back end no longer lists the item.
        assertTrue(myListCache.cache.isEmpty())
        assertFalse(videos.existInMyList("m2", "movie"))
    }

    @Test
    fun profileSignInChecksThePasswordAndGrantsNoPurchase() = runBlocking {
        // The config is fetched before the profile repository is used.
        koin.get<ConfigRepository>().fetchConfig()
        val profile = ProfileAuthRepository(context, koin.get(), koin.get())
        val entitlements = koin.get<EntitlementsRepository>()
        // The address is not yet registered, so the next call registers it with password "secret".
        assertEquals(true, entitlements.querryCheckExistingUser("ann@example.com")?.results?.availableForRegister)
        entitlements.querryRegister("ann@example.com", "Ann", "secret", "android")

        try {
            // A wrong password must throw InvalidLoginIDException and leave nobody signed in.
            profile.login(ProfileAuthRepository.EmailAndPasswordLoginParams("ann@example.com", "guess"))
            fail("a wrong password signed in")
        } catch (expected: EntitlementsRepository.InvalidLoginIDException) {
        }
        assertNull(profile.currentUser())
        val signedIn = profile.login(ProfileAuthRepository.EmailAndPasswordLoginParams("ann@example.com", "secret"))
        assertEquals("ann@example.com", ((signedIn as AuthState.SignedIn).user as ProfileUser).email)
        // The new account has no active subscription.
        assertEquals(false, entitlements.queryProductSubscription()?.result?.active == true)
        try {
            // Adding a Google Play subscription must fail with an IOException, so no purchase is
            // granted.
            entitlements.queryAddSubscriptionForProduct(SubscriptionType.GOOGLE_PLAY, "token")
            fail("a purchase was granted")
        } catch (expected: IOException) {
        }
        profile.logout()
        assertNull(profile.currentUser())
    }

    @Test
    fun castCustomDataCarriesTheDeviceIdUnderItsKey() {
        val metaData = MediaInfoTransformer.MediaMetadataBuilder().setDeviceId("device-1").build()
        // Config() and koin.get() supply the remaining arguments; only the deviceId key is
        // checked.
        val json = metaData.toCustomDataJson(Config(), koin.get(), VideoDetails(id = "v1"))
        assertEquals("device-1", json.optString("deviceId"))
    }

    @Test
    fun theSsoPageThatEndsASignInSignsTheRequests() {
        val manager = koin.get<SsoWebViewManager>()
        val headers = koin.get<IdentityHeaderProvider>()
        // JSONObject.quote turns the response into a JSON string literal, which is the form
        // readResponse receives here.
        manager.readResponse(JSONObject.quote("""{"loggedIn":false}"""))
        assertNull(manager.user)
        // While signed out, requests carry X-RDID.
        assertTrue(headers.provide().containsKey("X-RDID"))

        manager.readResponse(JSONObject.quote("""{"loggedIn":true,"uid":"u1","email":"ann@example.com","signatureTimestamp":"5","signature":"abc"}"""))
        assertEquals("u1", koin.get<SSORepository>().currentUser()?.uid)
        // The signature header is assembled from the uid, signatureTimestamp and signature fields
        // of the response.
        assertEquals("AETN-SSA uid=u1; signature_timestamp=5; signature=abc;", headers.provide()["X-Signature"])
        // Once signed in, requests no longer send X-RDID.
        assertFalse(headers.provide().containsKey("X-RDID"))
    }
}
