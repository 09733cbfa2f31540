/*
 * Supplies the composition-local brand palette and one factory per network. Each factory call
 * builds a new BrandColors, and the local falls back to the aetv set when nothing is provided.
 */
@file:JvmName("BrandColorsKt")

package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * CompositionLocal provider for network-specific brand colors.
 * Defaults to AETV brand colors if no network is specified.
 */
val LocalBrandColors = staticCompositionLocalOf<BrandColors> {
    // This runs only when no provider above supplies a value. As a static local, providing a new
    // value recomposes the whole subtree instead of tracking individual reads.
    aetvBrandColors()
}

fun aetvBrandColors() = BrandColors(
    primary = Color(0xFFBAFF49),
    primaryDarker = Color(0xFF005C1C),
    secondary = Color(0xFFFFFFFF)
)

fun lmcBrandColors() = BrandColors(
    primary = Color(0xFFFF5BDE),
    primaryDarker = Color(0xFF41003F),
    secondary = Color(0xFF00F6FF)
)

fun historyBrandColors() = BrandColors(
    primary = Color(0xFFFFC329),
    primaryDarker = Color(0xFF7D3E04),
    secondary = Color(0xFFEF2323),
)

/**
 * Its values equal historyBrandColors, so data-class equality treats the two palettes as the same.
 */
fun historyVaultBrandColors() = BrandColors(
    primary = Color(0xFFFFC329),
    primaryDarker = Color(0xFF7D3E04),
    secondary = Color(0xFFEF2323),
)

fun crimeCentralBrandColors() = BrandColors(
    primary = Color(0xFFFFDE00),
    primaryDarker = Color(0xFFE4B505),
    secondary = Color(0xFFFFFFFF),         // White
)

fun fyiBrandColors() = BrandColors(
    primary = Color(0xFF03D7C4),
    primaryDarker = Color(0xFF007C71),
    secondary = Color(0xFF03D7C4),
)

/**
 * Its values equal lmcBrandColors.
 */
fun lifetimeBrandColors() = BrandColors(
    primary = Color(0xFFFF5BDE),
    primaryDarker = Color(0xFF41003F),
    secondary = Color(0xFF00F6FF)
)
