package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Immutable set of colors that vary per network.
 *
 * Brand colors are provided through a CompositionLocal.
 */
@Stable
data class BrandColors(
    val primary: Color,
    val primaryDarker: Color,
    val secondary: Color,
) {
    /** Content (text, icon) on a button filled with [primary]. */
    val buttonOnColor: Color get() = primaryDarker
}
