package com.prinoza.android.tveapps.feature.auth

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.base.feature.auth.login.BaseLoginViewModel
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.core.inject.ssoModule
import com.prinoza.android.tveapps.feature.auth.login.LoginViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs through their view models, on the app's Koin graph against the stand-in
 * server: signing in with e-mail and password (settings and terms: start.AccountSettingsJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val base: String = StandInServer.start(0)

    // Without MainApplication's TVE override, profiles sign in with e-mail and password (SVOD).
    private val koin: Koin = startKoin {
        androidContext(context)
        modules(appModules() - ssoModule)
    }.koin

    init {
        runBlocking { koin.get<ConfigRepository>().fetchConfig() }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    /** Runs the main looper until [done] holds, as the view models' work hops between threads. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signingInTakesANewAccountToThePurchaseScreen() {
        runBlocking { koin.get<EntitlementsRepository>().querryRegister("ann@example.com", "Ann", "Secret12", "android") }
        val useCase = LoginAndCheckSubscriptionUseCase(
            koin.get(), koin.get(), EntitlementsUpdater(EntitlementsStateHolder(koin.get(), koin.get())),
        )
        val model = LoginViewModel(useCase, koin.get(), koin.get(), SavedStateHandle(mapOf("email" to "bob@example.com")), GetConfigUseCase(koin.get()))
        val events = mutableListOf<AuthNavigation>()
        model.navEvents.onEach { events += it }.launchIn(model.viewModelScope)

        // An e-mail the service does not know gets its own alert, and no sign-in.
        model.updatePassword("Secret12")
        model.performLogin()
        awaitMain { model.state.value.alertType == BaseLoginViewModel.AlertType.EmailNotInSystem }

        model.updateEmail("ann@example.com")
        model.performLogin()
        awaitMain { events.isNotEmpty() }
        // Billing answers unpaid, so the signed-in account is sent on to buy a subscription.
        assertEquals(listOf<AuthNavigation>(AuthNavigation.Purchases()), events)
        assertEquals("ann@example.com", koin.get<SSORepository>().currentUser()?.email)
    }
}
