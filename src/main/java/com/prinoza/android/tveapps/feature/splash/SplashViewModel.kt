/*
 * Publishes the launch screen's decision through [state], which the UI collects. A call to start()
 * fetches the config. On failure it publishes an Error. On success, onConfig runs the SSO status
 * check, the analytics setup and the feeds update in that order. It then compares the app version
 * with the config's native versions and publishes ForceUpdate, OptionalUpdate or the next screen.
 * skipUpdate() moves on from an optional update through the same nextScreen() choice.
 */
package com.prinoza.android.tveapps.feature.splash

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.AnalyticsParamsProvider
import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.core.common.CoroutineDispatchersHolder
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.usecase.analytics.SetAnalyticsSetupStatusUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserCredentialsChangedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.UpdateFeedsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.isNewsletterSubscribedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.IsTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SetTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SyncSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.GetRoadblockFeaturesUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.AnalyticUserPropertiesUpdater
import com.prinoza.android.tveapps.utils.InAppUpdateHelper
import graphql.core.model.Config
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The launch: loads the remote config and starts the analytics it names, then asks for an update when this version is below the
 * config's minimum (forced) or notification version (optional), and otherwise leads on: SVOD
 * builds to the sign-in flow, with the roadblock images loaded ahead, TVE builds to the main
 * screen.
 */
