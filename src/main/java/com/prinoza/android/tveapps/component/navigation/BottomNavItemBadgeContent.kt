/*
 * Renders a bottom navigation item's badge count; Content is callable only within an
 * AnimatedVisibilityScope receiver.
 */
package com.prinoza.android.tveapps.component.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class BottomNavItemBadgeContent(
    private val item: BottomNavItemData
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Badge(item.badgeCount)
    }
}
