/*
 * Shows a row of filter tabs above a horizontal pager, with one page per tab, and keeps the two in
 * sync. The tab titles come from the view model's filters when a model is given, otherwise from
 * the tabs argument. Tapping a tab scrolls the pager to it, and every change of the current page
 * is reported through onPageChange. With a model, each page gets its own view model keyed by the
 * tab title and filled with that filter's items; without one, the pages just show the passed-in
 * items, as the previews do.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.AppPreview
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun IndexTabsWithPager(
    model: IndexViewModel? = null,
    tabs: List<String>? = null,
    items: List<ScreenListItem>? = null,
    initialIndex: Int? = null,
    onItemClick: (MetaInfo, AnalyticInfo, String) -> Unit = { _, _, _ -> },
    onPageChange: (Int) -> Unit = { _ -> },
) {
    // When a model is given, the tabs follow its filters flow and collection pauses while the
    // lifecycle is below started. When model is null, the tabs argument must be non-null.
    val availableTabs = model?.filters?.collectAsStateWithLifecycle()?.value ?: tabs!!

    val coroutineScope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager follows changes to the filter list. A
    // null initialIndex opens the first page.
    val pagerState = rememberPagerState(initialPage = initialIndex ?: 0, pageCount = {
        availableTabs.size
    })

    val lazyState = rememberLazyListState()
    val currentPage = pagerState.currentPage

    // Keyed on currentPage, so the effect also runs on first composition. For example,
    // initialIndex 2 reports 2 once before any swipe, then runs again after each page change.
    LaunchedEffect(currentPage) {
        onPageChange(pagerState.currentPage)
    }

    Column {
        TabsComponent(
            tabs = availableTabs,
            selectedTabIndex = currentPage,
            tabsState = lazyState,
            onTabClick = { tabIndex, _ ->
                coroutineScope.launch {
                    // scrollToPage is a suspend call that jumps straight to the page without
                    // animating, so it runs in the remembered scope. The second argument of the
                    // tab callback is ignored.
                    pagerState.scrollToPage(tabIndex)
                }
            },
        )

        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) { page ->
            val title = availableTabs.getOrNull(page) ?: stringResource(id = R.string.all_filter)
            if (model != null) {
                // One view model per filter tab, keyed by the tab title
                val vm: PagerItemFragmentViewModel = koinViewModel(key = title)
                // This runs on every composition of the page. It pushes the filtered items into
                // the view model and selects the filter again. The view model for a given title is
                // reused, so only its contents are refreshed.
                vm.setAllItems(model.getFilteredItems(title))
                vm.selectFilter(title)
                PagerItemScreen(
                    model = vm,
                    scrollToTopEvent = model.scrollToTopEvent,
                    onItemClick = { metaInfo, analyticInfo ->
                        onItemClick(metaInfo, analyticInfo, title)
                    },
                )
            } else {
                // Without a model, every page shows the same items list and nothing is wired to
                // onItemClick.
                PagerItemScreen(
                    model = null,
                    items = items,
                )
            }
        }
    }
}

@Pixel4Preview
@Composable
private fun PhonePreview() {
    val tabs = listOf("All", "Episodes", "Extras", "Details")
    // Ten box-art items, titled Item 0 to Item 9, each with its index as the position.
    val items = List(10) { index ->
        ScreenListItem.BoxArtGridItem(
            BoxArtCard.Data(
                title = "Item $index",
                subtitle = "",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo(null, null, null),
                imageUrl = "",
            ),
            index,
        )
    }

    AppPreview {
        AppTheme {
            // initialIndex 2 opens the pager on the Extras tab.
            IndexTabsWithPager(
                model = null,
                tabs = tabs,
                items = items,
                initialIndex = 2,
            )
        }
    }
}

@PixelCPreview
@Composable
private fun TabletPreview() {
    val tabs = listOf("All", "Episodes", "Extras", "Details")
    val items = List(10) { index ->
        ScreenListItem.StandardGridItem(
            StandardCard.Data(
                slot1 = "Item $index",
                slot2 = "S1 E$index",
                slot3 = "Episode Title",
                previewUrl = "https://via.placeholder.com/300x200",
                action = StandardCard.Action.None,
                progress = PercentProgress(),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo(null, null, null),
                null,
                true,
                null,
                "",
                "",
            ),
            position = index,
        )
    }

    AppPreview {
        AppTheme {
            // initialIndex 3 opens the pager on the last tab, Details.
            IndexTabsWithPager(
                model = null,
                tabs = tabs,
                items = items,
                initialIndex = 3,
            )
        }
    }
}
