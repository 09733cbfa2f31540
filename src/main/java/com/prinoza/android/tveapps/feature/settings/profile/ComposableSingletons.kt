/*
 * Holds four composable lambdas that draw ProfileScreen with fixed sample values. Together they
 * cover both values of the third argument, each paired with an empty and a non-empty fourth
 * argument. Each is a var, so it can be replaced.
 */
package com.prinoza.android.tveapps.feature.settings.profile

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.profile.ProfileScreen

internal object `ComposableSingletons$ProfileActivityKt` {
  internal var `lambda-1`: @Composable () -> Unit = {
    ProfileScreen("John Doe", "viewer@mail.example", false, "", "Sample Network")
  }

  internal var `lambda-2`: @Composable () -> Unit = {
    ProfileScreen("John Doe", "viewer@mail.example", false,
        "https://www.network.example/delete-profile", "Sample Network")
  }

  /**
   * Lambdas 3 and 4 repeat 1 and 2 but pass true as the third argument.
   */
  internal var `lambda-3`: @Composable () -> Unit = {
    ProfileScreen("John Doe", "viewer@mail.example", true, "", "Sample Network")
  }

  internal var `lambda-4`: @Composable () -> Unit = {
    ProfileScreen("John Doe", "viewer@mail.example", true,
        "https://www.network.example/delete-profile", "Sample Network")
  }
}
