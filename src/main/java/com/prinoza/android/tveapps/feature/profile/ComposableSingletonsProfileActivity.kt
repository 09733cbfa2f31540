/*
 * Holds four fixed profile-page samples that call the five-argument ProfileScreen with the same
 * name, email and app name. They cover each combination of the third flag and an empty or
 * non-empty delete URL.
 */
package com.prinoza.android.tveapps.feature.profile

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfileActivity {
    val profileScreenDefault: @Composable () -> Unit = {
        ProfileScreen(
            "John Doe",
            "example@email.com",
            false,
            "",
            "Example TV",
        )
    }

    /**
     * A non-empty delete URL makes the page show its delete section.
     */
    val profileScreenWithDeleteUrl: @Composable () -> Unit = {
        ProfileScreen(
            "John Doe",
            "example@email.com",
            false,
            "https://profile.example/delete-profile",
            "Example TV",
        )
    }

    /**
     * Setting the third argument to true switches the page to the SVOD layout.
     */
    val profileScreenAltFlag: @Composable () -> Unit = {
        ProfileScreen(
            "John Doe",
            "example@email.com",
            true,
            "",
            "Example TV",
        )
    }

    val profileScreenAltFlagWithDeleteUrl: @Composable () -> Unit = {
        ProfileScreen(
            "John Doe",
            "example@email.com",
            true,
            "https://profile.example/delete-profile",
            "Example TV",
        )
    }
}
