/*
 * Draws a drawable, tinted to one color, inside a padded circle with a filled background, and tags
 * the image with a resource name for accessibility. The default size and padding are read from
 * AppTheme.sizes during composition, so the theme wrapper around the call decides them. The three
 * previews render it with all defaults under the TV, tablet and phone themes.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.MobileTheme
import com.prinoza.android.tveapps.base.ui.TabletTheme
import com.prinoza.android.tveapps.base.ui.TvTheme
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag

/**
 * The context parameter has no default, so every caller, including previews, must pass one to
 * resolve the tag name.
 */
@Composable
fun Icon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.play,
    color: Color = Colors.black10,
    backgroundColor: Color = Colors.black50,
    tint: Color = Colors.white,
    size: Dp = AppTheme.sizes.sticker.play.icon,
    padding: PaddingValues = AppTheme.sizes.sticker.play.padding,
    context: Context
) {
    // Clip comes before background so the fill is circular, and padding comes after it so the icon
    // sits inset inside the filled circle.
    Box(
        modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // getResourceName gives the full "package:type/entry" form and throws if the id cannot be
        // found; it is looked up on each recomposition.
        val resourceName = context.resources.getResourceName(R.id.iv_play)
        // The tint filter replaces the drawable's own colors, and Fit keeps its aspect ratio
        // within size; Center overrides the Box's TopStart for this child.
        Image(
            painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(size)
                .align(Alignment.Center)
                .applyAccessibilityTag(resourceName),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

/**
 * LocalContext.current supplies the context that Icon requires.
 */
@Composable
private fun TvIconPreview() {
    TvTheme {
        Icon(
            context = LocalContext.current
        )
    }
}

@Composable
private fun TabletIconPreview() {
    TabletTheme {
        Icon(
            context = LocalContext.current
        )
    }
}

@Composable
private fun PhoneIconPreview() {
    MobileTheme {
        Icon(
            context = LocalContext.current
        )
    }
}
