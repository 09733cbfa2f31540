package com.prinoza.android.tveapps.feature.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridSection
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
 * state, or a row handed over by its "See all" card, whose cards are shown as they are.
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

    /** Loads the playlist, or shows the handed-over row; a sponsor's logo heads the grid. */
    fun load(listId: String?, list: ScreenListItem? = null, sponsor: ScreenListItem.Sponsor? = null) {
        if (list is ScreenListItem.Swimlane) {
            _viewState.value = ViewState(list = listOfNotNull(sponsor) + list.toGridSection().toList())
            return
        }
        _viewState.value = _viewState.value.copy(isLoading = true)
        viewModelScope.launch {
            val section: ListItem.StandardSection? =
                getWatchVideoListUseCase(GetPlaylistUseCase.Params(listId)).getSafeData()
            val isLogin = observeCurrentUserUseCase(Unit).first().getSafeData() != null
            _viewState.value = ViewState(
                list = listOfNotNull(sponsor) + section?.toGridListSection(isLogin)?.toList().orEmpty()
            )
        }
    }
}

/** The row's standard and box-art cards as grid items under the row's title. */
private fun ScreenListItem.Swimlane.toGridSection() = GridSection(
    title = ScreenListItem.Title(title = title, relatedToListPosition = 0),
    items = list.mapIndexedNotNull { index, card ->
        when (card) {
            is Card.Standard -> ScreenListItem.StandardGridItem(card.data, position = index + 1)
            is Card.BoxArt -> ScreenListItem.BoxArtGridItem(card.data, position = index + 1)
            else -> null
        }
    },
)
