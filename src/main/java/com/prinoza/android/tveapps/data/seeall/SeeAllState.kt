/*
 * MVI states of the see-all screen: loading, a titled list of row items, or an error given as
 * string resource IDs.
 */
package com.prinoza.android.tveapps.data.seeall

import androidx.annotation.StringRes

import com.prinoza.android.tveapps.data.homerow.ScreenRowItem

import screen.MviState

sealed class SeeAllState : MviState() {

    object Loading : SeeAllState()

    data class Loaded(
        val title: String,
        val items: List<ScreenRowItem>
    ) : SeeAllState()

    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : SeeAllState()
}
