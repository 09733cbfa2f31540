/*
 * Base class for player view models that sends errors and player setup details to troubleshooting
 * logs, crash reporting and error reporting. captureException sends an error to Crashlytics only
 * while the dev-option flag is on. It always adds the error to the Player breadcrumbs, then passes
 * it to one of two error reporters by type. troubleshootInitPlayer looks up the current user in a
 * coroutine, so the logged init entry can carry the provider name.
 */
package com.prinoza.android.tveapps.base.feature.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.exception.ArgusException
import com.prinoza.android.tveapps.core.domain.exception.PlaybackException
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.troubleshooting.BreadCrumbsType
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootParams
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BasePlayerViewModel(
    private val troubleshootingManager: TroubleshootingLogManager,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    protected val devOptionsRepository: DevOptionsRepository,
    private val errorReporting: ErrorReporting,
) : ViewModel() {

    /**
     * Collected eagerly so the flag is current when captureException reads it synchronously. It
     * reads false until the repository's flow first emits.
     */
    private val isFirebaseLogsEnabled =
        devOptionsRepository.isFirebaseLoggingEnabled()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    protected fun captureException(error: Throwable) {
        if (isFirebaseLogsEnabled.value) {
            FirebaseCrashlytics.getInstance().recordException(error)
            // Asks Crashlytics to upload any queued reports now.
            FirebaseCrashlytics.getInstance().sendUnsentReports()
        }

        troubleshootingManager.captureException(error, BreadCrumbsType.Player)

        // Only these two exception types reach errorReporting. Any other error goes only to
        // Crashlytics, when enabled, and to the breadcrumbs.
        if (error is ArgusException) {
            errorReporting.reportArgusError(error)
        } else if (error is PlaybackException) {
            errorReporting.reportPlaybackError(error)
        }
    }

    protected fun clearBreadCrumbs() {
        troubleshootingManager.clearBreadCrumbs(BreadCrumbsType.Player)
    }

    fun troubleshootInitPlayer(video: VideoDetails, requestUrl: String, viewedFrom: String) {
        viewModelScope.launch {
            // Takes only the first emission of the user flow. A missing emission, or a value that
            // is not an AdobeUser, leaves user null, so providerId becomes an empty string.
            val user = observeCurrentUserUseCase(Unit).firstOrNull()?.safeData as? AdobeUser
            val providerId = user?.providerName.orEmpty()

            troubleshootingManager.logParams(
                TroubleshootParams.InitPlayer(
                    video = video,
                    viewedFrom = viewedFrom,
                    providerId = providerId,
                    link = requestUrl,
                ),
            )
        }
    }

    fun logTroubleShootingParams(params: TroubleshootParams) {
        troubleshootingManager.logParams(params)
    }

}
