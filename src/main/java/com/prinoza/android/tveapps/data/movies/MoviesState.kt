package com.prinoza.android.tveapps.data.movies

import androidx.annotation.StringRes
import screen.MviState

/**
 * Every state is also an MviState. Error and Empty hold string resource ids, not
 * display text.
 */
sealed class MoviesState : MviState() {
    data class Loaded(
        val network: String,
        val networkScreens: Map<String, List<MoviesScreenByNetwork>>,
        val promo: Promo
    ) : MoviesState()

    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : MoviesState()

    data class Empty(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : MoviesState()

    object Loading : MoviesState()
}
