package com.prinoza.android.tveapps.feature.profile

import androidx.lifecycle.ViewModel
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.domain.usecase.appstate.OnProfilePromptDisplayedUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePromptViewModel(
    private val onProfilePromptDisplayedUseCase: OnProfilePromptDisplayedUseCase,
    private val scope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val resProvider: ResProvider,
) : ViewModel() {

    fun maybeLater() {
        // Launched in the app scope rather than a ViewModel-bound scope, so the use case still runs to
        // completion after this ViewModel is cleared.
        scope.launch {
            withContext(Dispatchers.IO) {
                onProfilePromptDisplayedUseCase(Unit)
            }
        }
    }

    //Flag to make sure the open screen event is sent only once
    private var openScreenSent = false

    /**
     * The guard lasts for one ViewModel instance only; a new instance sends the event again.
     */
    fun trackOpenScreen() {
        if (!openScreenSent) {
            analyticsManager.sendEvent(
                Event.OpenScreen(
                    type = resProvider.getString(R.string.analytic_profile_prompt_type),
                    title = resProvider.getString(R.string.analytic_profile_prompt_screen)
                )
            )
            // Set only after sendEvent returns, so an exception there leaves the flag unset.
            openScreenSent = true
        }
    }

    fun trackProfileCreationCTA() {
        analyticsManager.sendEvent(Event.ProfileCTA(resProvider.getString(R.string.profile_prompt_sign_up_cta)))
    }
}
