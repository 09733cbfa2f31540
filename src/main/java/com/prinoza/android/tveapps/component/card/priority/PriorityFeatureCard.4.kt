package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.utils.isTablet

// Tablets in landscape fade sideways; everything else fades from top to bottom.
@Composable
fun FeatureGradientOverlay(
    modifier: Modifier = Modifier
) {
    val currentConfig = LocalConfiguration.current
    val isLandscape = currentConfig.isLandscape()
    val isTabletLandscape = isTablet() && isLandscape

    val gradient = if (isTabletLandscape) Brush.horizontalGradient(
        colors = listOf(Color.Transparent, Color.Black),
    ) else Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black),
    )

    Box(modifier = modifier
        .fillMaxSize()
        .background(gradient))
}

@Composable
fun HubPriorityFeatureCard(
    data: PriorityFeatureCard.Data,
    modifier: Modifier = Modifier,
    onPlayClick: () -> Float = { 1F },
    isMultiScreenEnable: Boolean = isTablet()
) {
    val context = LocalContext.current
    // Created even when the background is disabled, and used as the image placeholder outside
    // previews.
    val placeholder: Painter = rememberAsyncImagePainter(data.placeholder)
    val currentConfig = LocalConfiguration.current


    // Because fillMaxSize comes before the caller's modifier, size modifiers passed in cannot
    // shrink the card below the space it is given.
    val finalModifier =
        Modifier
            .fillMaxSize()
            .then(modifier)

    // The content sets its own alignment, so this alignment applies only to the background image.
    val boxAlignment = if (isMultiScreenEnable) Alignment.TopEnd else Alignment.TopStart

    Box(
        modifier = finalModifier,
        contentAlignment = boxAlignment
    ) {

        if (data.isShowBackgroundEnable) {
            val request = imageRequestBuilder(data.backgroundUrl)

            // Previews show a solid color as the placeholder instead of the remote placeholder
            // image.
            val isInPreview = LocalInspectionMode.current
            val painter =
                if (isInPreview) {
                    ColorPainter(Color(0xFF3F51B5))
                } else {
                    placeholder
                }
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .let {
                            // In multi-screen landscape the image spans the full card height;
                            // otherwise it uses the fixed card height.
                            if (isMultiScreenEnable && currentConfig.isLandscape()) {
                                it.fillMaxHeight()
                            } else {
                                it.height(dimensionResource(id = R.dimen.priority_feature_card__height))
                            }
                        }
                        .drawWithContent {
                            // Content is drawn first so the gradient sits on top of the image,
                            // darkening toward the bottom.
                            drawContent()
                            drawRect(
                                brush = Brush.verticalGradient(
                                    listOf(Color.Transparent, Color.Black)
                                )
                            )
                        }
                        .applyAccessibilityTag(R.id.hub_image, context),
                placeholder = painter,
                contentScale = ContentScale.Crop,
            )
        }

        // Multi-screen shows the content 500dp wide at the start edge; single screen spans the
        // full width at the bottom.
        HubPriorityFeatureContent(
            isMultiScreenEnable,
            onPlayClick,
            data,
            Modifier
                .let { if (isMultiScreenEnable) it.width(500.dp) else it.fillMaxWidth() }
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_list_item_horizontal_spacing))
                .let {
                    // Bottom padding is 16dp on single screen, 48dp in multi-screen portrait, and
                    // none in multi-screen landscape, where the content is centered vertically.
                    if (isMultiScreenEnable.not()) {
                        it.padding(bottom = 16.dp)
                    } else if (currentConfig.isPortrait()) {
                        it.padding(bottom = 48.dp)
                    } else {
                        it
                    }
                }
                .align(
                    if (isMultiScreenEnable) {
                        Alignment.CenterStart
                    } else {
                        Alignment.BottomCenter
                    }
                )
        )
    }
}
