/*
 * Links a BottomNavigationView to a NavigationListener, and attaches a page callback to a
 * ViewPager2 while the observed lifecycle is resumed. All four lateinit properties must be
 * assigned before ON_RESUME, or attach throws.
 */
package com.prinoza.android.tveapps.view.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2

import com.prinoza.android.tveapps.data.main.BottomNavigationItem
import com.google.android.material.bottomnavigation.BottomNavigationView

import navigation.NavigationListener

class BottomNavigationMediator : LifecycleObserver {

  lateinit var navigationView: BottomNavigationView
  lateinit var pager: ViewPager2
  lateinit var navigator: NavigationListener
  lateinit var pageCallback: ViewPager2.OnPageChangeCallback

  private fun bindListeners() {
    navigationView.setOnNavigationItemSelectedListener { menuItem ->
      val item = BottomNavigationItem.getItemById(menuItem.itemId)

      navigator.onSelected(item)

      // The returned value decides whether the view shows the item as selected. Non-pageable items
      // still reach the navigator, but the visible selection stays unchanged.
      item.isPageable
    }

    navigationView.setOnNavigationItemReselectedListener { menuItem ->
      val item = BottomNavigationItem.getItemById(menuItem.itemId)
      navigator.onReselected(item)
    }

  }

  /**
   * Setting the listeners replaces the previous ones, so rebinding them on every resume does not
   * stack duplicates.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun attach() {
    bindListeners()
    pager.registerOnPageChangeCallback(pageCallback)
  }

  /**
   * Only the page callback is removed here. The navigation listeners stay set while the lifecycle
   * is paused.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun detach() {
    pager.unregisterOnPageChangeCallback(pageCallback)
  }


}
