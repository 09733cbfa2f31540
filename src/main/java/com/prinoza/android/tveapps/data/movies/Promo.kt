/*
 * Groups a promo's link and app package as string resource ids, plus two drawable ids.
 */
package com.prinoza.android.tveapps.data.movies

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Promo(
    @StringRes val url: Int,
    @StringRes val appPackage: Int,
    @DrawableRes val defaultImage: Int,
    @DrawableRes val onErrorImage: Int
)
