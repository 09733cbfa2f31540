/*
 * Builds the content for one pager page. A caller stores the raw section list with setAllItems,
 * then selectFilter turns it into flat ScreenListItem rows and publishes them on contentData.
 * Login state arrives from the current-user flow into an atomic flag, and each conversion reads
 * that flag and the config placeholder as they are when it runs. Until setAllItems is called,
 * selectFilter publishes an empty list.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extensions.isGridTitleNotEmpty
import com.prinoza.android.tveapps.utils.extensions.toList
import com.prinoza.android.tveapps.utils.extensions.toListSection
import com.prinoza.android.tveapps.utils.extensions.toListSectionV2
import graphql.core.model.Config
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagerItemFragmentViewModel(
    private val configRepository: ConfigRepository,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val resProvider: ResProvider,
    private val buildProvider: BuildProvider,
) : ViewModel() {

    private val _contentData = MutableStateFlow<List<ScreenListItem>>(listOf())
    val contentData: StateFlow<List<ScreenListItem>> = _contentData.asStateFlow()
    /**
     * Defaults to false until the first user state arrives; a state whose safe data is null counts
     * as logged out.
     */
    private val loginState = AtomicBoolean(false)

    init {
        observeCurrentUserUseCase(Unit).onEach { userState ->
            loginState.set(userState.getSafeData() != null)
        }.launchIn(viewModelScope)
    }

    val isLogin
        get() = loginState.get()

    var currentFilter: String? = null
        private set

    /**
     * Only stores the list: nothing is published until selectFilter runs, and a later call
     * replaces the earlier list.
     */
    fun setAllItems(items: List<ListItem>) {
        this.allData = items
    }

    private var allData: List<ListItem>? = null

    fun selectFilter(filter: String) {
        // A filter equal to currentFilter is ignored; since currentFilter starts as null, any
        // non-null filter passes this check.
        if (filter == currentFilter) {
            return
        }
        viewModelScope.launch {
            // Maps the list stored when the coroutine runs; with no stored list the content
            // becomes empty.
            _contentData.value = allData?.mapResult().orEmpty()
        }
    }

    val spanCount: Int
        get() {
            if (isNewLayoutSupported) {
                return resProvider.getInteger(R.integer.grid_columns_number_v2)
            }
            return resProvider.getInteger(R.integer.documentary_grid_columns_number)
        }

    /**
     * Every brand except LMC uses the new layout, which also changes the converters and the
     * spanCount resource.
     */
    val isNewLayoutSupported: Boolean
        get() = buildProvider.brand != Brand.LMC

    // Drops sections without displayable content and expands grids into flat screen items.
    private fun List<ListItem>.mapResult(): List<ScreenListItem> {
        // Read once per mapping as a snapshot; a missing config or brand images gives a null
        // placeholder.
        val config: Config? = configRepository.configFlow.value
        val backgroundPlaceholder: String? = config?.brand?.brandImages?.tvBGPlaceholder
        // Promo, banners and ribbons pass this filter but become null below, so only grids reach
        // the output. The filter still sets the indices, since mapIndexed numbers only survivors.
        // For example, [valid Promo, empty StandardGrid, BoxArtGrid with 3 items] keeps Promo at 0
        // and the box-art grid at 1.
        return filter { contentElement: ListItem ->
            when (contentElement) {
                is ListItem.FeaturedList -> contentElement.items.isNotEmpty()
                is ListItem.ContinueWatchingSection -> contentElement.items.isNotEmpty()
                is ListItem.StandardSection -> contentElement.items.isNotEmpty()
                is ListItem.StandardGrid -> contentElement.items.isNotEmpty()
                is ListItem.BoxArtSection -> contentElement.items.isNotEmpty()
                is ListItem.BoxArtGrid -> contentElement.items.isNotEmpty()
                is ListItem.LifetimeNetworks -> false
                is ListItem.Promo -> {
                    contentElement.image.isNotEmpty()
                            || contentElement.webSite.isNotEmpty()
                            || contentElement.appPackage.isNotEmpty()
                }

                is ListItem.FeaturedHub -> contentElement.items.isNotEmpty()
                is ListItem.EventBanner -> {
                    // Dropped only when videoId and extraAssetId are both null or empty.
                    !(contentElement.metaInfo.videoId.isNullOrEmpty() && contentElement.metaInfo.extraAssetId.isNullOrEmpty())
                }

                is ListItem.StreamingBanner -> {
                    !(contentElement.metaInfo.videoId.isNullOrEmpty() && contentElement.metaInfo.extraAssetId.isNullOrEmpty())
                }

                is ListItem.StreamingRibbon -> {
                    // Unlike the banners, a ribbon needs both id and text to be non-empty.
                    contentElement.id.isNotEmpty() && contentElement.text.isNotEmpty()
                }

                is ListItem.FeaturedBoxArtSection,
                is ListItem.OrderedListSection,
                is ListItem.ChannelSchedule -> {
                    false
                }
            }
        }.mapIndexed { index: Int, uiContentElement: ListItem ->
            when (uiContentElement) {
                is ListItem.StandardGrid -> {
                    if (isNewLayoutSupported) {
                        uiContentElement.toListSectionV2(
                            isLogin,
                            index,
                            backgroundPlaceholder,
                            resProvider,
                            buildProvider.isSVODBuild()
                        ).toList()
                    } else {
                        uiContentElement.toListSection(
                            isLogin, index,
                            backgroundPlaceholder
                        ).toList()
                    }
                }

                is ListItem.BoxArtGrid -> {
                    val boxartGridUiElement = if (isNewLayoutSupported) {
                        // Argument order differs from the StandardGrid call: index comes first
                        // here and isLogin third.
                        uiContentElement.toListSectionV2(
                            index,
                            backgroundPlaceholder,
                            isLogin,
                            resProvider,
                            buildProvider.isSVODBuild()
                        )
                    } else {
                        uiContentElement.toListSection(
                            index,
                            backgroundPlaceholder,
                            isLogin,
                            false
                        )
                    }
                    buildList {
                        val (header, items) = boxartGridUiElement
                        // Untitled grids contribute only their items, with no header row.
                        if (isGridTitleNotEmpty(header)) {
                            add(header)
                        }
                        addAll(items)
                    }
                }

                else -> {
                    // Nulls are removed by filterNotNull before flatten joins the per-grid lists
                    // in filtered order.
                    null
                }
            }
        }.filterNotNull().flatten()
    }
}
