/*
 * Builds the Compose TextStyle values used by roadblock and FAQ screens. Every getter is
 * @Composable because it reads LocalTextStyle.current and calls onScreenSize, so these properties
 * can only be read during composition. Each read builds a new TextStyle rather than returning a
 * cached one. Most sizes pass a phone and a tablet variant to onScreenSize. PromoText1, PromoText2
 * and ToolbarAction use fixed sizes instead.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.utils.onScreenSize

/**
 * Only the font family is taken from the ambient style, so other ambient attributes are not
 * carried into these styles.
 */
object RoadblockTextStyles {
    val FAQTitle: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 20.sp }, tablet = { 32.sp }),
            color = Colors.white,
        )
    /**
     * Line height is 1.2 times the size in both variants: 16 × 1.2 = 19.2 and 20 × 1.2 = 24.
     */
    val FAQWatchAnywhere: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = onScreenSize(phone = { 16.sp }, tablet = { 20.sp }),
            color = Colors.white,
            lineHeight = onScreenSize(phone = { 19.2.sp }, tablet = { 24.sp }),
        )
    /**
     * Line height is 1.5 times the size: 10 gives 15 on phone, and 14 gives 21 on tablet.
     */
    val FAQMoreInfo: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = onScreenSize(phone = { 10.sp }, tablet = { 14.sp }),
            color = Colors.white,
            lineHeight = onScreenSize(phone = { 15.sp }, tablet = { 21.sp }),
        )
    /**
     * Uses the same 1.5 ratio, and every tablet value is double the phone one: 12/18 against
     * 24/36.
     */
    val FAQQuestion: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 24.sp }),
            color = Colors.white,
            lineHeight = onScreenSize(phone = { 18.sp }, tablet = { 36.sp }),
        )
    /**
     * Line height is 1.28 times the size: 12 × 1.28 = 15.36 and 20 × 1.28 = 25.6.
     */
    val FAQAnswer: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 20.sp }),
            color = Colors.gray100,
            lineHeight = onScreenSize(phone = { 15.36.sp }, tablet = { 25.6.sp }),
        )
    /**
     * Line height is a fixed 4 sp above the size in each variant (36 to 40, 48 to 52) rather than
     * a ratio.
     */
    val Header: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontSize = onScreenSize(phone = { 36.sp }, tablet = { 48.sp }),
            color = Colors.white,
            lineHeight = onScreenSize(phone = { 40.sp }, tablet = { 52.sp }),
        )
    /**
     * No lineHeight is set, so it stays unspecified.
     */
    val Line1: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 20.sp }),
            color = Colors.gray300,
        )
    /**
     * Grows only 2 sp from phone to tablet, while Line1 and Line3 grow 8 sp (12 to 20).
     */
    val Line2: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }),
            color = Colors.white,
        )
    val Legal: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = onScreenSize(phone = { 10.sp }, tablet = { 12.sp }),
            color = Colors.white,
        )
    /**
     * Has the same sizes as Line1, but is Bold and white instead of Normal gray300.
     */
    val Line3: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 20.sp }),
            color = Colors.white,
        )
    /**
     * The only style here with black text and letterSpacing, which is fixed at 0.16 sp on both
     * screen sizes.
     */
    val ButtonText: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 14.sp }),
            color = Colors.black,
            letterSpacing = 0.16.sp
        )

    /**
     * Has no onScreenSize branch, and its line height is 13 × 1.2 = 15.6.
     */
    val PromoText1: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 13.sp,
            color = Colors.white,
            lineHeight = 15.6.sp
        )

    /**
     * Line height equals the 8 sp size, a 1.0 ratio that adds no space between lines.
     */
    val PromoText2: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 8.sp,
            color = Colors.gray400,
            lineHeight = 8.sp
        )

    val FeatureHead: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 20.sp }, tablet = { 32.sp }),
            color = Colors.white
        )

    /**
     * Follows FAQAnswer's 1.28 ratio: 14 × 1.28 = 17.92 and 16 × 1.28 = 20.48.
     */
    val FeatureLine1: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }),
            color = Colors.gray100,
            lineHeight = onScreenSize(phone = { 17.92.sp }, tablet = { 20.48.sp })
        )

    /**
     * Sets no color, so the color stays unspecified and has to come from the caller or the
     * surrounding content.
     */
    val FeatureTab: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = onScreenSize(phone = { 12.sp }, tablet = { 16.sp })
        )

    /**
     * Has a fixed size with centered alignment; 17.13 is 14.28 × 1.2 = 17.136 cut to two decimals.
     */
    val ToolbarAction: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = 14.28.sp,
            fontFamily = LocalTextStyle.current.fontFamily,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            color = Colors.white,
            lineHeight = 17.13.sp
        )
}
