package com.prinoza.android.tveapps.feature.common.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.MobileTheme
import com.prinoza.android.tveapps.base.ui.TabletTheme
import com.prinoza.android.tveapps.utils.isTablet

/**
 * The app's screens: white text on a dark scheme (styles read onPrimaryContainer as their text
 * colour, texts without a colour the scheme's onBackground), inside the base theme's phone or
 * tablet sizes.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(onPrimaryContainer = Colors.white, background = Colors.black)) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
            if (isTablet()) TabletTheme(content = content) else MobileTheme(content = content)
        }
    }
}
