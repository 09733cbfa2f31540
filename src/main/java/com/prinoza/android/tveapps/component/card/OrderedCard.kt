/*
 * Renders a ranked poster card: a large italic number with a brand-colour glow and outline sits at
 * the top left, and a poster image hangs below it. The View class wraps the composable for
 * View-based layouts and keeps its data in Compose state, so `setData` triggers recomposition. The
 * `OrderedCard` composable places `Number` and `OrderedImage` in a ConstraintLayout and hands one
 * `MutableInteractionSource` to the scale modifier, the clickable, the number and the image.
 * Because of that shared source, a single press changes all of them at once.
 */
package com.prinoza.android.tveapps.component.card

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.floatResource
import com.prinoza.android.tveapps.core.domain.mapper.qaJson
import com.prinoza.android.tveapps.feature.common.ui.cardScale
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.glow
import com.prinoza.android.tveapps.feature.common.ui.ifElse

/**
 * Hosts the composable card inside a classic View; `Content` passes an empty `onClick`, so presses
 * inside this view only drive the visual press effects.
 */
class OrderedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Parcelable so it can be stored in a Bundle; `number` is the rank drawn beside the poster and
     * also decides the number's horizontal offset.
     */
    @Parcelize
    data class Data(
        val title: String,
        val imageUrl: String,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo,
        val placeholderUrl: String? = null,
        val showLock: Boolean = false,
        val contentDescription: String? = null,
        val number: Int = 1
    ) : Parcelable

    companion object {
        /**
         * Initial state shown before the first `setData`, built from the `EMPTY` meta and
         * analytics objects.
         */
        val defaultData = Data("", "", MetaInfo.EMPTY, AnalyticInfo.EMPTY)
    }

    /**
     * Compose state, so assigning it from `setData` recomposes `Content` with the new data.
     */
    private var state by mutableStateOf(defaultData)

    @Composable
    override fun Content() {
        AppTheme {
            val cardData = state
            OrderedCard(
                data = cardData,
                onClick = { },
                modifier = Modifier
            )
        }
    }

    /**
     * Replaces the rendered data and mirrors `contentDescription` onto the View itself for
     * accessibility; a null value clears any previous description.
     */
    fun setData(data: Data) {
        state = data
        contentDescription = data.contentDescription
    }
}

