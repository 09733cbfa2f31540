/*
 * Draws the See-all card: a gray box whose aspect ratio comes from a string resource. Inside is a
 * padded, centred label tagged for accessibility lookup. JvmName keeps the JVM class name
 * SeeAllCardKt rather than the default derived from the file name.
 */
@file:JvmName("SeeAllCardKt")

package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.cardAspectRatio
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

@Composable
fun SeeAllCard(modifier: Modifier = Modifier) {
    // The context is captured here because applyAccessibilityTag needs it together with the view
    // id.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .cardAspectRatio(stringResource(R.string.see_more_aspect_ratio))
            .background(Colors.gray800),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) on this child overrides the box's TopStart content alignment.
        Text(
            text = stringResource(R.string.see_all),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.Center)
                .applyAccessibilityTag(R.id.tv_see_all, context),
            style = ComponentsTexStyles.seeAll,
        )
    }
}

/**
 * A design-time preview of the card inside AppTheme, matching how the View wrapper themes it.
 */
@Pixel4Preview
@Composable
private fun PreviewSeeAllCard() {
    AppTheme {
        SeeAllCard()
    }
}
