/*
 * Sealed set of serializable profile destinations: Profile carries openSignUp, defaulting to
 * false, and the other two carry no data.
 */
package com.prinoza.android.tveapps.feature.profile

import kotlinx.serialization.Serializable

sealed class ProfileNavigation {
    @Serializable
    data class Profile(val openSignUp: Boolean = false) : ProfileNavigation()

    @Serializable
    data object DeleteAccount : ProfileNavigation()

    @Serializable
    data object CancelWebSubscription : ProfileNavigation()
}
