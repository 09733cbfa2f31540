package com.prinoza.android.tveapps.component.card.priority

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard.Data
import com.prinoza.android.tveapps.utils.extensions.supportsSponsorship

@Composable
fun DetailsPriorityFeatureContent(
    isLeftAligned: Boolean,
    alpha: () -> Float,
    data: Data,
    onButtonClick: ((ActionButton, Data) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Alpha is read inside the layer block, so changing it redraws the layer
                    // without recomposing the column.
                    this.alpha = alpha()
                }
                .then(modifier),
        horizontalAlignment = if (isLeftAligned) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // The order here is the top-to-bottom order on screen: logo and subtitle, label, title,
        // then info.
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        CommonContentTitle(isLeftAligned, data)
        CommonContentInfo(isLeftAligned, data)

        // The logo is shown only when sponsorship is supported and the image reference is
        // non-empty. Null and "" both hide it.
        val hasSponsorLogo = data.metaInfo.supportsSponsorship()
                && !data.metaInfo.sponsoredLogo?.img.isNullOrEmpty()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = if (isLeftAligned) Alignment.BottomStart else Alignment.Center,
        ) {
            Column(
                horizontalAlignment = if (isLeftAligned) Alignment.Start else Alignment.CenterHorizontally
            ) {
                // With no click handler, the buttons render but do nothing.
                ActionButtons(
                    buttons = data.buttons,
                    onClick = { button ->
                        onButtonClick?.invoke(button, data)
                    }
                )
                CommonContentProgress(data, context)
                if (hasSponsorLogo) {
                    // Left-aligned content shows the logo below the buttons only in landscape
                    val showInColumn =
                        if (isLeftAligned)
                            // This is the opposite of the condition guarding the portrait logo
                            // below, so the logo appears at most once.
                            !LocalConfiguration.current.isPortrait
                        else true

                    if (showInColumn) {
                        detailsSponsorLogo(
                            isLeftAligned = isLeftAligned,
                            data = data,
                            modifier = if (isLeftAligned) Modifier
                                .wrapContentWidth()
                                .padding(top = 16.dp)
                            else Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 16.dp)
                        )
                    }
                }
            }

            // In portrait, left-aligned content shows the logo at the bottom end of the box instead
            if (hasSponsorLogo && isLeftAligned && LocalConfiguration.current.isPortrait) {
                // In portrait, this is the only place a left-aligned card draws the logo, since
                // showInColumn is false there. It sits at the bottom end of the box, beside the
                // buttons column rather than under it.
                detailsSponsorLogo(
                    isLeftAligned = true,
                    data = data,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 16.dp)
                        .align(Alignment.BottomEnd),
                )
            }
        }
    }
}

@Composable
private fun CommonContentProgress(
    data: Data,
    context: Context,
) {
    // Progress
    data.progress?.let {
        // If the color resource lookup throws, the bar falls back to white instead of failing
        // composition.
        val progressColor = try {
            // This `when` has no else branch, so a new CardType needs a color here.
            val colorRes = when (data.type) {
                CardType.Movie -> R.color.colorInfoPrimary
                CardType.Series -> R.color.colorWarningPrimary
                CardType.Episode -> R.color.colorAccentPrimary
            }
            val color = ContextCompat.getColor(context, colorRes)
            Color(color)
        } catch (e: Exception) {
            AppTheme.color.white
        }

        Spacer(
            modifier = Modifier.height(4.dp),
        )

        // A paused card shifts the bar 32dp right of the remaining-time text.
        val startPadding = when (data.interactionLevel) {
            InteractionLevel.Paused -> 32.dp
            else -> 0.dp
        }

        // The whole progress line takes half the available width.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = data.timeRemaining,
                color = AppTheme.color.white,
                style = AppTheme.typography.M12,
                textAlign = TextAlign.Start,
            )

            Spacer(modifier = Modifier.width(4.dp))

            Row(
                modifier = Modifier.weight(1f)
                    .padding(start = startPadding)
                    .semantics {
                        // The progress fraction is passed as a format argument next to the
                        // subtitle.
                        contentDescription = context.getString(
                            R.string.priority_card_progress,
                            data.subtitle.value.toString(context),
                            it,
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row {
                    // Both bars share the row by weight, and Compose rejects non-positive weights,
                    // so the progress value is expected strictly between 0 and 1. For example, 0.3
                    // gives a 0.3 / 0.7 split between the colored and white bars.
                    PriorityCardProgressBar(
                        modifier = Modifier
                            .weight(it)
                            .padding(vertical = 1.dp),
                        startCornerRadius = 1.dp,
                        endCornerRadius = 1.dp,
                        color = progressColor,
                        height = 4.dp,
                    )

                    PriorityCardProgressBar(
                        modifier = Modifier.weight(1f - it),
                        startCornerRadius = 1.dp,
                        endCornerRadius = 1.dp,
                        color = AppTheme.color.white,
                        height = 2.dp,
                    )
                }
            }
        }
    }
}

