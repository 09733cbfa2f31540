package com.prinoza.android.tveapps.component.tabs

import androidx.annotation.StringRes
import com.prinoza.android.tveapps.R

class TabsComponent {
    /**
     * Each tab is a singleton carrying the string resource id of its title.
     */
    sealed class Data(@StringRes val text: Int) {
        object Episode : Data(R.string.series_details__episode_tab_title)
        object Extra : Data(R.string.series_details__extras_tab_title)
        object About : Data(R.string.series_details__about_tab_title)
        object YouMayAlsoLike : Data(R.string.series_details__ymal_tab_title)
    }
}
