/*
 * Defines the app's named Compose text styles for ribbons, feature and hub slots, cards, banners,
 * navigation, tabs, toolbar and meta-info screens. Every property has a @Composable getter, so
 * each read builds a new TextStyle and must happen inside composition, where colorResource,
 * LocalTextStyle.current, isTablet() and onScreenSize() can be resolved. Some styles start from a
 * TextStyles preset and use copy() to override colour, size or spacing, keeping the preset's other
 * attributes. The rest use the TextStyle constructor, which takes only the font family from the
 * ambient style and leaves every attribute not passed as unspecified.
 */
package com.prinoza.android.tveapps.feature.common.ui.styles

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.utils.isTablet
import com.prinoza.android.tveapps.utils.onScreenSize

/**
 * A stateless singleton: it holds no fields, and every style is recomputed on each read, so a
 * change in screen class or resources shows up on the next recomposition.
 */
object ComponentsTexStyles {
    // Ribbon text
    val ribbonText: TextStyle
        /**
         * onScreenSize receives one size lambda for phones and one for tablets. The same 14sp/16sp
         * pair recurs in several styles below.
         */
        @Composable
        get() = TextStyles.b1SemiBold.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    // Feature action
    val featureCTA: TextStyle
        @Composable
        get() = TextStyles.b1Bold.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    /**
     * The second copy() keeps the 30sp set by the first and adds white centred text, so the size
     * is fixed for every screen class.
     */
    val featureTitle: TextStyle
        @Composable
        get() = TextStyles.t1Bold.copy(fontSize = 30.sp).copy(color = Color.White, textAlign = TextAlign.Center)

    /**
     * Same construction as featureTitle, but the size goes through onScreenSize with a phone value
     * of 28sp and a tablet value of 48sp.
     */
    val featureHubTitle: TextStyle
        @Composable
        get() = TextStyles.t1Bold.copy(fontSize = onScreenSize(phone = { 28.sp }, tablet = { 48.sp })).copy(color =Color.White, textAlign = TextAlign.Center)

    val featureSlot1: TextStyle
        @Composable
        get() = TextStyles.b1Regular.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    /**
     * Based on TextStyles.medium14, but the explicit fontSize overrides the preset's size on both
     * screen classes.
     */
    val hubFeatureSlot1: TextStyle
        @Composable
        get() = TextStyles.medium14.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    /**
     * Matches featureSlot1 except for the grey colour taken from Colors.gray100.
     */
    val featureSlot2: TextStyle
        @Composable
        get() = TextStyles.b1Regular.copy(color = Colors.gray100, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    val hubFeatureSlot2: TextStyle
        @Composable
        get() = TextStyles.b1Bold.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    /**
     * A smaller pair than the other slots: 12sp for phones and 14sp for tablets.
     */
    val featureSlot3: TextStyle
        @Composable
        get() = TextStyles.b1Regular.copy(color = Colors.gray50Legacy, fontSize = onScreenSize(phone = { 12.sp }, tablet = { 14.sp }))

    /**
     * The 0.5sp letter spacing replaces the preset's spacing, while the preset's size and weight
     * stay as they are.
     */
    val hubSponsoredBy: TextStyle
        @Composable
        get() {
            return TextStyles.medium12.copy(
                color = Colors.neutralGray100,
                letterSpacing = 0.5.sp
            )
        }

    /**
     * The size is a fixed 16sp and does not vary by screen class.
     */
    val featureLabel: TextStyle
        @Composable get() = TextStyles.b1Regular.copy(color = Color.White, fontSize = 16.sp)

    val featureActionButtonText: TextStyle
        @Composable get() = TextStyles.b1SemiBold.copy(color = Color.White, fontSize = onScreenSize(phone = { 14.sp }, tablet = { 16.sp }))

    /**
     * Built with the TextStyle constructor, so only fontFamily comes from LocalTextStyle.current.
     * The 17sp line height is set explicitly rather than inherited.
     */
    val cardSlot1: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 17.sp
        )

