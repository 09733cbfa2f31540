package com.prinoza.android.tveapps.data.movies

import androidx.annotation.StringRes
import screen.AssetDetailsScreenState2

/**
 * Every state is also an AssetDetailsScreenState2. Error and Empty hold string resource ids, not
 * display text.
 */
sealed class MoviesState : AssetDetailsScreenState2() {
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
