/*
 * Renders a horizontally scrolling strip of text tabs and keeps the selected one in view.
 * TabsComponent measures its own width, and each time selectedTabIndex changes it scrolls the
 * LazyRow to bring that tab into view. Each tab is drawn by TabComponent, which passes clicks back
 * through onTabClick. The caller owns the selection and must pass the new index back in; no
 * selection state is kept here. TabsComponent.Data pairs each tab kind with a title string
 * resource, and the previews render both composables inside AppTheme.
 */
package com.prinoza.android.tveapps.component.tabs

import androidx.annotation.StringRes
import com.prinoza.android.tveapps.R
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

class TabsComponent {
    /**
     * Each object holds only a string resource id, but the composable takes plain strings, so
     * these ids must be resolved to text before being passed as tabs.
     */
    sealed class Data(@StringRes val text: Int) {
        object Episode : Data(R.string.series_details__episode_tab_title)
        object Extra : Data(R.string.series_details__extras_tab_title)
        object About : Data(R.string.series_details__about_tab_title)
        object YouMayAlsoLike : Data(R.string.series_details__ymal_tab_title)
    }
}

/**
 * Display tabs list as scrollable row which allow to select tab
 *
 * @param tabs list of [String]s to display in tabs
 * @param selectedTabIndex [Int] currently selected [tabs]
 * @param tabsState [LazyListState] underlying [LazyRow]
 * @param tabPaddings [PaddingValues] of single tab
 * @param onTabClick [Function] is invoked when something inside tab was clicks
 *
 */
@Composable
fun TabsComponent(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int = 0,
    tabsState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(
        start = dimensionResource(id = R.dimen.tabs_left_spacing),
        end = dimensionResource(id = R.dimen.tabs_right_spacing)
    ),
    tabPaddings: PaddingValues = PaddingValues(start = 4.dp, end = 10.dp),
    onTabClick: (index: Int, tab: String) -> Unit = { _, _ -> },
) {
    val localDensity = LocalDensity.current
    BoxWithConstraints(Modifier.applyAccessibilityTag(tag = R.id.tabs, context = LocalContext.current)) {
        // Converted to pixels because the layoutInfo offsets and sizes used in the effect below
        // are in pixels.
        val parentWidth = with(localDensity) { this@BoxWithConstraints.maxWidth.toPx() }
        // Keyed on selectedTabIndex, so the effect restarts on every selection change, which
        // cancels any scroll still running; a change to tabs alone does not rerun it.
        LaunchedEffect(selectedTabIndex) {
            // Center the selected tab if it is visible, otherwise jump to it
            tabsState.layoutInfo.visibleItemsInfo.find { it.index == selectedTabIndex }?.let { item ->
                val offset = item.offset
                // Worked example: parentWidth 1080, item size 200, item offset 600 gives
                // toItemCenter 440, so the row scrolls by 160 and the tab's start moves to 440,
                // putting its centre at 540.
                val toItemCenter = (parentWidth - item.size) / 2
                tabsState.animateScrollBy(offset - toItemCenter)
            } ?: tabsState.animateScrollToItem(selectedTabIndex)
        }
        // The padding comes after the background, so the gray fills the padded area too;
        // selectableGroup marks the tabs as one group for accessibility.
        LazyRow(
            modifier
                .height(dimensionResource(id = R.dimen.tabs_height))
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.gray900)
                )
                .padding(contentPadding)
                .selectableGroup(),
            tabsState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The index is passed along with the text, so tabs with the same label can still be
            // told apart in onTabClick.
            itemsIndexed(tabs) { index, tabText ->
                TabComponent(
                    tabText,
                    selected = selectedTabIndex == index,
                    tabPaddings,
                ) { onTabClick(index, tabText) }
            }
        }
    }
}

@Composable
fun TabComponent(
    text: String,
    selected: Boolean,
    paddings: PaddingValues = PaddingValues(start = 4.dp, end = 10.dp),
    onClick: (tab: String) -> Unit = { _ -> },
) {
    // The selectable modifier with Role.Tab exposes the selected state to accessibility, and the
    // bounded ripple stays inside this tab's box; the remembered interaction source lasts as long
    // as this tab stays in composition.
    Box(
        Modifier
            .selectable(
                selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = colorResource(id = R.color.white)),
                role = Role.Tab,
            ) { onClick(text) }
            .applyAccessibilityTag(tag = R.id.tab, context = LocalContext.current),
    ) {
        // wrapContentWidth lets the tab take its text's width, and widthIn keeps it at least 25dp
        // wide.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .widthIn(25.dp)
                .padding(paddings),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Both styles are laid out so the tab width does not change on selection
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(if (selected) 0.0f else 1.0f)
                    .applyAccessibilityTag("tv_unselected", text),
                style = ComponentsTexStyles.tabUnselected
            )
            // Drawn after the unselected text, so it sits on top in the same Box, and the alpha
            // values make exactly one of the two visible.
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentSize()
                    .alpha(if (selected) 1.0f else 0.0f)
                    .applyAccessibilityTag("tv_selected", text),
                style = ComponentsTexStyles.tabSelected
            )
        }
    }
}

/**
 * Selecting index 3 runs the scroll effect on first composition, so the preview shows the centring
 * behaviour.
 */
@Pixel4Preview
@PixelCPreview
@Composable
private fun TabsPreview() {
    val tabTitlesList = listOf("Tab 1", "Tab 2", "Tab 3", "Tab 4", "Tab 5")

    AppTheme {
        TabsComponent(
            tabs = tabTitlesList,
            selectedTabIndex = 3,
            onTabClick = { _, _ -> },
        )
    }
}

@Pixel4Preview
@PixelCPreview
@Composable
private fun TabPreview() {
    AppTheme {
        TabComponent(
            text = "Tab 1",
            selected = true,
            paddings = PaddingValues(start = 4.dp, end = 10.dp),
        )
    }
}