@Composable
fun OrderedCard(
    data: OrderedCard.Data,
    fontSize: TextUnit = 100.sp,
    onClick: () -> Unit = { },
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // One source per card instance, remembered across recompositions so the press state seen by
    // every child stays consistent.
    val source = remember { MutableInteractionSource() }
    ConstraintLayout(
        modifier = modifier
            .applyAccessibilityTag(R.id.card, context)
            .then(Modifier.cardScale(floatResource(R.dimen.ordered_card_scale), source))
            .then(
                Modifier.clickable(
                    interactionSource = source,
                    onClick = onClick
                )
            )
    ) {
        // `numberRef` anchors the layout; the poster is positioned relative to it rather than to
        // the parent's left edge.
        val (numberRef, posterRef) = createRefs()
        Number(
            number = data.number,
            fontSize = fontSize,
            source = source,
            modifier = Modifier.constrainAs(numberRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        )
        OrderedImage(
            data = data,
            modifier = Modifier
                .width(dimensionResource(R.dimen.ordered_card_image_width))
                .height(dimensionResource(R.dimen.ordered_card_image_height))
                .constrainAs(posterRef) {
                    // The poster starts where the number starts and sits 10dp below the number's
                    // bottom. A bias of 0 pins it to the top of that span, and the negative bottom
                    // margin lets its allowed space run 30dp past the parent's bottom.
                    start.linkTo(numberRef.start)
                    linkTo(
                        top = numberRef.bottom,
                        bottom = parent.bottom,
                        topMargin = 10.dp,
                        bottomMargin = (-30).dp,
                        bias = 0f
                    )
                },
            interactionSource = source
        )
    }
}

@Composable
internal fun Number(
    number: Int,
    fontSize: TextUnit = 100.sp,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier
) {
    // Read from the card's shared source, so pressing anywhere on the card switches the number to
    // its pressed look.
    val isPressed = source.collectIsPressedAsState().value
    // Solid brand colour over the top 30% of the glyphs, then a blend to the darker shade at the
    // bottom.
    val verticalBrush = Brush.verticalGradient(
        0.30f to colorResource(R.color.brand_primary),
        1.00f to colorResource(R.color.brand_primary_darker),
    )

    // Numbers whose last digit is 1 keep x at 0dp, while all others shift 6dp right; for example,
    // 1 and 21 stay put and 12 moves.
    val offsetX = if (number.mod(10) == 1) 0.dp else 6.dp
    val offsetY = 10.dp
    Box(modifier = modifier.offset(x = offsetX, y = offsetY)) {
        // Only font scaling is overridden; keeping the current density leaves dp-based sizes and
        // offsets unchanged.
        CompositionLocalProvider(
            LocalDensity provides Density(
                density = LocalDensity.current.density,
                fontScale = 1.0f // Using non-scaled fonts to ignore system settings's font scaling config
            )
        ) {
            val numberStr = number.toString()
            // The Box stacks its children in order, so these two glow layers are drawn first and
            // the stroke below lands on top. While pressed they are skipped and only the outline
            // remains.
            if (!isPressed) {
                // Transparent fill, so only the 25px blurred shadow is visible, giving a soft halo
                // behind the digits.
                Text(
                    text = AnnotatedString(numberStr),
                    color = Color.Transparent,
                    fontStyle = FontStyle.Italic,
                    fontSize = fontSize,
                    fontFamily = LocalTextStyle.current.fontFamily,
                    style = TextStyle(
                        shadow = Shadow(
                            color = colorResource(R.color.brand_primary),
                            offset = Offset(0f, 0f),
                            blurRadius = 25f
                        )
                    ),
                    fontWeight = FontWeight.ExtraBold
                )

                // Gradient-filled digits with a wider 45px blur. `lineHeight` equals `fontSize` so
                // this layer lines up with the stroked one.
                Text(
                    text = AnnotatedString(numberStr),
                    style = TextStyle(
                        brush = verticalBrush,
                        fontSize = fontSize,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = LocalTextStyle.current.fontFamily,
                        shadow = Shadow(
                            color = colorResource(R.color.brand_primary),
                            offset = Offset(0f, 0f),
                            blurRadius = 45f
                        ),
                        lineHeight = fontSize
                    )
                )
            }

            // Always drawn last, whether pressed or not, as a 4px brand-coloured outline over the
            // glow layers.
            Text(
                text = AnnotatedString(numberStr),
                style = TextStyle(
                    fontSize = fontSize,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = LocalTextStyle.current.fontFamily,
                    color = colorResource(R.color.brand_primary),
                    drawStyle = Stroke(width = 4f),
                    lineHeight = fontSize
                )
            )
        }
    }
}


@Composable
fun OrderedImage(
    data: OrderedCard.Data,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource
) {
    val context = LocalContext.current
    var imageLoadingFailed by remember { mutableStateOf(data.imageUrl.isEmpty()) }
    // Keyed only on `assetId`: if other fields change while the id stays the same, the previously
    // built QA JSON is kept.
    val qaMetadata = remember(data.metaInfo.assetId) {
        qaJson(
            data.metaInfo.title,
            data.metaInfo.assetId,
            data.imageUrl,
            data.metaInfo.contentType.toString(),
            data.analyticInfo.itemIndex
        )
    }
    // Uses the pressed state of the shared source, so the border and glow appear while the card is
    // pressed.
    val isFocused = interactionSource.collectIsPressedAsState().value
    val focusColor = colorResource(R.color.brand_primary)
    // The same shape is used for the border, the glow and the clip so their corners match.
    val shape = RoundedCornerShape(10.dp)

    ConstraintLayout(modifier = Modifier.then(modifier)) {
        val (posterImageRef) = createRefs()
        // Width fills the constraints and height follows the 2:3 ratio. For example, a 120dp-wide
        // poster becomes 180dp tall. On a load error the placeholder is shown and the failure flag
        // is set.
        AdaptiveImage(
            url = data.imageUrl,
            modifier = Modifier
                .offset(
                    x = dimensionResource(R.dimen.ordered_card_image_offset)
                )
                .constrainAs(posterImageRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .wrapContentHeight()
                .aspectRatio(0.6666667f)
                .ifElse(
                    isFocused,
                    Modifier
                        .border(3.dp, focusColor, shape)
                        .glow(focusColor, 15.dp, shape)
                )
                .clip(shape)
                .applyAccessibilityTag(R.id.iv_poster, context, qaMetadata),
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(R.drawable.box_art_placeholder),
            placeholderContentScale = ContentScale.Crop,
            onError = { imageLoadingFailed = true },
            showPlaceholderOnError = true
        )
    }
}
