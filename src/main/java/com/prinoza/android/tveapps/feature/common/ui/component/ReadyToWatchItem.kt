/*
 * Renders one list row for a watchable episode in Compose. The row has a fixed-size preview image
 * with a play or replay badge, three single-line text fields, a trash icon that reports taps to
 * the caller, and a description that expands and collapses. The expanded or collapsed flag is the
 * row's own state, remembered per asset id. On every recomposition, both the arrow icon's rotation
 * and the description's line limit are derived from that flag, so the two stay in step. A private
 * preview renders both action variants stacked with a divider between them.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * Expansion is handled entirely inside this function, so callers can neither read nor preset it.
 * The only outward event is onTrashClick, which defaults to doing nothing.
 */
@Composable
fun ReadyToWatchItem(model: ReadyToWatch, modifier: Modifier = Modifier, onTrashClick: () -> Unit = {}) {
    val context = LocalContext.current
    // Loads placeholderUrl and passes it to AdaptiveImage as the placeholder for previewImageUrl.
    // In inspection mode a plain gray ColorPainter is used instead, so previews don't depend on
    // the network.
    val imagePainter = rememberAsyncImagePainter(model.placeholderUrl)
    // Keyed on assetId, so the flag survives recomposition for the same asset but resets to
    // COLLAPSED when the row is handed a different asset. Because this is remember and not
    // rememberSaveable, the flag is lost when the composition is recreated.
    val expandedState = remember(model.assetId) { mutableStateOf(DescriptionState.COLLAPSED) }
    // Targets 180 degrees when EXPANDED and 0 when COLLAPSED, animating between them, so the arrow
    // icon turns half a turn on each toggle.
    val imageRotation by animateFloatAsState(targetValue = if (expandedState.value == DescriptionState.EXPANDED) 180f else 0f)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box is fixed at 129 by 74 dp. Box draws its children in order, so the badge
            // Image declared after AdaptiveImage overlays the picture, aligned to its bottom-end
            // corner.
            Box(modifier = Modifier.size(width = 129.dp, height = 74.dp)) {
                AdaptiveImage(
                    model.previewImageUrl, modifier = Modifier
                        .fillMaxSize()
                        .applyAccessibilityTag(R.id.iv_preview, context),
                    placeholder = if (LocalInspectionMode.current) ColorPainter(Color.Gray) else imagePainter
                )
                Image(
                    painter = painterResource(
                        when (model.action) {
                            PlayAction.Play -> R.drawable.ic_card_play_button
                            PlayAction.Replay -> R.drawable.ic_circle_replay
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 10.dp, bottom = 10.dp)
                        .applyAccessibilityTag(
                            when (model.action) {
                                PlayAction.Play -> R.id.iv_play
                                PlayAction.Replay -> R.id.iv_replay
                            },
                            context
                        )
                )
            }
            // weight(1f) gives this column whatever width is left after the 129 dp image box and
            // the trash icon. Long texts are therefore cut to one line by maxLines instead of
            // pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = model.episodeNumber,
                    style = TextStyles.b3Regular,
                    color = Colors.gray200Legacy,
                    maxLines = 1,
                    modifier = Modifier.applyAccessibilityTag(R.id.tv_episode_number, context)
                )
                Text(
                    text = model.episodeName,
                    style = TextStyles.b1SemiBold,
                    color = Colors.white,
                    maxLines = 1,
                    modifier = Modifier.applyAccessibilityTag(R.id.tv_episode_name, context)
                )
                Text(
                    text = model.episodeInfo,
                    style = TextStyles.b3Regular,
                    color = Colors.gray200Legacy,
                    maxLines = 1,
                    modifier = Modifier.applyAccessibilityTag(R.id.tv_episode_info, context)
                )
            }
            // The icon takes 32 dp in total: 16 dp of glyph inside 8 dp of padding on each side. A
            // tap only invokes onTrashClick; the row does not hide or remove itself, so the caller
            // must update its list.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_trash),
                contentDescription = null,
                Modifier
                    .padding(8.dp)
                    .size(16.dp)
                    .applyAccessibilityTag(R.id.iv_trash, context)
                    .clickable { onTrashClick() },
                tint = Colors.white
            )
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // animateContentSize comes before the padding, so the height change between the two
            // line limits animates. The 40 dp end padding keeps the text clear of the arrow beside
            // it. For example, collapsed shows two lines ending in an ellipsis, while expanded
            // shows up to five, and text longer than that still ends in an ellipsis.
            Text(
                text = model.description,
                style = TextStyles.b3Regular,
                color = Colors.white,
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .padding(end = 40.dp)
                    .applyAccessibilityTag(R.id.tv_description, context),
                overflow = TextOverflow.Ellipsis,
                maxLines = when (expandedState.value) {
                    DescriptionState.EXPANDED -> 5
                    DescriptionState.COLLAPSED -> 2
                }
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_up),
                contentDescription = null,
                Modifier
                    .padding(8.dp)
                    .size(16.dp)
                    .rotate(imageRotation)
                    .applyAccessibilityTag(R.id.iv_expand, context)
                    .clickable {
                        // Writing the state triggers recomposition, which changes the
                        // description's maxLines and the rotation target together. Tapping twice
                        // returns the row to COLLAPSED.
                        expandedState.value = when (expandedState.value) {
                            DescriptionState.EXPANDED -> DescriptionState.COLLAPSED
                            DescriptionState.COLLAPSED -> DescriptionState.EXPANDED
                        }
                    },
                tint = Colors.white
            )
        }
    }
}

