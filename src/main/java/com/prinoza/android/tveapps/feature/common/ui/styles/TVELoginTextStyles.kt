/*
 * Supplies white text styles for the login screens. Each one is built fresh by a @Composable
 * getter every time it is read, so it must be read inside composition. Every style takes its font
 * family from LocalTextStyle.current, so the family follows the text style the surrounding
 * composition provides. Some styles pick their font size through onScreenSize, which is passed one
 * lambda per density bucket.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.utils.onScreenSize

object TVELoginTextStyles {

    /**
     * Bold 15sp with slight letter spacing; it is the only style here that sets letterSpacing.
     */
    val Loading: TextStyle
        @Composable get() = TextStyle(
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.07.sp
        )

    /**
     * Same 15sp size and 70% opacity white as EmptyStateText, with only the bold weight added to
     * set the title apart.
     */
    val EmptyStateTitle: TextStyle
        @Composable get() = TextStyle(
            color = Color.White.copy(alpha = 0.7F),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    val EmptyStateText: TextStyle
        @Composable get() = TextStyle(
            color = Color.White.copy(alpha = 0.7F),
            fontSize = 15.sp,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * Size grows with the density bucket: 17, 18, then 20 sp.
     */
    val MvpdListItem: TextStyle
        @Composable get() = TextStyle(
            color = Color.White,
            fontSize = onScreenSize(
                xhdpi = { 17.sp },
                xxhdpi = { 18.sp },
                xxxhdpi = { 20.sp }
            ),
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * Bold, at 15, 16 or 20 sp depending on the density bucket.
     */
    val logoutItemBtn: TextStyle
        @Composable get() = TextStyle(
            color = Color.White,
            fontSize = onScreenSize(
                xhdpi = { 15.sp },
                xxhdpi = { 16.sp },
                xxxhdpi = { 20.sp }
            ),
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * Fixed 17sp italic, the only italic style here.
     */
    val MVPDSearch: TextStyle
        @Composable get() = TextStyle(
            color = Color.White,
            fontSize = 17.sp,
            fontStyle = FontStyle.Italic,
            fontFamily = LocalTextStyle.current.fontFamily
        )
    /**
     * Font size and line height are each picked separately through onScreenSize, so on xhdpi the
     * 31sp text gets a 27sp line height.
     */
    val LargeSeriesTitleRegular: TextStyle
        @Composable get() = TextStyle(
            color = Color.White,
            fontFamily = LocalTextStyle.current.fontFamily,
            fontSize = onScreenSize(
                xhdpi = { 31.sp },
                xxhdpi = { 40.sp },
                xxxhdpi = { 48.sp },
            ),
            lineHeight = onScreenSize(
                xhdpi = { 27.sp },
                xxhdpi = { 38.sp },
                xxxhdpi = { 31.sp },
            )
        )
}
