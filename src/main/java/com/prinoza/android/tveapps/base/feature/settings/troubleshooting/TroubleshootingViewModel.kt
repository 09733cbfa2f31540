/*
 * Drives the troubleshooting settings screen through a single state flow. On creation it reads the
 * stored session: with a ticket attached it shows the logging switch, otherwise the start of the
 * setup steps. onNextStep walks GetStarted, AgreeTerms, EnterTicketNumber and Finished.
 * enableTroubleshooting turns logging on, saves the session and switches to the logging view.
 * disableLogging shows the logging state read back from storage after the change.
 */
package com.prinoza.android.tveapps.base.feature.settings.troubleshooting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingInfo
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.DisableTroubleshootingLoggingUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.GetTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.SaveTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TroubleshootingViewModel(
    private val devOptionsRepository: DevOptionsRepository,
    private val getTroubleshootingSessionUseCase: GetTroubleshootingSessionUseCase,
    private val saveTroubleshootingSessionUseCase: SaveTroubleshootingSessionUseCase,
    private val disableTroubleshootingLoggingUseCase: DisableTroubleshootingLoggingUseCase,
    private val troubleshootingLogManager: TroubleshootingLogManager,
) : ViewModel() {

    /**
     * Starts as Loading until the init coroutine has read the stored session.
     */
    private val _viewState =
        MutableStateFlow<TroubleShootingViewState>(TroubleShootingViewState.Loading)

    val viewState = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            val troubleshootingInfo = getTroubleshootingSessionUseCase(Unit).getSafeData()
            // When no session data is obtained, both flags fall back to false and the steps start
            // from GetStarted.
            val showTicketNumber = troubleshootingInfo?.isTicketAttached ?: false
            val isLoggingEnabled = troubleshootingInfo?.isEnableLogging ?: false
            _viewState.emit(
                if (showTicketNumber) TroubleShootingViewState.LoggingSwitcher(isLoggingEnabled)
                else TroubleShootingViewState.GetStarted
            )
        }
    }

    fun enableTroubleshooting(ticketNumber: String) {
        viewModelScope.launch {
            devOptionsRepository.setTroubleshootingLoggingEnabled(true)
            val troubleshootingInfo = getTroubleshootingSessionUseCase(Unit).getSafeData()
            // An existing sessionId is reused; otherwise a new one is the current epoch millis
            // followed directly by a random UUID, with no separator.
            saveTroubleshootingSessionUseCase(
                TroubleshootingInfo(
                    ticketNumber = ticketNumber,
                    isTicketAttached = !ticketNumber.isNullOrEmpty(),
                    isEnableLogging = true,
                    sessionId = troubleshootingInfo?.sessionId
                        ?: (System.currentTimeMillis().toString() + UUID.randomUUID())
                ).also {
                    // This emit runs inside also, while the argument is built, so the switch is
                    // shown before the save call runs.
                    _viewState.emit(TroubleShootingViewState.LoggingSwitcher(true))
                }
            )
        }
    }

    fun disableLogging() {
        viewModelScope.launch {
            disableTroubleshootingLoggingUseCase(Unit)
            // The shown state is read back from storage rather than assumed to be false.
            val troubleshootingInfo = getTroubleshootingSessionUseCase(Unit).getSafeData()
            val enableLogging = troubleshootingInfo?.isEnableLogging ?: false
            _viewState.emit(TroubleShootingViewState.LoggingSwitcher(enableLogging))
        }
    }

    /**
     * Any other state, such as Loading, Finished or LoggingSwitcher, goes back to GetStarted.
     */
    fun onNextStep() {
        when (_viewState.value) {
            TroubleShootingViewState.GetStarted -> _viewState.value =
                TroubleShootingViewState.AgreeTerms
            TroubleShootingViewState.AgreeTerms -> _viewState.value =
                TroubleShootingViewState.EnterTicketNumber
            TroubleShootingViewState.EnterTicketNumber -> _viewState.value =
                TroubleShootingViewState.Finished
            else -> _viewState.value = TroubleShootingViewState.GetStarted
        }
    }

    fun popBackStack() {
        // Back always returns to the first step, whatever the current step.
        _viewState.value = TroubleShootingViewState.GetStarted
    }
}
