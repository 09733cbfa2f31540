/*
 * Text styles for the profile prompt, each combining a fixed color, size and weight with the font
 * family of the enclosing LocalTextStyle. Every read builds a new TextStyle.
 */
package com.prinoza.android.tveapps.feature.profile.style

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.base.ui.Colors

internal object ProfilePromptStyle {
    /**
     * Composable because it reads LocalTextStyle.current, so it can only be read during
     * composition and follows the font family provided there.
     */
    val Title: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.white,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 20.sp
        )

    /**
     * Letter spacing is 1% of the font size, 0.14sp for 14sp.
     */
    val Button: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.14.sp
        )

    /**
     * Line height matches the 16sp font size, as Title does at 20sp.
     */
    val Feature: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp
        )

    /**
     * Same 1% letter spacing as Button, 0.12sp for 12sp.
     */
    val SignInBtn: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray300,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.12.sp
        )
}
