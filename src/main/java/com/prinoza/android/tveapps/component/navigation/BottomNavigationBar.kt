/*
 * Draws a bottom navigation bar: a 56 dp translucent strip with one equal-width item per tab,
 * where each item shows an icon, an indicator under the selected tab and an animated count badge.
 * BottomNavigationBar keeps the highlighted index in saveable state and matches it to the
 * `selected` tab whenever that changes. A tap updates the index itself, but only for selectable
 * tabs, and then reports the tab to the caller. Each item gets a per-tab view id from
 * getTabLocator and a selected flag through applyAccessibilityTag. The preview functions render
 * the bar on several device sizes, and two of them toggle the downloads badge on every tap.
 */
package com.prinoza.android.tveapps.component.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.tools.TabletPortraitPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.main.TabItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlin.random.Random

/**
 * The caller owns which tab is shown: `selected` drives the highlight from outside, and
 * onTabSelected receives every tap. The bar only moves its own highlight early so a tap shows at
 * once.
 */
@Composable
fun BottomNavigationBar(
    tabs: ImmutableList<BottomNavItemData>,
    onTabSelected: (TabItem) -> Unit,
    modifier: Modifier = Modifier,
    selected: TabItem? = TabItem.HOME,
) {
    val context = LocalContext.current

    // Starts at 0 and survives configuration changes. The effect below resets it on each new
    // `selected`. If `selected` is null or matches no tab, indexOfFirst gives -1 and the position
    // falls back to 0, the first tab.
    var selectedPosition by rememberSaveable { mutableIntStateOf(0) }

    // Keep the highlighted position in sync with the externally selected tab
    LaunchedEffect(key1 = selected, block = {
        val position = tabs.indexOfFirst { it.tab == selected }.takeIf { it >= 0 } ?: 0

        selectedPosition = position
    })

    // navigationBarsPadding lifts the whole bar, background included, above the system navigation
    // bar.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
    ) {
        // This is the background layer, drawn first so the Row sits on top of it. It has the same
        // 56 dp height as the Row, so the two line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(color = Colors.black60)
        )

        // The caller's modifier is chained after the bar's own size and padding, so it can add to
        // them but cannot replace the 56 dp height or the 20 dp side padding set here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 20.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Every item has weight(1f), so the tabs split the width equally. With five tabs, each
            // gets a fifth of the width left after the 20 dp padding on each side.
            tabs.forEachIndexed { index, data ->
                val isSelected = selectedPosition == index
                BottomNavItem(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable(
                            enabled = true,
                        ) {
                            // A non-selectable tab leaves the highlight where it was but still
                            // reaches onTabSelected. The caller can therefore react to it, for
                            // example by opening something else, without the bar marking it as
                            // active.
                            if (data.tab.isSelectable) {
                                selectedPosition = index
                            }
                            // This runs for every tap, including taps on a tab that is already
                            // selected.
                            onTabSelected(data.tab)
                        }
                        .applyAccessibilityTag(
                            tag = getTabLocator(data.tab),
                            context = context,
                            description = stringResource(data.tab.title),
                            properties = {
                                this.selected = selectedPosition == index
                            }
                        ),
                    item = data,
                    isSelected = isSelected
                )
            }
        }
    }
}

/**
 * Draws one tab inside a ConstraintLayout, using three references: the centred icon, the bottom
 * indicator and a badge pinned near the icon's top-right corner.
 */
