/*
 * Lists the settings destinations as serializable singleton objects, plus a WebView destination
 * that carries its own title and URL.
 */
package com.prinoza.android.tveapps.feature.settings.model

import kotlinx.serialization.Serializable

sealed class SettingsNavigation {

    @Serializable
    object Settings: SettingsNavigation()

    @Serializable
    object MVPD: SettingsNavigation()

    @Serializable
    object DownloadOptions: SettingsNavigation()

    @Serializable
    object Acknowledgments: SettingsNavigation()

    @Serializable
    object Troubleshooting: SettingsNavigation()

    @Serializable
    object DevOptions: SettingsNavigation()

    /**
     * Being a data class, two WebView values with the same title and url compare equal.
     */
    @Serializable
    data class WebView(
        val title: String,
        val url: String
    ): SettingsNavigation()

}
