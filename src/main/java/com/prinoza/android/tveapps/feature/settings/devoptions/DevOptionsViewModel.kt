/*
 * Backs a developer-options screen by exposing repository boolean flags as StateFlows and writing
 * toggles back to the repository in viewModelScope coroutines. Environment selection is held
 * locally: init loads the saved key on the IO dispatcher, and saving persists the key, updates the
 * state, then signals a restart through a channel. Init also turns the first identity header entry
 * into a display string.
 */
package com.prinoza.android.tveapps.feature.settings.devoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prinoza.android.tveapps.base.feature.settings.devoptions.Environment
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DevOptionsViewModel(
  private val devOptionsRepository: DevOptionsRepository,
  private val identityHeaderProvider: IdentityHeaderProvider
) : ViewModel() {

  /**
   * Lazily starts collecting the repository flow on the first subscriber and keeps it running
   * until viewModelScope is cancelled, so each of these flags reads false until the repository
   * emits.
   */
  val adsState = devOptionsRepository
    .isAdsEnableFlow()
    .stateIn(viewModelScope, SharingStarted.Lazily, false)

  val adsSkipState: StateFlow<Boolean> = devOptionsRepository
      .isAdsSkipEnableFlow()
      .stateIn(viewModelScope, SharingStarted.Lazily, false)

  val remoteLogs = devOptionsRepository.isFirebaseLoggingEnabled()
    .stateIn(viewModelScope, SharingStarted.Lazily, false)
  val showStreamId = devOptionsRepository.isStreamIdDisplay()
    .stateIn(viewModelScope, SharingStarted.Lazily, false)
  val securePlayer = devOptionsRepository.isPlayerSecuredFlow()
    .stateIn(viewModelScope, SharingStarted.Lazily, false)

  private val _currentEnvironment = MutableStateFlow(Environment.QA)
  val currentEnvironment = _currentEnvironment.asStateFlow()

  /**
   * A rendezvous channel suspends send until a collector receives, and receiveAsFlow hands each
   * signal to only one collector.
   */
  private val _restartApp = Channel<Unit>()
  val restartApp = _restartApp.receiveAsFlow()

  /**
   * Empty until init resolves the header.
   */
  private val _rdidHeader = MutableStateFlow("")
  val rdidHeader = _rdidHeader.asStateFlow()

  fun changeAdsState(isAdsEnable: Boolean) {
    viewModelScope.launch {
      devOptionsRepository.setIsAdsEnable(isAdsEnable)
    }
  }

  fun changeAdsSkipState(isAdsEnable: Boolean) {
    viewModelScope.launch {
      devOptionsRepository.setIsAdsSkipEnable(isAdsEnable)
    }
  }

  fun setIsFirebaseLoggingEnabled(isEnabled: Boolean) {
    viewModelScope.launch {
      devOptionsRepository.setIsFirebaseLoggingEnabled(isEnabled)
    }
  }

  fun showStreamId(show: Boolean) {
    viewModelScope.launch {
      devOptionsRepository.changeStreamIDVisibility(show)
    }
  }

  // Resolves the stored environment key, falling back to QA when it is missing or unknown.
  fun getCurrentEnvironment(): Environment {
    val savedKey = devOptionsRepository.getCurrentEnvironment() ?: ""
    // The first constant in declaration order whose key matches wins.
    return Environment.values().find {
      it.key == savedKey
    } ?: Environment.QA
  }

  fun saveCurrentEnvironment(environment: Environment) {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // REVERT is stored as a null key rather than its own key, while the local state still
        // becomes REVERT.
        devOptionsRepository.setCurrentEnvironment(environment.key.takeIf { environment != Environment.REVERT })
        _currentEnvironment.value = environment
      }

      // Sent after the new environment is saved and set, so a collector reacting to the restart
      // sees the updated value.
      _restartApp.send(Unit)
    }
  }

  fun securePlayer(isSecure: Boolean) {
    viewModelScope.launch {
      devOptionsRepository.setIsPlayerSecurityEnable(isSecure)
    }
  }

  init {
    viewModelScope.launch {
      // The state keeps its QA initial value until this read finishes off the main thread.
      _currentEnvironment.value = withContext(Dispatchers.IO) {
        getCurrentEnvironment()
      }

      // Only the first header entry is shown, formatted as "key value". An empty map shows the
      // placeholder instead.
      identityHeaderProvider.provideRDIDHeader().entries.firstOrNull()?.let {
        _rdidHeader.value = "${it.key} ${it.value}"
      } ?: kotlin.run {
        _rdidHeader.value = "No data available"
      }

    }
  }
}
