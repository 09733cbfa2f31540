/*
 * Defines a shared set of Compose TextStyle values as getters on a singleton object. Each getter
 * is marked @Composable, so the style is rebuilt on every read and can only be read during
 * composition. Most styles take their color from MaterialTheme.colorScheme.onPrimaryContainer, and
 * nearly all take their font family from LocalTextStyle.current, so both follow whatever theme and
 * text style enclose the caller. The rest leave color unset, hard-code a color from Colors or
 * Color.White, read a color resource, or load an Inter font resource directly.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.utils.onScreenSize

/**
 * Holds no state, and every member is a computed getter. Two reads return separate but equal
 * TextStyle instances, and a theme change shows up on the next recomposition that reads the style.
 */
object TextStyles {

    //lineHeight is 100%
    val regular10_100: TextStyle
        /**
         * Reading this outside a composable will not compile, because the getter touches
         * MaterialTheme and LocalTextStyle, which only resolve inside composition.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 10.sp
        )

    //lineHeight is 100%
    val regular12_100: TextStyle
        /**
         * Differs from regular12_140 only in lineHeight, 12sp against 16sp, so a two-line block is
         * 8sp shorter.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 12.sp
        )

    //lineHeight is 140%
    val regular12_140: TextStyle
        /**
         * The 140% is rounded down to whole sp: 12 × 1.4 = 16.8, so lineHeight is 16sp.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp
        )

    //lineHeight is 100%
    val regular14_100: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 14.sp
        )

    //lineHeight is 140%
    val regular14_140: TextStyle
        /**
         * Same round-down rule as regular12_140: 14 × 1.4 = 19.6, kept as 19sp.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 19.sp
        )

    //lineHeight is 100%
    val regular16_100: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp
        )

    //lineHeight is 140%
    val regular16_140: TextStyle
        /**
         * 16 × 1.4 = 22.4, kept as 22sp, so swapping in regular16_100 removes 6sp per line.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 22.sp
        )

    //lineHeight is 100%
    val semiBold12_100: TextStyle
        /**
         * Same size and line height as regular12_100; only the weight changes, so switching
         * between them does not move layout vertically.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 12.sp
        )

    //lineHeight is 100%
    val semiBold14_100: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 14.sp
        )

    //lineHeight is 100%
    val semiBold16_100: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp
        )

    //lineHeight is 120%
    val semiBold18_120: TextStyle
        /**
         * 18 × 1.2 = 21.6 is stored as 21sp, so the real ratio is about 117%.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 21.sp
        )

    //lineHeight is 120%
    val semiBold20_120: TextStyle
        /**
         * 20 × 1.2 = 24 exactly, so this is the one 120% style with no rounding.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 24.sp
        )

    //lineHeight is 100%
    val semiBold20_100: TextStyle
        /**
         * Same size as semiBold20_120 but 4sp less line height, so swapping the two changes row
         * height by 4sp per line.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 20.sp
        )

    //lineHeight is 120%
    val semiBold24_120: TextStyle
        /**
         * 24 × 1.2 = 28.8 rounds down to 28sp, about 117%.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 28.sp
        )

    //lineHeight is 100%
    val bold12_100: TextStyle
        /**
         * The only Bold style with a percentage suffix; otherwise it matches semiBold12_100.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 12.sp
        )

    /**
     * TextUnit(17f, TextUnitType.Sp) builds the same value as 17.sp; both forms are used in this
     * object and can be swapped freely.
     */
    val b1SemiBold: TextStyle
        /**
         * No color is set, so the Text color argument or LocalContentColor decides it. The same
         * holds for b1Regular, t2SemiBold, b1Bold, b3Regular and t1Bold. This one is 13sp, while
         * b1Regular and b1Bold are 14sp; all three share a 17sp line height.
         */
        @Composable
        get() = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(17f, TextUnitType.Sp)
        )

    /**
     * Differs from b1Bold only in weight, so the two can be toggled without shifting layout.
     */
    val b1Regular: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = TextUnit(14f, TextUnitType.Sp),
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(17f, TextUnitType.Sp)
        )

    /**
     * Unlike the b1 and t styles around it, this one carries the theme color. A 27sp line height
     * on 16sp text is about 169%, looser than any regular16 style.
     */
    val s1SemiBold: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = TextUnit(16f, TextUnitType.Sp),
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(27f, TextUnitType.Sp)
        )

    /**
     * Color is fixed white, so it ignores colorScheme, and no lineHeight is set. fontSize comes
     * from onScreenSize, which is given 22sp for phonePortrait and 25sp as the default.
     */
    val collapsedSeriesTitleRegular: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = onScreenSize<TextUnit>(
                phonePortrait = { 22.sp },
                default = { 25.sp }
            ),
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,

            )

    /**
     * 24sp text on a 30sp line is 125%, the same ratio t1Bold keeps with 32 on 40.
     */
    val t2SemiBold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = TextUnit(24f, TextUnitType.Sp),
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(30f, TextUnitType.Sp)
        )


    val b1Bold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = TextUnit(14f, TextUnitType.Sp),
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(17f, TextUnitType.Sp)
        )

    /**
     * 12sp text on the same 17sp line height as the 13sp and 14sp b1 styles, so leading is about
     * 142% here against about 121% for b1Regular.
     */
    val b3Regular: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = TextUnit(12f, TextUnitType.Sp),
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(17f, TextUnitType.Sp)
        )

    val t1Bold: TextStyle
        @Composable
        get() = TextStyle(
            fontSize = TextUnit(32f, TextUnitType.Sp),
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = TextUnit(40f, TextUnitType.Sp)
        )

    val medium14: TextStyle
        /**
         * No lineHeight is set here or in medium12, so line spacing comes from the font's metrics.
         */
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer, // Setting the base color
            fontSize = TextUnit(14f, TextUnitType.Sp), // Setting font size directly
            fontWeight = FontWeight.Medium, // Setting font weight to Medium
            fontFamily = LocalTextStyle.current.fontFamily // Inheriting font family from the current local text style
        )

    /**
     * Differs from medium14 only in size; both inherit the font family and set no line height.
     */
    val medium12: TextStyle
        @Composable
        get() = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer, // Setting the base color
            fontSize = TextUnit(12f, TextUnitType.Sp), // Setting font size directly
            fontWeight = FontWeight.Medium, // Setting font weight to Medium
            fontFamily = LocalTextStyle.current.fontFamily // Inheriting font family from the current local text style
        )

    /**
     * Unlike the other styles, this one ignores LocalTextStyle's font family, so a font change
     * higher in the tree does not reach text using it.
     */
    val interRegular14: TextStyle
        @Composable
        get() {
            // A new FontFamily is built on every read from the font resource named here. The style
            // sets no fontWeight, so the weight comes from the file chosen.
            val interFontFamily = FontFamily(Font(R.font.inter_regular_400)) // Set the custom font

            // No lineHeight or fontWeight is given, so these come from TextStyle defaults and the
            // font's metrics.
            return TextStyle(
                color = MaterialTheme.colorScheme.onPrimaryContainer, // Setting the base color
                fontSize = TextUnit(14f, TextUnitType.Sp), // Setting font size directly
                fontFamily = interFontFamily // Using the custom interFontFamily
            )
        }

    val interSemiBold20: TextStyle
        @Composable
        get() {
            // Picks the semibold look through the font resource rather than through fontWeight,
            // which this style leaves unset.
            val interFontFamily =
                FontFamily(Font(R.font.inter_semibold_600)) // Set the custom font
            // Same shape as interRegular14, with 20sp size and the semibold file.
            return TextStyle(
                color = MaterialTheme.colorScheme.onPrimaryContainer, // Setting the base color
                fontSize = 20.sp, // Setting font size directly
                fontFamily = interFontFamily // Using the custom interFontFamily
            )
        }

    /**
     * Colors.gray100 is a fixed value, so this style and the other onNow styles keep the same
     * color in any colorScheme. letterSpacing is in sp and is added per character regardless of
     * size; 0.26sp on 15sp is about 1.7% of the size.
     */
    val onNowChannelTitle: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray100,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 13.sp,
            letterSpacing = 0.26.sp
        )

    /**
     * 0.24sp spacing on 14sp is about 1.7%, matching the channel title's ratio.
     */
    val onNowEpisodeTitle: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray300,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 16.sp,
            letterSpacing = 0.24.sp
        )

    /**
     * 0.22sp on 11sp is 2% of the size, the same ratio as onNowHeader's 0.28sp on 14sp.
     */
    val onNowDescription: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray200,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 15.sp,
            letterSpacing = 0.22.sp
        )

    /**
     * The smallest onNow text at 10sp, with 0.16sp spacing, or 1.6% of the size.
     */
    val onNowTime: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray400,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 8.sp,
            letterSpacing = 0.16.sp
        )

    /**
     * Uses Colors.white from the project palette, not the Compose Color.White used by
     * collapsedSeriesTitleRegular.
     */
    val onNowHeader: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 14.sp,
            letterSpacing = 0.28.sp
        )

    /**
     * Matches onNowHeader in size, line height and spacing, but uses Medium weight and a resource
     * color.
     */
    val onNextHeader: TextStyle
        /**
         * colorResource reads the color from resources during composition, so resource qualifiers
         * such as night mode can change it. linearBTWTitle and linearBTWSubtitle resolve their
         * colors the same way.
         */
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.gray300),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 14.sp,
            letterSpacing = 0.28.sp
        )

    /**
     * brand_primary is resolved from resources, so it does not follow MaterialTheme's primary
     * color.
     */
    val linearBTWTitle: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.brand_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 20.sp
        )

    /**
     * Pairs with linearBTWTitle: it is 2sp smaller with Normal weight, and its 17sp line height
     * matches the b1 styles.
     */
    val linearBTWSubtitle: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 17.sp
        )

}
