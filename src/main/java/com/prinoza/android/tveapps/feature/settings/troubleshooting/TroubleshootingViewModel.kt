/*
 * Holds troubleshooting screen state whose userUUID starts as an empty string and is set once from
 * DevOptionsRepository in a coroutine launched at construction, with the repository call made on
 * the IO dispatcher. The state is written only through _viewState and exposed read-only as
 * viewState. A long click copies the current userUUID to the system clipboard as plain text
 * labelled userID, so a long click before loading finishes copies the empty default.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TroubleshootingViewModel(
    private val context: Context,
    private val devOptionsRepository: DevOptionsRepository
) : ViewModel() {

    /**
     * Looked up on first use; if the service cannot be obtained this is null and a long click
     * copies nothing.
     */
    private val clipboard by lazy { ContextCompat.getSystemService(context, ClipboardManager::class.java) }

    private val _viewState = MutableStateFlow(defaultState)
    val viewState: StateFlow<TroubleshootingViewState> = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _viewState.update { state ->
                    state.copy(
                        userUUID = devOptionsRepository.getTroubleshootingUUID()
                    )
                }
            }
        }
    }

    fun onUserLongClickPerform() {
        clipboard?.setPrimaryClip(
            ClipData.newPlainText("userID", _viewState.value.userUUID)
        )
    }

    companion object {
        private val defaultState = TroubleshootingViewState(
            userUUID = ""
        )
    }
}
