/*
 * Draws one episode row with Jetpack Compose: a thumbnail with an optional action button and
 * watch-progress bar, the episode number, name and info text, My List and download controls, a
 * description that can expand, and an optional sponsor strip. The EpisodeCard class holds the Data
 * model, the enums, the listener contract and the line limits, and the EpisodeCard composable
 * renders from them. Card, action, My List and download taps go to the Listener with the same Data
 * the card was drawn from. Description expansion is kept in saveable local state that starts from
 * Data.descriptionState, and a text-layout callback decides whether the expand arrow is usable.
 */
package com.prinoza.android.tveapps.component.card

import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.component.DownloadProgress
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.component.toStatus
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * Groups the card's model, enums, listener contract and constants; the top-level composable of the
 * same name does the drawing.
 */
class EpisodeCard {

    /**
     * The composable never reads analyticInfo or metaInfo. descriptionState only seeds the
     * expansion state when the card is first composed, so changing this var later does not change
     * a card already shown. A null downloadsItem is handed straight to toStatus() for the download
     * slot.
     */
    data class Data(
        val name: String,
        val previewUrl: String,
        val description: String,
        val episodeNumber: String,
        val info: String,
        val progress: PercentProgress,
        val analyticInfo: AnalyticInfo,
        val inMyList: Boolean,
        var downloadsItem: DownloadItem? = null,
        var descriptionState: DescriptionState = DescriptionState.COLLAPSED,
        var placeholderUrl: String? = null,
        val actionIcon: ActionIcon,
        val metaInfo: MetaInfo,
        val sponsorLogo: SponsorLogo?,
        val isMyListEnabled: Boolean = true
    )

    /**
     * EXPANDED lets the description use up to MAX_LINES_COUNT lines and rotates the arrow to 180
     * degrees; COLLAPSED limits it to MIN_LINES_COUNT lines with the arrow at 0 degrees.
     */
    enum class DescriptionState {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Picks the thumbnail overlay: PLAY and REPLY both call onPlayButtonClick, LOCK calls
     * onSignInButtonClick, and NONE composes no button at all.
     */
    enum class ActionIcon {
        PLAY,
        REPLY,
        LOCK,
        NONE
    }

    /**
     * Every callback receives the card's Data as it was passed in; onCardClick alone has an empty
     * default body, so implementers must supply the other five.
     */
    interface Listener {
        fun onPlayButtonClick(data: Data)
        fun onSignInButtonClick(data: Data)
        fun addToMyList(data: Data)
        fun removeFromMyList(data: Data)
        fun onDownloadBtnClick(data: Data)
        fun onCardClick(data: Data) {}
    }

