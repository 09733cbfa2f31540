/*
 * Holds one shared composable lambda that draws a 16 dp info icon tinted with the debug theme's
 * monochrome color. Callers reuse this one instance instead of building the icon again.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.ui.theme.DebugTheme

internal object ComposableSingletonsThrottleViewKt {
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = { Icon(Icons.Default.Info, "Info", Modifier.size(16.dp), DebugTheme.monochromePlus05) }
}