class SplashViewModel(
    private val application: Application,
    private val fetchConfigUseCase: FetchConfigUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val checkUserAuthStateUseCase: CheckUserAuthStateUseCase,
    private val checkUserCredentialsChangedUseCase: CheckUserCredentialsChangedUseCase,
    private val analyticsManager: AnalyticsManager,
    private val analyticsParamsProvider: AnalyticsParamsProvider,
    private val isTrialStartedUseCase: IsTrialStartedUseCase,
    private val setTrialStartedUseCase: SetTrialStartedUseCase,
    private val syncSubscriptionUseCase: SyncSubscriptionUseCase,
    private val updateRepository: UpdateRepository,
    private val buildProvider: BuildProvider,
    private val inAppUpdateHelper: InAppUpdateHelper,
    private val devOptionsRepository: DevOptionsRepository,
    private val ssoWebViewManager: SsoWebViewManager,
    private val updateFeedsUseCase: UpdateFeedsUseCase,
    private val isNewsletterSubscribedUseCase: isNewsletterSubscribedUseCase,
    private val coroutineDispatchersHolder: CoroutineDispatchersHolder,
    private val internetConnectionObserver: InternetConnectionObserver,
    private val analyticUserPropertiesUpdater: AnalyticUserPropertiesUpdater,
    private val setAnalyticsSetupStatusUseCase: SetAnalyticsSetupStatusUseCase,
    private val roadblockImagesProvider: RoadblockImagesProvider,
    private val getRoadblockFeaturesUseCase: GetRoadblockFeaturesUseCase,
    private val resProvider: ResProvider,
) : ViewModel() {

    // Each value is one screen decision, and the UI acts on the latest one. Loading comes before
    // any answer. Error carries either the fetch failure's message or NO_CONNECTION. The two
    // update states carry the config's store URL.
    sealed class State {
        object Loading : State()
        data class Error(val message: String) : State()
        data class ForceUpdate(val storeUrl: String) : State()
        data class OptionalUpdate(val storeUrl: String) : State()
        object OpenMain : State()
        object OpenAuth : State()
    }

    // Starts at Loading, so a collector that subscribes before start() has run sees Loading rather
    // than no value.
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    // Can be called again after an Error to retry. It resets the state to Loading before the new
    // fetch.
    fun start() {
        _state.value = State.Loading
        viewModelScope.launch {
            when (val result = fetchConfigUseCase(FetchConfigUseCase.Params())) {
                is DataResult.Success -> onConfig(result.data)
                is DataResult.Fail -> _state.value = State.Error(
                    if (internetConnectionObserver.isConnected()) {
                        // A throwable without a message gives an Error with no text.
                        result.throwable.message.orEmpty()
                    } else {
                        // The connection is checked only after the fetch has failed. When the
                        // device is offline, this fixed text replaces the exception's message.
                        NO_CONNECTION
                    },
                )
            }
        }
    }

    /** The trackers start once the config names them; events sent before then wait for them. */
    private suspend fun setUpAnalytics(config: Config) {
        // The params and the configurators are both derived from the same fetched config.
        analyticsManager.init(
            analyticsParamsProvider.getAnalyticParams(config),
            analyticsParamsProvider.getConfigurators(config),
        )
        // Runs after init, so the user properties it keeps updated go to a manager that is already
        // initialised.
        analyticUserPropertiesUpdater.start()
        // The setup flag is set true last, so anything reading it sees true only after both steps
        // above have run.
        setAnalyticsSetupStatusUseCase(true)
    }

    /** The user goes on without the optional update. */
    fun skipUpdate() {
        // Recomputes the next screen rather than reusing an earlier result. On SVOD builds this
        // also queues the roadblock images again.
        _state.value = nextScreen()
    }

    // Runs in the coroutine that start() launched. The steps run one after another, and the state
    // leaves Loading only after all of them have returned.
    private suspend fun onConfig(config: Config) {
        // The profile's sign-in is checked silently on the SSO status page, as the older splash's SsoIntentService does.
        ssoWebViewManager.checkStatus()
        // Analytics is set up before any non-Loading state is published, so the next screen starts
        // with the trackers initialised.
        setUpAnalytics(config)
        // The newsletters the detail pages offer load before the main screen: this scope ends with the splash.
        updateFeedsUseCase(Unit)
        // A config without a native block skips both version checks and goes straight to
        // nextScreen().
        val native = config.native
        val version = buildProvider.versionName
        _state.value = when {
            // The minimum is checked first, so a version below both limits is forced. For example,
            // with minimum 3.3 and notification 3.5: version 3.2.0 gives ForceUpdate, 3.4 gives
            // OptionalUpdate, and 3.5 gives nextScreen().
            native != null && isLower(version, native.minimumVersion) -> State.ForceUpdate(native.playStoreURL)
            native != null && isLower(version, native.notificationVersion) -> State.OptionalUpdate(native.playStoreURL)
            else -> nextScreen()
        }
    }

    // On SVOD builds, the roadblock image loads are only enqueued on the application's Coil image
    // loader and never awaited. OpenAuth is returned at once, so the auth screen may open before
    // the images are cached.
    private fun nextScreen(): State =
        if (buildProvider.isSVODBuild()) {
            roadblockImagesProvider.imageUrls().forEach { url ->
                application.imageLoader.enqueue(ImageRequest.Builder(application).data(url).build())
            }
            State.OpenAuth
        } else {
            State.OpenMain
        }

    companion object {
        /**
         * The Error message used when the config fetch fails while the device is offline.
         */
        const val NO_CONNECTION = "No internet connection"

        /** Compares dotted versions number by number; a part that is not a number counts as 0. */
        fun isLower(version: String, other: String): Boolean {
            // For example, "3.2-beta" splits into "3" and "2-beta". The second part is not an
            // integer, so the version reads as [3, 0].
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = other.split('.').map { it.toIntOrNull() ?: 0 }
            // Iterates to the longer list's length, and a missing part counts as 0. So "3.2"
            // against "3.2.0" compares [3,2,0] with [3,2,0] and is equal.
            for (i in 0 until maxOf(a.size, b.size)) {
                // The first differing part decides. For "3.10" against "3.9", index 1 gives 10 - 9
                // = 1, so the result is false and 3.10 is not lower.
                val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (diff != 0) return diff < 0
            }
            // Equal versions are not lower, so a version exactly at the minimum is not forced to
            // update.
            return false
        }
    }
}
