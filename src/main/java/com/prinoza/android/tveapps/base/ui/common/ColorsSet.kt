/*
 * Bundles one color Int per state: default, pressed, focused, inactive.
 */
package com.prinoza.android.tveapps.base.ui.common

data class ColorsSet(
    val defaultColor: Int,
    val pressedColor: Int,
    val focusedColor: Int,
    val inactiveColor: Int,
)
