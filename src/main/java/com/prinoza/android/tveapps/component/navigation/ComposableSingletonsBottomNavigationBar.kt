/*
 * Supplies fixed composable lambdas for sample bottom navigation screens. Two bar lambdas each
 * build the same five-entry persistent list and pass it to BottomNavigationBar with a no-op
 * callback. Two Scaffold lambdas each put one of those bars in the bottomBar slot beside an empty
 * content lambda. A fifth lambda draws a single item on a gray box. Each lambda sits in a val of
 * an object, so it is created once and the same instance is reused on every call.
 */
package com.prinoza.android.tveapps.component.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.feature.main.TabItem
import kotlinx.collections.immutable.persistentListOf

// Shared composable lambdas used by the bottom navigation bar previews.
internal object `ComposableSingletons$BottomNavigationBarKt` {
  internal val `lambda$_820243889`: @Composable (PaddingValues) -> Unit = { }

  internal val `lambda$_19667633`: @Composable (PaddingValues) -> Unit = { }

  /**
   * The list keeps the order written here, and only the DOWNLOADS entry passes a second argument,
   * 12.
   */
  internal val `lambda$_2103088337`: @Composable () -> Unit = {
      val items = persistentListOf(
          BottomNavItemData(TabItem.HOME),
          BottomNavItemData(TabItem.DOCUMENTARIES),
          BottomNavItemData(TabItem.SERIES),
          BottomNavItemData(TabItem.DOWNLOADS, 12),
          BottomNavItemData(TabItem.SEARCH)
      )
      BottomNavigationBar(items, { })
  }

  /**
   * Ignores the PaddingValues that Scaffold hands it, so the screen body stays empty.
   */
  internal val `lambda$682942329`: @Composable (PaddingValues) -> Unit = { }

  // Scaffold with the bottom navigation bar and empty content.
  internal val `lambda$2124582570`: @Composable () -> Unit = {
      Scaffold(
          bottomBar = `lambda$_2103088337`,
          content = `lambda$682942329`,
      )
  }

  /**
   * Holds the same items as the first bar lambda in a separate instance that only the second
   * Scaffold below uses.
   */
  internal val `lambda$139894723`: @Composable () -> Unit = {
      val items = persistentListOf(
          BottomNavItemData(TabItem.HOME),
          BottomNavItemData(TabItem.DOCUMENTARIES),
          BottomNavItemData(TabItem.SERIES),
          BottomNavItemData(TabItem.DOWNLOADS, 12),
          BottomNavItemData(TabItem.SEARCH)
      )
      BottomNavigationBar(items, { })
  }

  internal val `lambda$1338145337`: @Composable (PaddingValues) -> Unit = { }

  // Scaffold with the bottom navigation bar and empty content.
  internal val `lambda$414818536`: @Composable () -> Unit = {
      Scaffold(
          bottomBar = `lambda$139894723`,
          content = `lambda$1338145337`,
      )
  }

  // Single downloads item with a badge, centered in a 100dp box.
  internal val `lambda$106231438`: @Composable () -> Unit = {
      Box(modifier = Modifier.background(Colors.gray900).size(100.dp)) {
          // Modifier.align comes from the Box scope and places the item at the center of the 100dp
          // square.
          BottomNavItem(BottomNavItemData(TabItem.DOWNLOADS, 12), false, Modifier.align(Alignment.Center))
      }
  }
}
