package navigation

import com.prinoza.android.tveapps.data.main.BottomNavigationItem

/** Told which bottom bar item was selected or selected again. */
interface NavigationListener {
    fun onSelected(item: BottomNavigationItem)

    fun onReselected(item: BottomNavigationItem)
}