@Composable
private fun CommonContentLabel(data: Data) {
    // Labels
    data.callToAction?.let { label ->
        Spacer(modifier = Modifier.height(from = 6.dp, to = 16.dp))

        // A call-to-action label uses the default color, while regular labels take
        // data.labelColor.
        Row(Modifier.semantics { testTag = "label"; contentDescription = label.value.toString() }) {
            Label(text = label)
        }
        // A call-to-action label replaces the regular labels, so the labels list is never shown
        // alongside it.
        return
    }
    // Specs labels are left out of this row.
    val labels = data.labels.filterNot {
        it is Label.Specs
    }
    if (labels.isNotEmpty()) {
        Spacer(modifier = Modifier.height(from = 6.dp, to = 16.dp))

        Row(Modifier.semantics { testTag = "labels" }) {
            labels.forEachIndexed { index, resource ->
                Label(text = resource, color = data.labelColor)

                // Spacers go only between labels, so with 3 labels there are 2 gaps and none after
                // the last.
                if (index < labels.size - 1) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

@Composable
private fun CommonContentCallToAction(data: Data) {
    data.logo?.let { logo ->
        Spacer(modifier = Modifier.height(12.dp))

        logo.convert().aspectRatio(data.logoAspectRatio)
    }

    data.subtitle?.let { title ->
        Text(
            modifier = Modifier.semantics { testTag = "subtitle" }.fillMaxWidth(),
            text = title,
            style = AppTheme.typography.L14,
            color = AppTheme.color.white,
        )
    }
}

@Composable
private fun CommonContentInfo(
    isLeftAligned: Boolean,
    data: Data,
) {
    // Info types other than these two render nothing.
    when (data.info) {
        is Info.SpecsInfo -> Tag(
            info = data.info,
        )
        is Info.StringInfo -> Text(
            modifier = Modifier.semantics { testTag = "details" },
            style = AppTheme.typography.R12,
            text = data.info.text.value,
            color = AppTheme.color.white,
            textAlign = if (isLeftAligned) TextAlign.Start else TextAlign.Center,
        )
        else -> Unit
    }
}

@Composable
private fun CommonContentTitle(
    isLeftAligned: Boolean,
    data: Data,
) {
    // This `when` has no else branch, so a new CardType also needs its own play description here.
    val contentDescription = when (data.type) {
        CardType.Episode -> stringResource(
            R.string.cd_priority_play_episode,
            data.title.value.toString(LocalContext.current)
        )
        CardType.Series -> stringResource(
            R.string.cd_priority_play_series,
            data.title.value.toString(LocalContext.current)
        )
        CardType.Movie -> stringResource(
            R.string.cd_priority_play_movie,
            data.title.value.toString(LocalContext.current)
        )
    }

    Text(
        modifier = Modifier.semantics {
            testTag = "playInfo"
            this.contentDescription = contentDescription
        }.fillMaxWidth(),
        text = data.title,
        color = AppTheme.color.white,
        style = AppTheme.typography.M18,
        textAlign = if (isLeftAligned) TextAlign.Start else TextAlign.Center,
    )
}

@Composable
private fun DetailsMobileNoTextArtwork(data: Data, modifier: Modifier = Modifier) {
    // Keyed on the configuration, so a rotation picks the image again.
    val selectedImageResId = remember(data.images, LocalConfiguration.current) {
        selectImage(data)
    }

    Box(
        modifier = Modifier
            .wrapContentWidth()
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit,
            model = selectedImageResId,
            contentDescription = data.title.value.toString(),
        )
        // Drawn after the image, so the shadow covers it and takes the box's size.
        ShadowImage(data.shadowImage, modifier = Modifier.matchParentSize())
    }
}

@Composable
private fun PriorityCardProgressBar(
    modifier: Modifier = Modifier,
    startCornerRadius: Dp,
    endCornerRadius: Dp,
    color: Color,
    height: Dp = 4.dp,
) {


    // Radii are converted to pixels outside the draw block, using the current density.
    val startCornerRadiusPx = with(LocalDensity.current) { startCornerRadius.toPx() }
    val endCornerRadiusPx = with(LocalDensity.current) { endCornerRadius.toPx() }

    // The corner arcs assume each radius is at most half the height. With height 2dp and radius
    // 1dp, the arcs meet at the middle and give fully rounded ends.
    Canvas(
        modifier = modifier.height(height),
        onDraw = {
            val size = Size(size.width, size.height)
            val topLeft = Offset(0f, 0f)

            val path = Path().apply {
                // Start at the top-left corner
                moveTo(topLeft.x + startCornerRadiusPx, topLeft.y)

                // Top edge
                lineTo(topLeft.x + size.width - endCornerRadiusPx, topLeft.y)

                // Top-right corner
                arcTo(
                    rect = Rect(
                        size.width - 2 * endCornerRadiusPx,
                        0f,
                        size.width,
                        2 * endCornerRadiusPx
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // Right edge
                lineTo(topLeft.x + size.width, size.height - endCornerRadiusPx)

                // Bottom-right corner
                arcTo(
                    rect = Rect(
                        size.width - 2 * endCornerRadiusPx,
                        size.height - 2 * endCornerRadiusPx,
                        size.width,
                        size.height
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // Bottom edge
                lineTo(topLeft.x + startCornerRadiusPx, size.height)

                // Bottom-left corner
                arcTo(
                    rect = Rect(
                        0f,
                        size.height - 2 * startCornerRadiusPx,
                        2 * startCornerRadiusPx,
                        size.height
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // Left edge
                lineTo(topLeft.x, topLeft.y + startCornerRadiusPx)

                // Top-left corner
                arcTo(
                    rect = Rect(
                        0f,
                        0f,
                        2 * startCornerRadiusPx,
                        2 * startCornerRadiusPx
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // The path starts just right of the top-left arc and ends where that arc finishes,
                // so closing it seals the filled outline.
                close()
            }

            drawPath(
                path = path,
                color = color,
                style = Fill
            )
        },
    )
}
