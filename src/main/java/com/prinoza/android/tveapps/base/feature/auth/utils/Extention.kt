/*
 * Navigates to an auth destination, applying the caller's options first and then forcing
 * single-top launch and state restore, so callers cannot override those two.
 */
package com.prinoza.android.tveapps.base.feature.auth.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation

fun NavHostController.navigateTo(event: AuthNavigation, builder: NavOptionsBuilder.() -> Unit = {}) =
    navigate(event) {
        builder()
        launchSingleTop = true
        restoreState = true
    }