@Composable
fun BottomNavItem(
    item: BottomNavItemData,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val label = stringResource(item.tab.title)
    val context = LocalContext.current

    ConstraintLayout(
        modifier = Modifier.then(modifier),
    ) {
        // The `icon` reference is shadowed by the drawable id declared inside the first Box. The
        // badge constraints outside that Box still refer to this layout reference.
        val (icon, indicator, badge) = this.createRefs()

        // The icon is linked to all four parent edges, so it is centred in the item both ways.
        Box(
            modifier = Modifier
                .constrainAs(icon) {
                    this.top.linkTo(parent.top)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    this.bottom.linkTo(parent.bottom)
                }
        ) {
            // The solid drawable marks the selected state and the regular one marks the rest. A
            // Color.Unspecified tint leaves the drawable's own colours untouched.
            val icon = if (isSelected) item.tab.iconSolid else item.tab.iconRegular

            Icon(
                painter = painterResource(icon),
                contentDescription = label,
                tint = Color.Unspecified,
                modifier = Modifier
                    .applyAccessibilityTag(
                        tag = R.id.icon,
                        context = context,
                    )
            )
        }

        // The indicator is pinned to the bottom edge and centred horizontally. When the tab is not
        // selected, its Box is empty and draws nothing.
        Box(
            Modifier
                .constrainAs(indicator) {
                    this.bottom.linkTo(parent.bottom)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                }
        ) {
            if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.nav_indicator),
                    tint = Color.Unspecified,
                    modifier = Modifier,
                    contentDescription = null
                )
            }
        }

        // The badge is placed relative to the icon, not the item. Its top sits 8 dp above the
        // icon's top, and its start sits 24 dp to the left of the icon's end, so it overlaps the
        // icon's upper-right area.
        Box(modifier = Modifier
            .constrainAs(badge) {
                this.top.linkTo(icon.top, (-8).dp)
                this.start.linkTo(icon.end, (-24).dp)
                this.end.linkTo(parent.end)
            }
        ) {
            // A count of 0 or less hides the badge. A change from 12 to 0 animates it out with a
            // shrink and fade instead of removing it at once.
            AnimatedVisibility(
                visible = item.badgeCount > 0,
                enter = fadeIn() + scaleIn(),
                exit = scaleOut() + fadeOut(),
            ) {
                Badge(item.badgeCount)
            }
        }
    }
}

/**
 * Maps each tab to a fixed view id for the accessibility tag. The when is used as a value and has
 * no else branch, so every TabItem must be listed here, and a new TabItem needs its own id before
 * this compiles.
 */
private fun getTabLocator(tab: TabItem): Int =
    when (tab) {
        TabItem.HOME -> R.id.nav_tab_home
        TabItem.SHOW -> R.id.nav_tab_show
        TabItem.MOVIES -> R.id.nav_tab_movies
        TabItem.LIVE_TV -> R.id.nav_tab_live_tv
        TabItem.SEARCH -> R.id.nav_tab_search
        TabItem.DOCUMENTARIES -> R.id.nav_tab_documentaries
        TabItem.SERIES -> R.id.nav_tab_series
        TabItem.ALL_MOVIES -> R.id.nav_tab_all_movies
        TabItem.DOWNLOADS -> R.id.nav_tab_downloads
        TabItem.ON_NOW -> R.id.nav_tab_on_now
        TabItem.VARIANT_SCREEN -> R.id.nav_tab_variant_screen
    }

/**
 * Draws a 16 dp filled circle with the count centred in bold 10 sp text.
 */
@Composable
internal fun Badge(
    count: Int,
) {
    // clip comes before background, so the fill is cut to the circle.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(16.dp)
            .background(colorResource(R.color.download_badge_color))
    ) {
        // lineHeight equals fontSize, which keeps the text box no taller than the glyphs so that
        // one or two digits stay centred in the 16 dp circle.
        Text(
            text = count.toString(),
            modifier = Modifier
                .align(Alignment.Center)
                .applyAccessibilityTag(
                    tag = R.id.tv_badge,
                    context = LocalContext.current,
                ),
            color = colorResource(R.color.download_pin_text_color),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 10.sp,
        )
    }
}

/**
 * Interactive preview with five tabs. Any tap toggles the downloads badge, so the enter and exit
 * animations can be checked.
 */
