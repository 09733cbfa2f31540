/*
 * Wraps content in phone, tablet or TV themes that publish sizes and brand colors through
 * composition locals. The three themes differ only in which sizes function they call, and all of
 * them resolve colors through brandColors.
 */
package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.prinoza.android.tveapps.provider.Brand

import java.util.Locale

@Composable
fun MobileTheme(brand: String = Brand.AETV.id, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSizes provides mobileSizes(),
        LocalBrandColors provides brandColors(brand),
    ) {
        content()
    }
}

@Composable
fun TabletTheme(brand: String = Brand.AETV.id, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSizes provides tabletSizes(),
        LocalBrandColors provides brandColors(brand),
    ) {
        content()
    }
}

@Composable
fun TvTheme(brand: String = Brand.AETV.id, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalSizes provides tvSizes(),
        LocalBrandColors provides brandColors(brand),
    ) {
        content()
    }
}

@Composable
fun brandColors(brand: String): BrandColors {
    // Lowercasing with Locale.US makes "History" and "HISTORY" match alike, but a match happens
    // only where the Brand id itself is lowercase.
    return when (brand.lowercase(Locale.US)) {
        Brand.AETV.id -> aetvBrandColors()
        Brand.CRIMECENTRAL.id -> crimeCentralBrandColors()
        Brand.FYI.id -> fyiBrandColors()
        Brand.HISTORY.id -> historyBrandColors()
        Brand.HISTORYVAULT.id -> historyVaultBrandColors()
        Brand.LIFETIME.id -> lifetimeBrandColors()
        Brand.LMC.id -> lmcBrandColors()
        else -> {
            // Unknown brands throw during composition instead of falling back to a default
            // palette.
            throw RuntimeException("Can't find brand colors for $brand")
        }
    }
}
