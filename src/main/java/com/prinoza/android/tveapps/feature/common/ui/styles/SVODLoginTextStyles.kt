/*
 * Defines the SVOD login screen's text styles as composable getters, each returning a new
 * TextStyle on every read. All of them except logOutBtn take their font family from
 * LocalTextStyle.current at the call site, so they can only be read during composition.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Text styles for the SVOD login screen.
 */
object SVODLoginTextStyles {
    
    /**
     * Title text style for SVOD login screen
     */
    val title: TextStyle
        /**
         * This heading style is 20sp semibold. Its 27sp line height sets the spacing when a title
         * wraps to several lines.
         */
        @Composable
        get() = TextStyle(
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 27.sp
        )
    
    /**
     * Forgot password text style
     */
    val forgotPassword: TextStyle
        /**
         * This is black 12sp text with an underline. It is the only underlined black style here,
         * and it sets no alignment.
         */
        @Composable
        get() = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            textDecoration = TextDecoration.Underline
        )
    
    /**
     * Information text style
     */
    val info: TextStyle
        /**
         * This is centered 12sp text with a 20sp line height, which gives wrapped lines more room
         * than the default.
         */
        @Composable
        get() = TextStyle(
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    
    /**
     * Alert text style
     */
    val alertText: TextStyle
        /**
         * This gives white 12sp text. Alignment and line height are left unspecified.
         */
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = LocalTextStyle.current.fontFamily
        )
    
    /**
     * Terms and conditions text style
     */
    val terms: TextStyle
        /**
         * At 11sp this is the smallest style in the object, with a 16sp line height.
         */
        @Composable
        get() = TextStyle(
            color = Color.Black,
            fontSize = 11.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp
        )
    
    /**
     * Logout button text style
     */
    val logOutBtn: TextStyle
        /**
         * Unlike the other getters, this one sets no fontFamily, so it stays unspecified instead
         * of being copied from LocalTextStyle. Nothing in its body reads composition state, yet it
         * is still marked composable.
         */
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
}