@Pixel4Preview
@Composable
private fun ReadyToWatchPreview() {
    // Wrapped in AppTheme so the preview uses the app's theme rather than bare defaults.
    AppTheme {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Distinct assetId values give each previewed item its own expansion state.
            ReadyToWatchItem(
                model = ReadyToWatch(
                    assetId = "1",
                    placeholderUrl = "https://images.unsplash.com/photo-1592435181749-f70228a96def?auto=format&fit=crop&q=80&w=1000&ixlib=rb-4.0.3",
                    previewImageUrl = "https://images.unsplash.com/photo-1592435181749-f70228a96def?auto=format&fit=crop&q=80&w=1000&ixlib=rb-4.0.3",
                    episodeNumber = "Chicago P.D. • S9:E7",
                    episodeName = "It Is What It Is",
                    episodeInfo = "Action & Adventure",
                    description = "After busting a multi-million dollar narcotics bust, a sudden catastrophe hits a group of Chicago PD officers. The situation becomes even more convoluted as Olinsky enters the fray. It\'s pandemonium.",
                    action = PlayAction.Play
                ), onTrashClick = {}
            )
            // A 1 dp full-width strip in gray500Legacy, drawn as the divider between the two
            // previewed rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.gray500Legacy)
                    .height(1.dp)
            )
            ReadyToWatchItem(
                model = ReadyToWatch(
                    assetId = "2",
                    placeholderUrl = "https://images.unsplash.com/photo-1592435181749-f70228a96def?auto=format&fit=crop&q=80&w=1000&ixlib=rb-4.0.3",
                    previewImageUrl = "https://images.unsplash.com/photo-1592435181749-f70228a96def?auto=format&fit=crop&q=80&w=1000&ixlib=rb-4.0.3",
                    episodeNumber = "Chicago P.D. • S9:E7",
                    episodeName = "It Is What It Is",
                    episodeInfo = "Action & Adventure",
                    description = "After busting a multi-million dollar narcotics bust, a sudden catastrophe hits a group of Chicago PD officers. The situation becomes even more convoluted as Olinsky enters the fray. It\'s pandemonium.",
                    action = PlayAction.Replay
                ), onTrashClick = {}
            )
        }
    }
}

/**
 * Only two states exist, which keeps the maxLines and toggle when expressions exhaustive without
 * an else branch.
 */
private enum class DescriptionState {
    COLLAPSED, EXPANDED
}
