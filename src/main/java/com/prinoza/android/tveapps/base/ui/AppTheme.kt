/*
 * Exposes the current sizes and brand colors from their CompositionLocals, so these getters only
 * work during composition.
 */
package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    val sizes: Sizes
        @Composable @ReadOnlyComposable
        get() = LocalSizes.current

    val brandColors: BrandColors
        @Composable @ReadOnlyComposable
        get() = LocalBrandColors.current
}
