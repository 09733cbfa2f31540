/*
 * Draws a priority feature card as a rounded carousel tile. The layers are a background image, a
 * gradient over it, and a column holding labels, title, episode line, description and CTA, and
 * sponsor. The View class lets View-based screens host the composable: setData writes a Compose
 * state, and Content reads that state when it recomposes. Tablet mode places the column at the
 * centre-start, capped at 300dp wide; phone mode fills the tile and pushes the column to the
 * bottom. A tap reports a null action to onClick and also opens externalUrl when it is non-empty.
 */
package com.prinoza.android.tveapps.component.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.LabelData
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.utils.isTablet

class CarouselTile @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Compose state, so assigning _data recomposes Content. It starts from
     * PriorityFeatureCard.defaultData until setData is called.
     */
    private var _data by mutableStateOf(PriorityFeatureCard.defaultData)

    /**
     * mutableStateOf uses structural equality by default, so assigning a Data equal to the current
     * one does not trigger a recomposition.
     */
    fun setData(data: PriorityFeatureCard.Data) {
        _data = data
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The width is left unspecified, so the tile takes the width the view gives it.
            CarouselTile(data = _data, width = Dp.Unspecified)
        }
    }

}

@Composable
fun CarouselTile(
    modifier: Modifier = Modifier,
    data: PriorityFeatureCard.Data,
    onClick: ((action: ActionButton?, data: PriorityFeatureCard.Data) -> Unit)? = null,
    useTabletContent: Boolean = isTablet(),
    fallbackImage: Painter? = null,
    width: Dp,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // contentType may be null, and the accessibility tag then falls back to an empty name.
    val contentType = data.metaInfo.contentType

    // The clip is applied to the Box, so the image and the gradient both get 10dp rounded corners.
    val tileModifier = modifier
        .width(width)
        .clip(RoundedCornerShape(10.dp))

    Box(
        modifier = tileModifier
            .applyAccessibilityTag(R.id.featured, context, contentType?.name ?: "")
            .clickable(
                onClick = {
                    if(data.externalUrl.isNotEmpty()) {
                        // Both branches call onClick before anything else; only this branch then
                        // opens the link, so the callback still runs if openUri fails.
                        onClick?.invoke(null, data)
                        uriHandler.openUri(data.externalUrl)
                    }else{
                        onClick?.invoke(null, data)
                    }
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // fallbackImage is passed as the placeholder, and both the placeholder and the loaded
        // image are cropped to fill the tile.
        AdaptiveImage(
            url = data.backgroundUrl,
            modifier = Modifier.fillMaxSize(),
            placeholder = fallbackImage,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop,
            requestBuilder = { crossfade(true) }
        )

        // The gradient is declared after the image, so the Box draws it on top; FillBounds
        // stretches it to the tile whatever its aspect ratio.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.carousel_gradient),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        // On phones the content fills the whole tile, which lets the Column's bottom arrangement
        // move the text to the lower edge.
        val contentModifier = if (useTabletContent) {
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = dimensionResource(R.dimen.carousel_tile_metadata_margin))
                .widthIn(max = 300.dp)
        } else {
            Modifier.fillMaxSize()
        }

        CarouselTileContent(data, context, useTabletContent, contentModifier)
    }
}

@Composable
private fun CarouselTileContent(
    data: PriorityFeatureCard.Data,
    context: Context,
    useTabletContent: Boolean,
    contentModifier: Modifier = Modifier,
) {
    // The children are drawn top to bottom in call order, and an empty section adds no space of
    // its own.
    Column(
        modifier = contentModifier,
        verticalArrangement = if(useTabletContent) Arrangement.Center else Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CarouselTileLabels(data, useTabletContent)
        CarouselTileTitle(data, useTabletContent, context)
        CarouselTileEpisodeInfo(data)
        CarouselTileDescriptionAndCTA(data, useTabletContent, context)
        CarouselTileSponsor(data, context)
        // The Column is bottom-arranged on phones, so this spacer keeps the content 48dp above the
        // tile's lower edge.
        if (!useTabletContent) Spacer(Modifier.height(48.dp))
    }
}

@Pixel4Preview
@Composable
private fun PhoneCarouselTilePreview() {
    AppTheme {
        Surface(
            color = Color.Black,
            contentColor = Color.White
        ) {
            // Phone preview at a fixed 376dp width; the tablet preview uses Dp.Unspecified
            // instead.
            CarouselTile(
                data = previewData,
                onClick = { _, _ -> },
                width = 376.dp,
                useTabletContent = false
            )
        }
    }
}

@PixelCPreview
@Composable
private fun TabletCarouselTilePreview() {
    AppTheme {
        Surface(
            color = Color.Black,
            contentColor = Color.White
        ) {
            CarouselTile(
                data = previewData,
                onClick = { _, _ -> },
                width = Dp.Unspecified,
                useTabletContent = true
            )
        }
    }
}

/**
 * Season "2" and episode "1" make the episode line start with " S2 E1 | ". Because sponsorLogoUrl
 * is empty, the CTA is drawn as "NEW CALL TO ACTION - LEAD".
 */
private val previewData = PriorityFeatureCard.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    contentDescription = "",
    cta = "new call to action - lead",
    backgroundUrl = "",
    slot1 = "",
    buttons = emptyList(),
    sponsorLogoUrl = "",
    externalUrl = "url",
    labels = arrayListOf(
        LabelData(iconRes = R.drawable.lock_keyhole),
        LabelData(text = "Mru")
    ),
    metaInfo = MetaInfo.EMPTY.copy(
        episode = "Episode title",
        episodeNumber = "1",
        seasonNumber = "2"
    )
)
