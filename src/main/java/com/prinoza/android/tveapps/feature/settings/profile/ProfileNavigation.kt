/*
 * Names the two profile destinations by their navigation route strings.
 */
package com.prinoza.android.tveapps.feature.settings.profile

sealed class ProfileNavigation(val route: String) {

    data object Profile : ProfileNavigation("profile")
    data object DeleteAccount : ProfileNavigation("profile/delete-account")

}
