/*
 * Maps each root navigation destination to the view id of its menu item.
 */
package com.prinoza.android.tveapps.data.showdetail

import com.prinoza.history.watch.R

enum class RootHost (val hostId: Int) {
    HOME(R.id.home_item),
    SHOWS(R.id.shows_item),
    MOVIES(R.id.movies_item),
    SEARCH(R.id.search_item),
}
