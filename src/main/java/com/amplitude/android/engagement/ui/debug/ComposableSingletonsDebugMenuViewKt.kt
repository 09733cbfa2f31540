/*
 * Holds one shared composable lambda that draws a copy-to-clipboard icon tinted with the debug
 * theme's primary color, so every caller reuses one instance.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.amplitude.android.engagement.ui.theme.DebugTheme

internal object ComposableSingletonsDebugMenuViewKt {
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ContentCopy, contentDescription = "Copy to clipboard", tint = DebugTheme.analyticsCorePrimaryBase) }
}