    /**
     * The colour is read from a resource at composition time, so it follows the resource
     * qualifiers in effect for the current configuration.
     */
    val cardSlot2: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(R.color.gray300),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    val cardSlot3: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(R.color.gray200_legacy),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * onScreenSize receives three sizes here: phone, largeTablet and foldable. There is no
     * separate tablet argument.
     */
    val bannerTitle: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = onScreenSize(phone = { 20.sp }, largeTablet = { 28.sp }, foldable = { 30.sp }),
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
        )

    val seeAll: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * Differs from bottomNavItemLabel only in colour: white here against gray500Legacy for the
     * unselected label.
     */
    val bottomNavItemLabelSelected: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    val bottomNavItemLabel: TextStyle
        @Composable
        get() = TextStyle(
            color = Colors.gray500Legacy,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    val boxArtSlot1: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 20.sp
        )

    /**
     * The 26sp line height on 16sp text gives a ratio of 1.625.
     */
    val notificationOptInText: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 26.sp
        )

    /**
     * 22.4sp is 1.6 × 14sp. The underline marks the text as an action.
     */
    val toolbarActionText: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalTextStyle.current.fontFamily,
            textDecoration = TextDecoration.Underline,
            lineHeight = 22.4.sp
        )

    /**
     * Returns a TextStyles preset unchanged, so colour and everything else come from that preset.
     * The isTablet() branch picks between a 24sp-named and a 14sp-named preset.
     */
    val toolbarTitle: TextStyle
        @Composable
        get() = if (isTablet()) {
            TextStyles.semiBold24_120
        } else {
            TextStyles.semiBold14_100
        }

    /**
     * Shares its colour resource with liveLabelStyle, so changing label_text_primary affects both.
     */
    val labelDefaultStyle: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.label_text_primary),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 2.sp
        )

    /**
     * The 9.5sp line height is set just below the 10sp font size, which keeps the label block
     * tight.
     */
    val liveLabelStyle: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.label_text_primary),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.2.sp,
            lineHeight = 9.5.sp,
            fontFamily = LocalTextStyle.current.fontFamily
        )

    /**
     * 38.4sp is 1.2 × 32sp, and the 0.64sp letter spacing is 0.02 × 32sp.
     */
    val metaInfoTitle: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.64.sp,
            lineHeight = 38.4.sp,
            textAlign = TextAlign.Center
        )

    /**
     * The 0.42sp letter spacing is 0.03 × 14sp. This style differs from metaInfoEpisodeCTA only in
     * colour (brand_primary here).
     */
    val metaInfoCTA: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.brand_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.42.sp,
            textAlign = TextAlign.Center
        )

    val metaInfoEpisodeCTA: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            letterSpacing = 0.42.sp,
            textAlign = TextAlign.Center
        )

    /**
     * The line height equals the 14sp font size, so each line is exactly as tall as the text size.
     */
    val actionButtonStyle: TextStyle
        @Composable
        get() = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 14.sp
        )

    /**
     * The 0.55sp letter spacing is 0.05 × 11sp, and the line height equals the font size.
     */
    val metaInfoSponsorLabel: TextStyle
        @Composable
        get() = TextStyle(
            color = colorResource(R.color.white),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTextStyle.current.fontFamily,
            lineHeight = 11.sp,
            letterSpacing = 0.55.sp
        )

    /**
     * The two branches differ only in size: 13sp when isTablet() is false and 14sp when it is
     * true.
     */
    val tabUnselected: TextStyle
        @Composable
        get() = if (!isTablet()) {
            TextStyle(
                color = colorResource(R.color.gray200_legacy),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LocalTextStyle.current.fontFamily
            )
        } else {
            TextStyle(
                color = colorResource(R.color.gray200_legacy),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LocalTextStyle.current.fontFamily
            )
        }

    /**
     * Mirrors tabUnselected with a white colour and SemiBold weight, keeping the same 13sp/14sp
     * split so selected and unselected tabs stay the same size.
     */
    val tabSelected: TextStyle
        @Composable
        get() = if (!isTablet()) {
            TextStyle(
                color = colorResource(R.color.white),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = LocalTextStyle.current.fontFamily
            )
        } else {
            TextStyle(
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = LocalTextStyle.current.fontFamily
            )
        }

    /**
     * Builds the same values as hubSponsoredBy. Editing one does not change the other.
     */
    val episodesSponsoredBy: TextStyle
        @Composable
        get() {
            return TextStyles.medium12.copy(
                color = Colors.neutralGray100,
                letterSpacing = 0.5.sp
            )
        }
}
