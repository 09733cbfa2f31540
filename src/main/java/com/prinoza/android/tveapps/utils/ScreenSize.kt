package com.prinoza.android.tveapps.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.Fragment
import com.prinoza.android.tveapps.R

/** Tablet builds of the resources (values-sw600dp) set R.bool.isTablet; no context is no tablet. */
fun isTablet(context: Context?): Boolean = context?.resources?.getBoolean(R.bool.isTablet) == true

fun isTablet(fragment: Fragment): Boolean = isTablet(fragment.context)

@Composable
@ReadOnlyComposable
fun isTablet(): Boolean = isTablet(LocalContext.current)

/**
 * Picks a value by the kind of screen; a kind with no value of its own falls back to [default],
 * then to [phone], then to [tablet]. [largeTablet] is a tablet 720dp wide or more, [foldable] a
 * device that is not a tablet but is 600dp wide and tall now (an unfolded phone), [phonePortrait]
 * a phone held upright.
 */
@Composable
@ReadOnlyComposable
fun <T> onScreenSize(
    phone: (() -> T)? = null,
    tablet: (() -> T)? = null,
    largeTablet: (() -> T)? = null,
    foldable: (() -> T)? = null,
    phonePortrait: (() -> T)? = null,
    default: (() -> T)? = null,
): T {
    val configuration = LocalConfiguration.current
    val chosen = when {
        isTablet() -> largeTablet?.takeIf { configuration.smallestScreenWidthDp >= 720 } ?: tablet
        configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 600 -> foldable ?: tablet
        configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> phonePortrait ?: phone
        else -> phone
    }
    return requireNotNull(chosen ?: default ?: phone ?: tablet) { "onScreenSize needs a value" }()
}

/** Picks a value by the screen's density bucket: up to 2x, up to 3x, above. */
@Composable
@ReadOnlyComposable
fun <T> onScreenSize(xhdpi: () -> T, xxhdpi: () -> T, xxxhdpi: () -> T): T {
    val density = LocalDensity.current.density
    return when {
        density <= 2f -> xhdpi()
        density <= 3f -> xxhdpi()
        else -> xxxhdpi()
    }
}

@Composable
@ReadOnlyComposable
fun <T> onOrientation(onPortrait: () -> T, onLandscape: () -> T): T =
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) onLandscape() else onPortrait()
