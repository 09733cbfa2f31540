/*
 * Draws a TV content card: an image sized by the card type's aspect ratio, optional overlays on
 * that image (play icon, progress bar, lock icon, label), and optional metadata below it. One
 * interaction source feeds both focusability and the focus animation state. The card's scale and
 * the image's border and shadow read that state. Accessibility tags carry QA JSON built from card
 * metadata, asset id, image URL, content type and item index. The three previews wrap an empty
 * TvTheme.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.TvTheme
import com.prinoza.android.tveapps.base.ui.cardBorder
import com.prinoza.android.tveapps.base.ui.cardScale
import com.prinoza.android.tveapps.base.ui.cardShadow
import com.prinoza.android.tveapps.base.ui.rememberCardFocusAnimationState
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetaType
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetadata
import com.prinoza.android.tveapps.base.ui.component.molecule.Icon
import com.prinoza.android.tveapps.base.ui.component.molecule.Label
import com.prinoza.android.tveapps.base.ui.component.molecule.LabelData
import com.prinoza.android.tveapps.base.ui.component.molecule.ProgressBar
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.hideForAccessibility
import com.prinoza.android.tveapps.core.domain.mapper.qaJson

@Composable
fun Card(
    state: CardData.StandardCardData,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    source: MutableInteractionSource? = null
) {
    val context = LocalContext.current
    // The caller's source is used when given, otherwise a remembered local one, so that focusable
    // and the focus animation state always observe the same interactions.
    val interactions = source ?: remember { MutableInteractionSource() }
    val focus = rememberCardFocusAnimationState(interactions)
    // Re-evaluated only when cardType changes.
    val displayPlayIcon = remember(state.cardType) { mutableStateOf(state.cardType.isDirectPlay) }
    // Keyed on the whole state, so the flag is true exactly when the current state is a
    // continue-watching card with non-null progress; the non-null assertion below depends on this.
    val displayProgressBar =
        remember(state) {
            mutableStateOf(
                state.cardType == CardData.StandardCardData.CardType.TypeContinueWatching && state.progress != null
            )
        }

    // Recomputed only when assetId changes; the slot text, image URL, content type and item index
    // in the JSON are those read when the id last changed.
    val metaInfo = remember(state.metaInfo.assetId) {
        qaJson(
            when (state.cardMeta?.cardMetaType) {
                CardMetaType.TAG_WITH_TITLE -> state.cardMeta?.slot2
                else -> state.cardMeta?.slot1
            },
            state.metaInfo.assetId,
            state.imgUrl,
            state.metaInfo.contentType.toString(),
            state.analyticInfo.itemIndex
        )
    }
    // enabled defaults to false, so the card takes focus only when the caller enables it, and
    // cardScale then reacts to that focus.
    val cardModifier = modifier
        .applyAccessibilityTag(R.id.card, context, metaInfo, state.contentDescription)
        .focusable(enabled, interactions)
        .cardScale(focus)

    ConstraintLayout(
        modifier = cardModifier
    ) {
        // All six refs are created on every composition; refs whose child is skipped by the
        // conditions below stay unused.
        val (
            image,
            iconPlay,
            progressBar,
            metaData,
            label,
            lock
        ) = createRefs()

        val shape = RoundedCornerShape(AppTheme.sizes.card.img.borderRadius)
        // Without a placeholder URL the local placeholder resource is used instead
        val usePlaceholderRes = state.placeholderUrl.isNullOrEmpty()
        // Chooses the placeholder painter passed to AdaptiveImage: placeholderUrl null or "" loads
        // state.placeholder, otherwise the URL.
        val painter = rememberAsyncImagePainter(
            if (usePlaceholderRes) state.placeholder else state.placeholderUrl
        )

        AdaptiveImage(
            state.imgUrl,
            Modifier
                .aspectRatio(state.cardType.aspectRatio.value)
                .cardBorder(focus)
                .cardShadow(focus, shape)
                .clip(shape)
                .constrainAs(image) {
                    // The image is anchored to the top and both sides of the parent, and every
                    // overlay is positioned relative to this ref.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .applyAccessibilityTag(
                    R.id.iv_preview,
                    context,
                    null,
                    "Preview Image, ${state.cardMeta?.slot1}"
                ),
            state.placeholderUrl,
            state.contentDescription,
            painter,
            ContentScale.Crop,
            ContentScale.Crop,
        )

        // Linking all four sides to the image centres the play icon on it.
        if (displayPlayIcon.value) {
            Icon(
                modifier = Modifier
                    .constrainAs(iconPlay) {
                        top.linkTo(image.top)
                        bottom.linkTo(image.bottom)
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                    },
                context = context
            )
        }
        if (displayProgressBar.value) {
            val margin = AppTheme.sizes.card.progress.margin
            // Non-null whenever this branch runs, because displayProgressBar was derived from this
            // same state with progress != null.
            val progress = state.progress!!
            ProgressBar(
                modifier = Modifier
                    .padding(horizontal = margin)
                    .fillMaxWidth()
                    .constrainAs(progressBar) {
                        bottom.linkTo(image.bottom, margin)
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                    },
                progress = progress,
            )
        }
        if (state.cardMeta != null) {
            val gap = AppTheme.sizes.card.gap
            CardMetadata(
                Modifier
                    .constrainAs(metaData) {
                        // A verticalBias of 0 pins the metadata to the top of the space between
                        // image bottom plus gap and the parent bottom.
                        top.linkTo(image.bottom, gap)
                        bottom.linkTo(parent.bottom)
                        verticalBias = 0f
                    }
                    .hideForAccessibility(),
                state.cardMeta,
                context
            )
        }
        if (state.isLocked) {
            val margin = AppTheme.sizes.card.label.margin
            Label(
                LabelData(iconRes = R.drawable.lock_keyhole),
                Modifier
                    .constrainAs(lock) {
                        // Places the lock icon in the image's top-start corner, inset by the label
                        // margin on both axes.
                        top.linkTo(image.top, margin)
                        start.linkTo(image.start, margin)
                    }
                    .applyAccessibilityTag(R.id.lock_icon, context)
            )
        }
        state.label?.let { labelData ->
            val margin = AppTheme.sizes.card.label.margin
            Label(
                labelData,
                Modifier.constrainAs(label) {
                    // For an unlocked card the label starts at image.start plus margin; for a
                    // locked card it starts 3.dp after the lock's end, so the lock and label form
                    // one row.
                    top.linkTo(image.top, margin)
                    // Placed right after the lock icon when the card is locked
                    start.linkTo(
                        if (state.isLocked) lock.end else image.start,
                        if (state.isLocked) 3.dp else margin
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun TvCard2x3Preview() {
    TvTheme {
    }
}

@Preview
@Composable
fun TvCard16x9Preview() {
    TvTheme {
    }
}

@Preview
@Composable
fun TvCard1x1Preview() {
    TvTheme {
    }
}
