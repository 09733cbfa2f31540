/*
 * Groups a button's enabled text, disabled text and background colours.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val enableTextColor: Color,
    val disableTextColor: Color,
    val backgroundColor: Color,
)
