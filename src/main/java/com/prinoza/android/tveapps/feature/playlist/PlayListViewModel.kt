package com.prinoza.android.tveapps.feature.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.utils.extensions.toGridListSection
import com.prinoza.android.tveapps.utils.extensions.toList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * One playlist shown as a grid: loaded by its id, with the card actions following the sign-in
 * state.
 */
class PlayListViewModel(
    private val getWatchVideoListUseCase: GetPlaylistUseCase,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
) : ViewModel() {

    data class ViewState(
        val list: List<ScreenListItem> = emptyList(),
        val isLoading: Boolean = false,
    )

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    fun load(listId: String?) {
        _viewState.value = _viewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val section: ListItem.StandardSection? =
                getWatchVideoListUseCase(GetPlaylistUseCase.Params(listId)).getSafeData()
            val isLogin = observeCurrentUserUseCase(Unit).first().getSafeData() != null
            _viewState.value = ViewState(list = section?.toGridListSection(isLogin)?.toList().orEmpty())
        }
    }
}
