package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.utils.isTablet

@Composable
internal fun DetailPriorityFeatureCard(
    data: PriorityFeatureCard.Data,
    alpha: () -> Float = { 1f },
    onActionClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)? = null,
    isTablet: Boolean = isTablet(),
) {
    val placeholderPainter = rememberAsyncImagePainter(model = data.placeholder)

    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .applyAccessibilityTag(R.id.priority_card, context)
            .fillMaxSize(),
    ) {
        // Without the background, the content is still drawn over an empty box.
        if (data.isShowBackgroundEnable) {
            AsyncImage(
                model = imageRequestBuilder(data.backgroundUrl),
                placeholder = if (LocalInspectionMode.current) {
                    // Previews get a solid color, because the placeholder painter would load over
                    // the network.
                    ColorPainter(Color(0xFF3F51B5))
                } else {
                    placeholderPainter
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .run {
                        // A landscape tablet stretches the image to the card's full height, and
                        // other layouts use the fixed dimension.
                        if (isTablet && isLandscape(configuration)) {
                            fillMaxHeight()
                        } else {
                            height(dimensionResource(id = R.dimen.priority_feature_card__height))
                        }
                    }
                    .drawWithContent {
                        drawContent()

                        // The gradient is drawn after the content so it darkens the image from
                        // transparent at the top to black at the bottom.
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black),
                            ),
                        )
                    },
            )
        }

        DetailsPriorityFeatureContent(
            isTablet = isTablet,
            alpha = alpha,
            data = data,
            onActionClick = onActionClick,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.vertical_list_item_horizontal_spacing),
                )
                .run {
                    // Bottom padding is 16dp on phones and 48dp on portrait tablets. Landscape
                    // tablets get none because the content is centered there.
                    if (!isTablet) {
                        padding(bottom = 16.dp)
                    } else if (isPortrait(configuration)) {
                        padding(bottom = 48.dp)
                    } else {
                        this
                    }
                }
                .align(
                    alignment = if (isTablet && isLandscape(configuration)) {
                        Alignment.Center
                    } else if (isTablet) {
                        Alignment.BottomStart
                    } else {
                        Alignment.BottomCenter
                    },
                ),
        )
    }
}

@Composable
internal fun DetailsPriorityFeatureCardBackground(
    backgroundUrl: String,
    placeholderUrl: String,
    alpha: () -> Float = { 0f },
) {
    val placeholderPainter = rememberAsyncImagePainter(model = placeholderUrl)

    Box(
        modifier = Modifier.applyAccessibilityTag(
            R.id.hero_background_img,
            LocalContext.current,
        ),
    ) {
        AdaptiveImage(
            url = backgroundUrl,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // alpha() is read inside the layer block, so changes update the layer without
                    // recomposing this function.
                    val scale = alpha().calculateScale(1f, 1.5f)
                    scaleX = scale
                    scaleY = scale
                    // The image fades as alpha() rises: 0 draws it fully opaque and 1 hides it,
                    // which is why the default of 0 shows it.
                    this.alpha = 1f - alpha()
                },
            fallbackUrl = placeholderUrl,
            painter = placeholderPainter,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop,
        )

        // Top Gradient Overlay
        FeatureGradientOverlay(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // These scale bounds sit 0.01 above the image's, so the overlay is transformed
                // alongside the image rather than staying fixed.
                val scale = alpha().calculateScale(1.01f, 1.51f)
                scaleX = scale
                scaleY = scale

                // The overlay stays fully opaque until alpha() reaches exactly 1f and only then
                // disappears, unlike the image, which fades gradually.
                this.alpha = if (alpha() != 1f) 1f else 0f
            })
    }
}
