/*
 * Holds the settings screen's text styles as composable getters that read the ambient font family
 * on each access. Neither style sets a color, so color stays unspecified.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Text styles for the settings screen.
 */
object SettingTextStyles {
    
    /**
     * Version text style
     */
    val version: TextStyle
        /**
         * This is 14sp text with 0.23sp letter spacing and a 19sp line height.
         */
        @Composable
        get() = TextStyle(
            fontSize = 14.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.23.sp,
            lineHeight = 19.sp
        )
    
    /**
     * Copyright text style
     */
    val copyright: TextStyle
        /**
         * It has the same values as version but is a separate getter, so either style can change
         * without affecting the other.
         */
        @Composable
        get() = TextStyle(
            fontSize = 14.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.23.sp,
            lineHeight = 19.sp
        )
}
