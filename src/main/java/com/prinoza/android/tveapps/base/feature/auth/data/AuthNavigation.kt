/*
 * Defines the closed set of serializable destinations for the authentication flow, including a
 * Back marker. Objects carry no data, while the data classes carry an email and, for account
 * creation and purchases, a free-trial flag.
 */
package com.prinoza.android.tveapps.base.feature.auth.data

import kotlinx.serialization.Serializable

sealed class AuthNavigation {
    @Serializable
    object Root : AuthNavigation()
    @Serializable
    object Home : AuthNavigation()
    @Serializable
    object RoadBlock : AuthNavigation()

    /**
     * Every argument has a default, so each data-class destination can be built with no arguments.
     */
    @Serializable
    data class Login(
        val email:String = ""
    ) : AuthNavigation()
    @Serializable
    data class CreateAccount(
        val email:String = "",
        val openedFromFreeTrial: Boolean = false
    ) : AuthNavigation()
    @Serializable
    data class Purchases(
        val email: String = "",
        val openedFromFreeTrial: Boolean = false
    ) : AuthNavigation()
    @Serializable
    data class ForgotPassword(
        val email:String = ""
    ) : AuthNavigation()

    @Serializable
    data object FAQ : AuthNavigation()
    @Serializable
    data object PrivacyPolicy : AuthNavigation()
    @Serializable
    data object OpenRendezvous : AuthNavigation()
    @Serializable
    data object OpenRendezvousSignUp : AuthNavigation()
    @Serializable
    data object SignUpFinish : AuthNavigation()
    /**
     * Back is a plain object, so unlike the data objects its toString is the default one.
     */
    @Serializable
    object Back : AuthNavigation()

}
