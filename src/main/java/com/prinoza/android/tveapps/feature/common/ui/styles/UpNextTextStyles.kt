/*
 * Supplies the text styles for an up-next presentation. Each getter reads the surrounding
 * LocalTextStyle, keeps only its font family, and sets its own color, weight and a size that
 * onScreenSize picks from two candidates. Every read builds a fresh TextStyle, so the properties
 * can only be read from composable code.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.utils.onScreenSize

object UpNextTextStyles {
    val Text: TextStyle
        /**
         * As a read-only composable getter, it reads the ambient style but emits no UI, and it can
         * only be called during composition.
         */
        @Composable
        @ReadOnlyComposable
        get() {
            // Only fontFamily is carried over, so line height, letter spacing and other ambient
            // attributes are dropped from the returned style.
            val defaultTextStyle = LocalTextStyle.current
            // This style is black and sized 12 or 14 sp, while every other style here is white.
            return TextStyle(
                color = Color.Black,
                fontSize = onScreenSize({ 12.sp }, { 14.sp }),
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultTextStyle.fontFamily
            )
        }
    
    val Title: TextStyle
        @Composable
        @ReadOnlyComposable
        get() {
            val defaultTextStyle = LocalTextStyle.current
            return TextStyle(
                color = Color.White,
                fontSize = onScreenSize({ 14.sp }, { 16.sp }),
                fontWeight = FontWeight.Bold,
                fontFamily = defaultTextStyle.fontFamily
            )
        }
    
    val SubTitle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() {
            val defaultTextStyle = LocalTextStyle.current
            return TextStyle(
                color = Color.White,
                fontSize = onScreenSize({ 12.sp }, { 14.sp }),
                fontWeight = FontWeight.Normal,
                fontFamily = defaultTextStyle.fontFamily
            )
        }
    
    val Description: TextStyle
        @Composable
        @ReadOnlyComposable
        get() {
            val defaultTextStyle = LocalTextStyle.current
            return TextStyle(
                color = Color.White,
                fontSize = onScreenSize({ 14.sp }, { 16.sp }),
                fontWeight = FontWeight.Normal,
                fontFamily = defaultTextStyle.fontFamily
            )
        }
    
    /**
     * This is the largest pair, 18 or 20 sp. The two annotations are in the reverse order from the
     * other getters, which does not change their effect.
     */
    val Header: TextStyle
        @ReadOnlyComposable
        @Composable
        get() {
            val defaultTextStyle = LocalTextStyle.current
            return TextStyle(
                color = Color.White,
                fontSize = onScreenSize({ 18.sp }, { 20.sp }),
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultTextStyle.fontFamily
            )
        }
}
