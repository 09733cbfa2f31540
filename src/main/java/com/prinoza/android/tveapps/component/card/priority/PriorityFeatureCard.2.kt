package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard.Data
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.utils.isTablet

@Composable
fun HomePriorityFeatureCard(
    data: Data,
    onAction: ((ActionButton, Data) -> Unit)? = null,
    modifier: Modifier = Modifier,
    isTablet: Boolean = isTablet(),
) {
    // Composition locals are read here because the drawWithContent lambda below runs in draw
    // scope, where .current cannot be called.
    val displayConfig = LocalConfiguration.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // The card is clickable only when externalUrl is non-empty. Otherwise no click modifier is
    // added, so taps are not consumed at this level.
    Box(
        modifier
            .fillMaxSize()
            .then(
                if (data.externalUrl.isNotEmpty()) Modifier.clickable {
                    uriHandler.openUri(data.externalUrl)
                } else Modifier
            )
            .applyAccessibilityTag(
                id = R.id.featured,
                context = context,
                text = data.metaInfo.contentType?.name ?: ""
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // When the flag is false, only the content is drawn, over whatever lies behind the Box.
        if (data.isShowBackgroundEnable)
            AsyncImage(
                model = imageRequestBuilder(data.backgroundUrl),
                contentDescription = null,
                placeholder = if (LocalInspectionMode.current) ColorPainter(Color(0xFF3F51B5)) else null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        dimensionResource(id = R.dimen.priority_feature_card__height)
                    )
                    .drawWithContent {
                        // The image must be drawn first so the gradient rect paints on top of it.
                        // Swapping the two calls would hide the gradient under the image.
                        drawContent()
                        drawRect(
                            brush = if (isTablet && displayConfig.isLandscape) {
                                Brush.horizontalGradient(
                                    listOf(
                                        Color.Black,
                                        Color.Transparent
                                    )
                                )
                            } else {
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black
                                    )
                                )
                            }
                        )
                    },
                contentScale = ContentScale.Crop
            )
        // Progress here is always 1f, whatever data.progress holds.
        PriorityFeatureContent(
            isTablet = isTablet,
            progress = { 1f },
            data = data,
            onAction = onAction,
            modifier = Modifier
                .align(if (isTablet) Alignment.BottomStart else Alignment.BottomCenter)
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_list_item_horizontal_spacing))
                .padding(bottom = 48.dp)
        )
    }
}

/**
 * Sample values for previews. externalUrl is empty, so a card built from this gets no click
 * handler.
 */
private val previewData = PriorityFeatureCard.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    description = "",
    upNext = "WATCH THE LATEST EPISODE",
    upNextDetails = "",
    contextTitle = "S1 E2 | ",
    contextBody = "Smell the Love",
    backgroundUrl = "",
    progress = PercentProgress(65),
    buttons = listOf(
        ActionButton.ReplayButton(url = ""),
        ActionButton.InfoButton(),
        ActionButton.EmailButton,
    ),
    metaInfo = MetaInfo.EMPTY,
    panelMetaInfo = MetaInfo.EMPTY,
    analyticInfo = AnalyticInfo.EMPTY,
    externalUrl = "",
    ratingInfo = null,
)
