/*
 * Checks which sign-in the auth-state use case accepts and how entitlements persist. Each check
 * builds CheckUserAuthStateUseCase from two repositories that serve a fixed user, an entitlements
 * updater over a preferences data store, and a build provider, then reads the state it returns.
 * The entitlements test writes through one EntitlementsStateHolder and reads through new holders
 * over the same data store. Those reads show what is kept in memory and what is read back from
 * storage.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.SubscriptionState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.model.entitlements.ProfileResult
import com.prinoza.android.tveapps.core.domain.model.entitlements.Subscription
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionResult
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Who counts as signed in: the TV provider on TVE builds, the profile account on SVOD builds; and
 * the entitlements last set stand in after a restart until they are cleared.
 */
@RunWith(RobolectricTestRunner::class)
class AuthStateRulesTest {
    /**
     * Robolectric application context; its files directory holds the preferences file.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The nanoTime suffix gives each test instance its own file, so entitlements saved by one test
     * are not read by another. Within one test every holder shares this single DataStore instance,
     * the way the same file is reached after a restart.
     */
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/auth-${System.nanoTime()}.preferences_pb") }
    /**
     * Moshi with the reflection-based Kotlin adapter, passed to every holder this test builds.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Repository whose current-user flow starts at a Result holding the given user, which may be
     * null. Login and logout both answer SignedOut and the media token is empty, so only the
     * observed user affects the outcome.
     */
    private class Signed<T : User>(user: T?) : AuthRepository<T> {
        val current = MutableStateFlow<State<T?>>(State.Result(user))
        override fun observeCurrentUser(): Flow<State<T?>> = current
        override suspend fun login(params: AuthRepository.LoginParams?) = AuthState.SignedOut
        override suspend fun logout() = AuthState.SignedOut
        override suspend fun getMediaToken(resourceId: String) = ""
    }

    /**
     * SSO repository for the profile account: its AuthRepository calls are delegated to a Signed
     * holding the same profile, and currentUser returns that profile directly.
     */
    private fun sso(profile: ProfileUser?) = object : SSORepository, AuthRepository<ProfileUser> by Signed(profile) {
        override fun currentUser() = profile
    }

    /**
     * Builds the use case with the provider user, the profile user and the build, runs it once
     * with default Params inside runBlocking because the call suspends, and returns its safeData.
     */
    private fun check(build: BuildProvider, provider: User?, profile: ProfileUser?) = runBlocking {
        CheckUserAuthStateUseCase(Signed(provider), sso(profile), EntitlementsUpdater(EntitlementsStateHolder(dataStore, moshi)), build)(
            CheckUserAuthStateUseCase.Params()
        ).safeData
    }

    @Test
    fun theBuildDecidesWhichSignInCounts() {
        val tve = MobileBuildProvider(context)
        // Identical to the TVE provider except that isSVODBuild answers true.
        val svod = object : BuildProvider by tve { override fun isSVODBuild() = true }
        val providerUser = AdobeUser("prov", "Provider", null)

        // On a TVE build a profile account alone does not count, while a provider user gives
        // SignedIn with that same user. On an SVOD build the same provider user is no longer
        // enough.
        assertEquals(AuthState.SignedOut, check(tve, null, ProfileUser(uid = "p1")))
        assertEquals(AuthState.SignedIn(providerUser), check(tve, providerUser, null))
        assertEquals(AuthState.SignedOut, check(svod, providerUser, null))
    }

    @Test
    fun entitlementsLastSetOutliveARestartUntilCleared() = runBlocking {
        val state = EntitlementsState(
            Profile(results = ProfileResult(uid = "p1", email = "a@b.c")),
            Subscription(result = SubscriptionResult(active = true, purchasePlatform = "Google Play")),
            SubscriptionState("Monthly", "Active"),
        )
        // Saves the state through one holder, into the shared data store.
        EntitlementsStateHolder(dataStore, moshi).setEntitlementsState(state)
        // A new holder over the same store plays the part of the app after a restart.
        val afterRestart = EntitlementsStateHolder(dataStore, moshi)
        // Its observed value starts empty even though a state was saved; the saved state is
        // reached only through getCachedEntitlements.
        assertNull(afterRestart.observe().value)
        assertEquals(state, afterRestart.getCachedEntitlements())

        // Setting null also removes the stored copy, so the next new holder finds nothing in the
        // cache.
        afterRestart.setEntitlementsState(null)
        assertNull(EntitlementsStateHolder(dataStore, moshi).getCachedEntitlements())
    }
}
