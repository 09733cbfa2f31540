/*
 * Builds one full-width black column of six TopNavHeader variants spaced 10dp apart. They switch
 * the back button, the expired and locked flags, a long title and a badge, and set the two
 * fractional values between 0 and 1.
 */
package com.prinoza.android.tveapps.component.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.base.ui.Colors

// Shared composable lambda used by the top navigation header preview.
internal object `ComposableSingletons$TopNavHeaderKt` {
  // Column of header variants.
  internal val `lambda$1700616977`: @Composable () -> Unit = {
      Column(
          modifier = Modifier.fillMaxWidth().background(Colors.black),
          verticalArrangement = Arrangement.spacedBy(10.dp),
      ) {
          TopNavHeader(showBackButton = false, isExpired = true)
          TopNavHeader(showBackButton = true, shotsOverview = "This long title should fit maximum two lines in this component", isExpired = true, ratingValue = 0.5f, favoritePercentage = 0.5f)
          // This is the only variant that sets isMobile to false.
          TopNavHeader(showBackButton = true, shotsOverview = "This long title should fit maximum two lines in this component", isExpired = false, isMobile = false, ratingValue = 0.25f, favoritePercentage = 0.25f)
          // Zero for both fractions gives the low end of the range shown.
          TopNavHeader(showBackButton = false, isExpired = false, ratingValue = 0.0f, favoritePercentage = 0.0f)
          TopNavHeader(showBackButton = false, isExpired = true, isLocked = true, ratingValue = 1.0f, favoritePercentage = 1.0f)
          // Differs from the header above only by its badgeText.
          TopNavHeader(showBackButton = false, isExpired = true, isLocked = true, badgeText = "123", ratingValue = 1.0f, favoritePercentage = 1.0f)
      }
  }
}