    companion object {
        /**
         * Description line limits: 2 lines when collapsed, 5 when expanded; text longer than the
         * active limit ends with an ellipsis.
         */
        const val MIN_LINES_COUNT = 2
        const val MAX_LINES_COUNT = 5

        /**
         * Blank Data: empty text fields, default progress, not in My List, collapsed, no action
         * icon, and a sponsor logo whose img is empty.
         */
        val default = Data("", "", "", "", "",
            PercentProgress(), AnalyticInfo.EMPTY, false,
            descriptionState = DescriptionState.COLLAPSED, placeholderUrl = null,
            actionIcon = ActionIcon.NONE, metaInfo = MetaInfo.EMPTY, sponsorLogo = SponsorLogo("", "", false)
        )
    }
}


/**
 * Only the expansion state and the overflow flag live inside the card; everything else is read
 * from data on each recomposition, so callers change the card by passing new Data.
 */
@Composable
fun EpisodeCard(
    data: EpisodeCard.Data,
    isDownloadEnabled: Boolean,
    listener: EpisodeCard.Listener?,
    modifier: Modifier = Modifier
) {
    // Coil loads placeholderUrl asynchronously, and the painter is handed to AdaptiveImage as its
    // placeholder for the preview image.
    val placeholderPainer = rememberAsyncImagePainter(model = data.placeholderUrl)
    // rememberSaveable without keys runs this initializer once, so the user's toggle survives
    // recomposition and saved-state restoration, while a later data.descriptionState for the same
    // slot is ignored.
    val expandedState = rememberSaveable {
        mutableStateOf(data.descriptionState)
    }
    // Holds a rotation angle in degrees, not a painter: it animates over 250 ms from 0 to 180 when
    // expanding and back to 0 when collapsing.
    val expandIconPainter by animateFloatAsState(
        targetValue = if (expandedState.value == EpisodeCard.DescriptionState.EXPANDED) 180f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = "description_rotation"
    )
    // Written by the description's onTextLayout; plain remember, so after restoration it starts
    // false until the next text layout sets it again.
    val isExpandable = remember { mutableStateOf(false) }
    // The caller's modifier is applied before clickable, so any padding it adds lies outside the
    // touch area of the card.
    Column(
        Modifier
            .then(modifier)
            .clickable { listener?.onCardClick(data) }
            .applyAccessibilityTag(R.id.lay_body, LocalContext.current)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 129 by 74 dp frame; the image is composed first, so the action button and
            // the progress bar are drawn on top of it.
            Box(
                modifier = Modifier
                    .width(129.dp)
                    .height(74.dp),
                contentAlignment = Alignment.TopStart
            ) {
                AdaptiveImage(
                    url = data.previewUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .applyAccessibilityTag(R.id.iv_preview, LocalContext.current),
                    placeholder = placeholderPainer,
                    contentScale = ContentScale.Crop
                )
                //Play Button
                val (actionIconRes, actionIconDescription) = when (data.actionIcon) {
                    EpisodeCard.ActionIcon.PLAY -> R.drawable.ic_card_play_button to "Play"
                    EpisodeCard.ActionIcon.REPLY -> R.drawable.ic_circle_replay to "Replay"
                    EpisodeCard.ActionIcon.LOCK -> R.drawable.ic_lock to "Lock"
                    EpisodeCard.ActionIcon.NONE -> null to null
                }
                // NONE maps to a null pair, so no button and no touch target is added over the
                // thumbnail.
                if (actionIconRes != null) {
                    Box(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomEnd)
                            .padding(end = 10.dp, bottom = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The handler checks data.actionIcon again instead of the chosen resource:
                        // LOCK routes to sign-in, and both PLAY and REPLY route to play.
                        IconButton(
                            onClick = {
                                if (data.actionIcon == EpisodeCard.ActionIcon.LOCK) {
                                    listener?.onSignInButtonClick(data)
                                } else {
                                    listener?.onPlayButtonClick(data)
                                }
                            },
                            modifier = Modifier
                                .width(33.dp)
                                .height(33.dp)
                                .applyAccessibilityTag(R.id.iv_play, LocalContext.current)
                        ) {
                            // Color.Unspecified keeps the drawable's own colours instead of
                            // tinting them.
                            Icon(
                                painter = painterResource(id = actionIconRes),
                                contentDescription = actionIconDescription,
                                modifier = Modifier
                                    .width(33.dp)
                                    .height(33.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
                //Progress
                if (data.progress.hasProgress) {
                    // Shown only when progress.hasProgress; a 4 dp bar across the full width of
                    // the thumbnail, pinned to its bottom edge.
                    ViewProgress(
                        progress = data.progress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 4.dp)
                            .align(alignment = Alignment.BottomCenter)
                            .applyAccessibilityTag(R.id.pb_watch_progress, LocalContext.current)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            //Episode num, name and info
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The font size comes from a dimension resource whose raw value is reused as sp
                // and overrides the style's size; for example, a 12 dp dimension becomes 12 sp.
                Text(
                    text = data.episodeNumber,
                    modifier = Modifier.applyAccessibilityTag(
                        tag = R.id.tv_episode_number,
                        LocalContext.current,
                        description = data.episodeNumber
                    ),
                    color = colorResource(id = R.color.gray200_legacy),
                    fontSize = dimensionResource(id = R.dimen.episode_card_episode_number_text_size).value.sp,
                    style = TextStyles.regular12_100
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The name is cut to one line with an ellipsis, while the number and info lines
                // have no line limit.
                Text(
                    text = data.name,
                    modifier = Modifier.applyAccessibilityTag(
                        tag = R.id.tv_episode_name,
                        LocalContext.current,
                        description = data.name
                    ),
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.episode_card_episode_name_text_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.semiBold14_100
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = data.info,
                    modifier = Modifier.applyAccessibilityTag(
                        tag = R.id.tv_episode_info,
                        LocalContext.current,
                        description = data.info
                    ),
                    color = colorResource(id = R.color.gray200_legacy),
                    fontSize = dimensionResource(id = R.dimen.episode_card_episode_info_text_size).value.sp,
                    style = TextStyles.regular12_140
                )
            }
            Column(
                modifier = Modifier
            ) {
                //My List button
                IconButton(
                    onClick = {
                        if (data.inMyList) {
                            // The tap follows inMyList: remove when present, add when absent. The
                            // card never flips inMyList itself, so the plus or minus icon changes
                            // only when new Data arrives.
                            listener?.removeFromMyList(data)
                        } else {
                            listener?.addToMyList(data)
                        }
                    },
                    modifier = Modifier
                        .width(44.dp)
                        .height(40.dp)
                        .alpha(if (data.isMyListEnabled) 1f else 0f)
                        .applyAccessibilityTag(R.id.iv_my_list, LocalContext.current),
                    enabled = data.isMyListEnabled
                ) {
                    // When isMyListEnabled is false the button above is fully transparent and
                    // disabled but keeps its 44 by 40 dp size, so the column and the text beside
                    // it keep the same width.
                    Icon(
                        painter = painterResource(
                            id = when (data.inMyList) {
                                true -> R.drawable.ic_minus
                                false -> R.drawable.ic_plus
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width(30.dp)
                            .height(30.dp),
                        tint = Color.Unspecified
                    )
                }
                //Download status slot
                if (isDownloadEnabled) {
                    // Composed only when isDownloadEnabled; the whole 44 by 40 dp box is the touch
                    // target, and DownloadProgress shows a status derived from downloadsItem,
                    // which may be null.
                    Box(
                        modifier = Modifier
                            .width(44.dp)
                            .height(40.dp)
                            .applyAccessibilityTag(R.id.iv_download, LocalContext.current)
                            .clickable { listener?.onDownloadBtnClick(data) },
                        contentAlignment = Alignment.Center
                    ) {
                        DownloadProgress(
                            state = data.downloadsItem.toStatus(),
                            modifier = Modifier
                                .width(30.dp)
                                .height(30.dp)
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // Description block
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text the width left after the 64 dp spacer and the 44 dp arrow,
            // and animateContentSize animates the height change between 2 and 5 lines over 250 ms.
            // The layout callback marks the arrow usable when collapsed text overflows, or
            // whenever expanded: a four-line text collapsed overflows and gets the arrow, while a
            // one-line text does not.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize(animationSpec = tween(durationMillis = 250))
                    .applyAccessibilityTag(
                        tag = R.id.tv_description,
                        LocalContext.current,
                        description = data.description
                    ),
                text = data.description,
                color = colorResource(id = R.color.white),
                maxLines = if (expandedState.value == EpisodeCard.DescriptionState.EXPANDED) EpisodeCard.MAX_LINES_COUNT else EpisodeCard.MIN_LINES_COUNT,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = {
                    isExpandable.value =
                        (it.hasVisualOverflow && expandedState.value == EpisodeCard.DescriptionState.COLLAPSED)
                                || expandedState.value == EpisodeCard.DescriptionState.EXPANDED
                },
                style = TextStyles.regular14_140
            )
            Spacer(Modifier.width(64.dp))
            // Because an expanded card always counts as expandable, the user can always collapse
            // it again. The tap flips only local state and does not call the listener or write
            // back to data. When not expandable, the arrow is invisible and disabled but still
            // holds its space.
            IconButton(
                onClick = {
                    expandedState.value =
                        if (expandedState.value == EpisodeCard.DescriptionState.EXPANDED) EpisodeCard.DescriptionState.COLLAPSED
                        else EpisodeCard.DescriptionState.EXPANDED
                },
                modifier = Modifier
                    .width(44.dp)
                    .height(40.dp)
                    .alpha(if (isExpandable.value) 1f else 0f)
                    .applyAccessibilityTag(R.id.iv_expand, LocalContext.current),
                enabled = isExpandable.value
            ) {
                // graphicsLayer applies the animated angle at draw time, so the rotation does not
                // change the layout.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { rotationZ = expandIconPainter },
                    tint = Color.Unspecified
                )
            }
        }

        //Sponsor Logo related nodes
        if (!data.sponsorLogo?.img.isNullOrEmpty()) {
            // The strip appears only when sponsorLogo is non-null and its img is non-empty; the 8
            // dp gap belongs to the strip, so it vanishes with it.
            Spacer(Modifier.height(8.dp))
            // A full-width 36 dp band with a translucent white background, centring the label and
            // the logo side by side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(colorResource(R.color.white10)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label text comes from a string resource, and the logo height comes from a
                // dimension resource, with its width following the image.
                Text(
                    text = stringResource(R.string.sponsored_by),
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.sponsor_label, LocalContext.current),
                    style = ComponentsTexStyles.episodesSponsoredBy
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Sponsor logo
                SponsorLogo(
                    url = data.sponsorLogo?.img ?: "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(dimensionResource(R.dimen.sponsor_logo_height))
                        .applyAccessibilityTag(R.id.sponsor_logo, LocalContext.current),
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewEpisodeCard() {
    // Sample values exercise most slots: progress 50 draws the bar, inMyList shows the minus icon,
    // PLAY adds the action button, and a non-empty img shows the sponsor strip.
    val data = EpisodeCard.Data(
        name = "Episode 1: The Beginning",
        previewUrl = "https://via.placeholder.com/150",
        description = "This is a sample description for the episode. It provides an overview of the episode content.",
        episodeNumber = "S1:E1",
        info = "45 min | Drama",
        progress = PercentProgress(value = 50),
        analyticInfo = AnalyticInfo.EMPTY,
        inMyList = true,
        downloadsItem = null,
        descriptionState = EpisodeCard.DescriptionState.COLLAPSED,
        placeholderUrl = "https://via.placeholder.com/150",
        actionIcon = EpisodeCard.ActionIcon.PLAY,
        metaInfo = MetaInfo.EMPTY,
        sponsorLogo = SponsorLogo(
            img = "https://via.placeholder.com/50",
            isThemed = false
        ),
        isMyListEnabled = true
    )

    AppTheme {
        EpisodeCard(
            data = data,
            isDownloadEnabled = true,
            listener = object : EpisodeCard.Listener {
                override fun addToMyList(data: EpisodeCard.Data) {}

                override fun removeFromMyList(data: EpisodeCard.Data) {}

                override fun onPlayButtonClick(data: EpisodeCard.Data) {}

                override fun onSignInButtonClick(data: EpisodeCard.Data) {}

                override fun onDownloadBtnClick(data: EpisodeCard.Data) {}
            },
            modifier = Modifier.padding(16.dp)
        )
    }

}