@Pixel4Preview
@Composable
private fun MobileBottomNavigationBarPreview() {
    val data = remember {
        mutableStateOf(
            persistentListOf(
                BottomNavItemData(TabItem.HOME),
                BottomNavItemData(TabItem.DOCUMENTARIES),
                BottomNavItemData(TabItem.SERIES),
                BottomNavItemData(TabItem.DOWNLOADS, 12),
                BottomNavItemData(TabItem.SEARCH),
            )
        )
    }

    // The toggle reads the current downloads count first. From 12, a tap sets it to 0 and hides
    // the badge. The next tap sets it to Random.nextInt(99), a value from 0 to 98, so the badge
    // can stay hidden if 0 comes up. The list is rebuilt as a new persistent list so the state
    // change recomposes the bar.
    Scaffold(
        bottomBar = {
            BottomNavigationBar(
                tabs = data.value,
                onTabSelected = {
                    val downloads = data.value.firstOrNull { it.tab == TabItem.DOWNLOADS }
                    val isBadgeActive = (downloads?.badgeCount ?: 0) > 0

                    data.value = data.value.map {
                        when (it.tab) {
                            TabItem.DOWNLOADS -> {
                                it.copy(badgeCount = if (isBadgeActive) 0 else Random.nextInt(99))
                            }

                            else -> it
                        }
                    }.toPersistentList()
                },
            )
        }
    ) {}
}

/**
 * Same tap-to-toggle badge preview with the four-tab set that uses ALL_MOVIES instead of
 * DOCUMENTARIES and SERIES.
 */
@Pixel4Preview
@Composable
private fun MobileLMCBottomNavigationBarPreview() {
    val data = remember {
        mutableStateOf(
            persistentListOf(
                BottomNavItemData(TabItem.HOME),
                BottomNavItemData(TabItem.ALL_MOVIES),
                BottomNavItemData(TabItem.DOWNLOADS, 12),
                BottomNavItemData(TabItem.SEARCH),
            )
        )
    }

    Scaffold(
        bottomBar = {
            BottomNavigationBar(
                tabs = data.value,
                onTabSelected = {
                    val downloads = data.value.firstOrNull { it.tab == TabItem.DOWNLOADS }
                    val isBadgeActive = (downloads?.badgeCount ?: 0) > 0

                    data.value = data.value.map {
                        when (it.tab) {
                            TabItem.DOWNLOADS -> {
                                it.copy(badgeCount = if (isBadgeActive) 0 else Random.nextInt(99))
                            }

                            else -> it
                        }
                    }.toPersistentList()
                },
            )
        }
    ) {}
}


/**
 * Static preview on a landscape tablet, wrapped in AppTheme. SERIES is given an explicit count of
 * 0 to show that a zero count draws no badge, while DOWNLOADS shows 12.
 */
@PixelCPreview
@Composable
private fun TabletLandscapeBottomNavigationBarPreview() {
    AppTheme {
        Scaffold(
            bottomBar = {
                BottomNavigationBar(
                    tabs = persistentListOf(
                        BottomNavItemData(TabItem.HOME),
                        BottomNavItemData(TabItem.DOCUMENTARIES),
                        BottomNavItemData(TabItem.SERIES, 0),
                        BottomNavItemData(TabItem.DOWNLOADS, 12),
                        BottomNavItemData(TabItem.SEARCH),
                    ),
                    onTabSelected = {}
                )
            }
        ) {}
    }
}

/**
 * The same static five-tab bar as the landscape preview, rendered in portrait tablet proportions.
 */
@TabletPortraitPreview
@Composable
private fun TabletPortraitBottomNavigationBarPreview() {
    AppTheme {
        Scaffold(
            bottomBar = {
                BottomNavigationBar(
                    tabs = persistentListOf(
                        BottomNavItemData(TabItem.HOME),
                        BottomNavItemData(TabItem.DOCUMENTARIES),
                        BottomNavItemData(TabItem.SERIES, 0),
                        BottomNavItemData(TabItem.DOWNLOADS, 12),
                        BottomNavItemData(TabItem.SEARCH),
                    ),
                    onTabSelected = {}
                )
            }
        ) {}
    }
}

/**
 * Shows the widest shown badge value, 99, in the 16 dp circle on the four-tab set.
 */
@Pixel4Preview
@Composable
private fun DownloadTabPreview() {
    AppTheme {
        Scaffold(
            bottomBar = {
                BottomNavigationBar(
                    tabs = persistentListOf(
                        BottomNavItemData(TabItem.HOME),
                        BottomNavItemData(TabItem.ALL_MOVIES),
                        BottomNavItemData(TabItem.DOWNLOADS, 99),
                        BottomNavItemData(TabItem.SEARCH),
                    ),
                    onTabSelected = {}
                )
            }
        ) {}
    }
}
