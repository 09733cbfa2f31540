/*
 * Holds four Dp insets that each default to zero. The secondary constructor sets all four to one
 * value.
 */
package com.prinoza.android.tveapps.component.recyclerview.decoration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Paddings(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val start: Dp = 0.dp,
    val end: Dp = 0.dp
) {
    constructor(padding: Dp) : this(
        top = padding,
        bottom = padding,
        start = padding,
        end = padding
    )
}
