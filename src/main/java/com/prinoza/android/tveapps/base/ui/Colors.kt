package com.prinoza.android.tveapps.base.ui

import androidx.compose.ui.graphics.Color

/**
 * Standard app colors that work across all networks.
 * These provide foundational palette for neutral UI elements.
 *
 * Network-specific colors are managed via LocalBrandColors CompositionLocal.
 */
object Colors {
    // Transparent
    val transparent = Color(0x00000000)

    // Standard Grayscale Palette
    val gray900 = Color(0xFF171C28)
    val gray800 = Color(0xFF2C2C2C)
    val gray700 = Color(0xFF404040)
    val gray600 = Color(0xFF555555)
    val gray500Legacy = Color(0xFF6B6B6B)
    val gray400 = Color(0xFF828282)
    val gray300 = Color(0xFFCDD0D6)
    /**
     * Despite its number, gray200Legacy (0xB2) is darker than gray300; Legacy shades do not follow
     * the scale's lightness order.
     */
    val gray200Legacy = Color(0xFFB2B2B2)
    val gray200 = Color(0xFFE2E3E8)
    val gray100 = Color(0xFFF3F3F6)
    val gray50Legacy = Color(0xFFE5E5E5)
    val gray50 = Color(0xFFF8F9FA)
    val gray25 = Color(0xFFEEEEEE)

    val neutralGray100 = Color(0xFFCBCBCB)
    val lightGray = Color(0xFFAAAAAA)

    val white = Color(0xFFFFFFFF)

    val white10 = Color(0x1AFFFFFF) // #ffffff with 10% opacity.
    val white20 = Color(0x33FFFFFF) // #ffffff with 20% opacity.
    val white40 = Color(0x66FFFFFF) // #ffffff with 40% opacity.

    val black = Color(0xFF000000)

    /**
     * Alpha is the top byte over 255: 0x0D = 13, 13/255 ≈ 5%.
     */
    val black5 = Color(0x0D000000) // #000000 with 5% opacity.
    val black10 = Color(0x1A000000) // #000000 with 10% opacity.
    val black25 = Color(0x40000000) // #000000 with 25% opacity.
    val black30 = Color(0x4D000000) // #000000 with 30% opacity.
    val black50 = Color(0x80000000) // #000000 with 50% opacity.
    val black60 = Color(0x99000000) // #000000 with 60% opacity.
    /**
     * 0xB2 = 178, and 178/255 ≈ 69.8%, rounded to 70%.
     */
    val black70 = Color(0xB2000000) // #000000 with 70% opacity.
    val black75 = Color(0xBF000000) // #000000 with 75% opacity.
    val black85 = Color(0xD9000000) // #000000 with 85% opacity.

}
