/*
 * Builds the priority feature card in two forms: an abstract Android View, derived from
 * AbstractComposeView, that keeps card Data, an alpha and a button listener in Compose snapshot
 * state, and standalone composables for the hub, home and detail screens. Callers assemble Data,
 * often using ButtonsFactory to decide which ActionButtons appear and in what order. setData and
 * updateDownloadStatus swap the whole state object, so any composition reading it recomposes. Each
 * screen composable draws an optional cropped background under a gradient, then a content column
 * built from shared private pieces whose call order sets the vertical order. Fade values arrive as
 * lambdas and are read inside graphicsLayer blocks, so changing them redraws layers without
 * recomposing.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.prinoza.android.tveapps.component.card.priority

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.LabelData
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.feature.common.ui.component.toStatus
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.ClickThroughTargetType
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.utils.isTablet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.prinoza.android.tveapps.component.TitleLogo
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.utils.extentions.isUrl
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import androidx.compose.ui.platform.LocalUriHandler
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard.Data
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import androidx.compose.foundation.layout.Spacer
import com.prinoza.android.tveapps.utils.extensions.supportsSponsorship
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat

abstract class PriorityFeatureCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Holds defaultData until setData replaces it. Data is immutable, so every change assigns a
     * whole new object rather than mutating fields.
     */
    protected var _data: Data by mutableStateOf(defaultData)
    /**
     * Written here only by animateCard. For progress from 0 up to 0.4 it falls linearly from 1 to
     * 0.
     */
    protected var _alpha: Float by mutableStateOf(1f)
    /**
     * Kept as state, so a composition reading it sees a replaced listener. Null means no listener
     * is set.
     */
    var btnClickListener: ((ActionButton, Data) -> Unit)? by mutableStateOf(null)

    /**
     * Input for the first button. ButtonsFactory turns DISABLED into no button and SIGN_IN into
     * the sign-in button. PLAY and RESUME both produce a PlayButton with different default labels,
     * and REPLAY produces a ReplayButton.
     */
    enum class PlayState {
        PLAY,
        RESUME,
        REPLAY,
        DISABLED,
        SIGN_IN
    }

    @Parcelize
    data class Identifiers(
        val cardLabel: Int = R.id.unknown,
        val sponsorLabel: Int = R.id.unknown,
        val sponsorLogo: Int = R.id.unknown,
        val slot3: Int = R.id.unknown,
        val callToAction: Int = R.id.unknown
    ) : Parcelable

    /**
     * Immutable, Parcelable description of one card. Only backgroundUrl, cta, slot1, buttons and
     * contentDescription lack defaults. The composables below apply these rules: an empty titleUrl
     * falls back to the title text even when the title is empty, and a non-empty slot3 replaces
     * slot1 and slot2 in CommonContentInfo. An empty externalUrl leaves the home card without
     * click handling.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Data(
        val title: String = "",
        val backgroundUrl: String,
        val cta: String,
        val titleUrl: String = "",
        val slot1: String,
        val slot2: String? = null,
        val slot3: String? = null,
        val progress: PercentProgress = PercentProgress(),
        val buttons: List<ActionButton>,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val playMetaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
        val contentDescription: String,
        val placeholder: String? = null,
        val isShowBackgroundEnable: Boolean = true,
        val externalUrl: String = "",
        val sponsorLogoUrl: String = "",
        val cardLabel: String? = null,
        val identifiers: Identifiers = Identifiers(),
        val labels: List<LabelData> = emptyList(),
        val clickThroughTargetType: ClickThroughTargetType? = null
    ) : Parcelable


    /**
     * Replaces the state in a single assignment. It also copies contentDescription onto the View,
     * so accessibility services reading the View itself get the text.
     */
    fun setData(data: Data) {
        _data = data
        setContentDescription(data.contentDescription)
    }

    /**
     * Rebuilds Data so that every DownloadButton is copied with the new state, while other buttons
     * keep their instance and position. Several DownloadButtons all receive the state.
     * mutableStateOf compares values with equals by default, so an equal result does not trigger
     * recomposition.
     */
    fun updateDownloadStatus(state: DownloadView.State) {
        _data =
            _data.copy(buttons = _data.buttons.map { if (it is ActionButton.DownloadButton) it.copy(state) else it })
    }

    // Fades the card out linearly over the first 40% of the progress.
    fun animateCard(progress: Float) {
        // Example: progress 0.2 gives 1 - 0.2 / 0.4 = 0.5, and 0.4 or more gives 0. Only the upper
        // side is clamped, so a negative progress such as -0.2 yields 1.5.
        _alpha = if (progress >= 0.4f) {
            0f
        } else {
            1 - progress / 0.4f
        }
    }


    /**
     * Input for the second button. DISABLED adds nothing, and CAN_ADD, CAN_REMOVE and PROFILE map
     * to AddButton, RemoveButton and Profile.
     */
    enum class PlayListState {
        DISABLED,
        CAN_ADD,
        CAN_REMOVE,
        PROFILE
    }

    /**
     * Receiver for the buildButtonsList block. Each call appends at most one button, so the order
     * of calls is the order of the list.
     */
    interface ButtonCreationScope {


        fun addPlayButton(
            playState: PlayState,
            labelFirstPart: String? = null,
            labelSecondPart: String? = null
        )

        fun addPlaylistButton(playListState: PlayListState)

        fun addDownloadButton(downloadItem: DownloadItem?)

        fun addInfoButton()

        fun addEmailSubscribeButton()

        fun addShowCollectionButton()

        fun addHubButton()
    }

    /**
     * Turns play and playlist states plus flags into an ordered ActionButton list. resProvider is
     * used only for the default play, resume and replay labels.
     */
    class ButtonsFactory(
        private val resProvider: ResProvider
    ) {
        /**
         * Creates a fresh list, runs builder against an anonymous ButtonCreationScope whose
         * methods append to that list, and returns it. with() only makes the object the receiver
         * of builder. Duplicates are kept: calling addInfoButton twice yields two InfoButtons.
         */
        fun buildButtonsList(builder: ButtonCreationScope.() -> Unit): List<ActionButton> {
            val buttons = mutableListOf<ActionButton>()
            with(
                object : ButtonCreationScope {
                    override fun addPlayButton(
                        playState: PlayState,
                        labelFirstPart: String?,
                        labelSecondPart: String?
                    ) {
                        // The when yields null for DISABLED, so ?.also adds nothing. Label parts
                        // supplied by the caller win over resource labels. Example: RESUME with
                        // labelFirstPart null and labelSecondPart "S1 E2" gives
                        // PlayButton(resume_button text, "S1 E2"). REPLAY ignores both label
                        // parts.
                        when (playState) {
                            PlayState.DISABLED -> null
                            PlayState.SIGN_IN -> ActionButton.SignIn
                            PlayState.REPLAY -> ActionButton.ReplayButton(resProvider.getString(R.string.replay_button))
                            PlayState.RESUME -> ActionButton.PlayButton(
                                labelFirstPart ?: resProvider.getString(R.string.resume_button),
                                labelSecondPart
                            )

                            PlayState.PLAY -> ActionButton.PlayButton(
                                labelFirstPart ?: resProvider.getString(R.string.play_button),
                                labelSecondPart
                            )
                        }?.also(buttons::add)
                    }

                    override fun addPlaylistButton(playListState: PlayListState) {
                        // Uses the same null-skip pattern: DISABLED adds no button.
                        when (playListState) {
                            PlayListState.CAN_ADD -> ActionButton.AddButton
                            PlayListState.CAN_REMOVE -> ActionButton.RemoveButton
                            PlayListState.PROFILE -> ActionButton.Profile
                            PlayListState.DISABLED -> null
                        }?.also(buttons::add)
                    }

                    override fun addDownloadButton(downloadItem: DownloadItem?) {
                        // Always appends a button, even when downloadItem is null. The nullable
                        // item is handed to toStatus unchanged to obtain the button's initial
                        // status.
                        buttons.add(ActionButton.DownloadButton(downloadItem.toStatus()))
                    }

                    override fun addInfoButton() {
                        buttons.add(ActionButton.InfoButton())
                    }

                    override fun addEmailSubscribeButton() {
                        buttons.add(ActionButton.EmailButton)
                    }

                    override fun addShowCollectionButton() {
                        buttons.add(ActionButton.CollectionButton)
                    }

                    override fun addHubButton() {
                        buttons.add(ActionButton.HubButton)
                    }
                },
                builder
            )
            return buttons
        }

        /**
         * Convenience overload with a fixed order: play, playlist, then download, info, email,
         * collection and hub as flagged. With all defaults it returns PlayButton(play_button text,
         * null), Profile and InfoButton. showDownloadBtn is nullable, and only true adds the
         * button; null and false both skip it.
         */
        fun buildButtonsList(
            playState: PlayState = PlayState.PLAY,
            playListState: PlayListState = PlayListState.PROFILE,
            playBtnText1: String? = null,
            playBtnText2: String? = null,
            showInfoBtn: Boolean = true,
            showDownloadBtn: Boolean? = null,
            showEmailBtn: Boolean = false,
            downloadItem: DownloadItem? = null,
            showCollectionBtn: Boolean = false,
            showHubBtn: Boolean = false
        ) = buildButtonsList {
            addPlayButton(playState, playBtnText1, playBtnText2)
            addPlaylistButton(playListState)
            if (showDownloadBtn == true) addDownloadButton(downloadItem)
            if (showInfoBtn) addInfoButton()
            if (showEmailBtn) addEmailSubscribeButton()
            if (showCollectionBtn) addShowCollectionButton()
            if (showHubBtn) addHubButton()

        }
    }

    companion object {
        /**
         * Initial value of _data. It leaves labels and clickThroughTargetType at Data's defaults,
         * an empty list and null.
         */
        val defaultData = Data(
            title = "",
            backgroundUrl = "",
            cta = "",
            titleUrl = "",
            slot1 = "",
            slot2 = null,
            slot3 = null,
            progress = PercentProgress(),
            buttons = listOf(),
            metaInfo = MetaInfo.EMPTY,
            playMetaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            contentDescription = "",
            placeholder = null,
            isShowBackgroundEnable = true,
            externalUrl = "",
            sponsorLogoUrl = "",
            cardLabel = null,
            identifiers = Identifiers()
        )
    }

}

// Watch progress bar; shows and series never show it.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CommonContentProgress(data: PriorityFeatureCard.Data, context: Context) {
    // Both SHOW and SERIES are excluded. A null contentType matches neither, so the bar can still
    // appear.
    val isShowOrSeries = data.metaInfo.contentType == ContentType.SHOW ||
        data.metaInfo.contentType == ContentType.SERIES
    if (data.progress.hasProgress && !isShowOrSeries) {
        // One number drives the corner radius, the size height and the thickness passed to
        // ViewProgress, keeping the three consistent.
        val height = 6
        ViewProgress(
            data.progress,
            Modifier
                .semantics {
                    // testTagsAsResourceId exposes the testTag to UI Automator as a resource id.
                    // getResourceName returns the full package:type/entry name of
                    // lpi_watch_progress.
                    testTagsAsResourceId = true
                    testTag = context.resources.getResourceName(R.id.lpi_watch_progress)
                }
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(height.dp))
                .size(dimensionResource(R.dimen.priority_feature_card__progress_width), height.dp),
            Color.White,
            Colors.gray800,
            height.dp
        )
    }
}

@Composable
private fun CommonContentLabel(data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    // Null and empty labels both emit nothing, so no bottom padding is left behind.
    if (!data.cardLabel.isNullOrEmpty()) {
        Text(
            text = data.cardLabel,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.dimen_8))
                .applyAccessibilityTag(data.identifiers.cardLabel, context),
            style = ComponentsTexStyles.featureLabel
        )
    }
}

@Composable
private fun CommonContentCallToAction(data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    // The Text and its bottom margin are laid out even for an empty cta, so this space is reserved
    // in every content column that calls it.
    Text(
        text = data.cta,
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.priority_feature_card__title_margin_bottom))
            .applyAccessibilityTag(R.id.hero_cta, context),
        style = ComponentsTexStyles.featureCTA
    )
}

// Shows slot 3 as a description when present, otherwise slots 1 and 2 in a row.
@Composable
private fun CommonContentInfo(alignStart: Boolean, data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    // Example: a slot3 of "A new season begins" shows only that text with 24 dimen bottom padding.
    // A slot3 that is null or "" falls back to the slot row.
    if (!data.slot3.isNullOrEmpty()) {
        Text(
            text = data.slot3,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.dimen_24))
                .applyAccessibilityTag(R.id.hero_description, context),
            textAlign = if (alignStart) TextAlign.Start else TextAlign.Center,
            style = ComponentsTexStyles.featureSlot3
        )
    } else {
        Row(modifier = Modifier.padding(bottom = 32.dp)) {
            // slot1 is skipped when empty, while slot2 shows whenever it is non-null, even if
            // empty. With previewData the row reads "S1 E2 | " then "Smell the Love"; the divider
            // comes from slot1's own text.
            data.slot1.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = ComponentsTexStyles.featureSlot1)
            }
            data.slot2?.let {
                Text(text = it, style = ComponentsTexStyles.featureSlot2)
            }
        }
    }
}

@PixelCPreview
@Composable
private fun TabletSponsoredEpisodePriorityFeatureCardPreview() {
    AppTheme {
    }
}

@PixelCPreview
@Composable
private fun TabletNoSponsoredEpisodePriorityFeatureCardPreviewNoLogo() {
    AppTheme {
    }
}

@Pixel4Preview
@Composable
private fun PhoneCarouselHubTilePreviewWithSponsor() {
    AppTheme {

    }
}

@Pixel4Preview
@Composable
private fun PhoneCarouselHubTilePreviewWithoutSponsor() {
    AppTheme {
    }
}

@Pixel4Preview
@Composable
private fun PhoneTitleLogoPriorityFeatureCardPreview() {
    AppTheme {
    }
}

@PixelCPreview
@Composable
private fun TabletPriorityFeatureCardPreview() {
    AppTheme {
    }
}

@PixelCPreview
@Composable
private fun TabletCarouselHubTilePreviewWithSponsor() {
    AppTheme {
    }
}

@PixelCPreview
@Composable
private fun TabletCarouselHubTilePreviewWithoutSponsor() {
    AppTheme {
    }
}

@PixelCPreview
@Composable
private fun TabletHubPreviewWithSponsor() {
    AppTheme {
    }
}


// Tablets in landscape fade sideways; everything else fades from top to bottom.
@Composable
fun FeatureGradientOverlay(
    modifier: Modifier = Modifier
) {
    val currentConfig = LocalConfiguration.current
    val isLandscape = currentConfig.isLandscape()
    val isTabletLandscape = isTablet() && isLandscape

    // Both brushes run from transparent to black across the Box's full size, so the bottom edge
    // (vertical) or the right edge (horizontal) is darkest.
    val gradient = if (isTabletLandscape) Brush.horizontalGradient(
        colors = listOf(Color.Transparent, Color.Black),
    ) else Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black),
    )

    Box(modifier = modifier
        .fillMaxSize()
        .background(gradient))
}

/**
 * Hub screen card: a Box holding an optional background and HubPriorityFeatureContent. When
 * isMultiScreenEnable is set, which is isTablet() by default, the Box aligns content to the top
 * end, the background fills the height in landscape, and the content is a 500dp column at center
 * start. Otherwise the content is full width and sits at the bottom center.
 */
@Composable
fun HubPriorityFeatureCard(
    data: PriorityFeatureCard.Data,
    modifier: Modifier = Modifier,
    alpha: () -> Float = { 1F },
    isMultiScreenEnable: Boolean = isTablet()
) {
    val context = LocalContext.current
    // The painter for the placeholder URL is remembered across recompositions and is used only
    // outside inspection mode.
    val placeholder: Painter = rememberAsyncImagePainter(data.placeholder)
    val currentConfig = LocalConfiguration.current


    // fillMaxSize is applied before the caller's modifier, so the caller's modifiers act inside
    // the full available size.
    val finalModifier =
        Modifier
            .fillMaxSize()
            .then(modifier)

    // This alignment applies to children that have no align of their own. That includes the
    // sponsor box that HubPriorityFeatureContent emits on wide layouts, which therefore lands at
    // the top end.
    val boxAlignment = if (isMultiScreenEnable) Alignment.TopEnd else Alignment.TopStart

    Box(
        modifier = finalModifier,
        contentAlignment = boxAlignment
    ) {

        if (data.isShowBackgroundEnable) {
            val request = imageRequestBuilder(data.backgroundUrl)

            // Inspection mode uses a solid ColorPainter instead of the remembered URL painter.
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
                            // The image fills the height only for multi-screen in landscape. Every
                            // other case uses the fixed card height dimen.
                            if (isMultiScreenEnable && currentConfig.isLandscape()) {
                                it.fillMaxHeight()
                            } else {
                                it.height(dimensionResource(id = R.dimen.priority_feature_card__height))
                            }
                        }
                        .drawWithContent {
                            // The image is drawn first and the gradient rect over it, so the image
                            // fades to black at the bottom behind the text. Reversing the two
                            // calls would cover the gradient with the image.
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

        HubPriorityFeatureContent(
            isMultiScreenEnable,
            alpha,
            data,
            Modifier
                .let { if (isMultiScreenEnable) it.width(500.dp) else it.fillMaxWidth() }
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_list_item_horizontal_spacing))
                .let {
                    // Bottom padding is 16dp on single-screen layouts and 48dp on multi-screen
                    // portrait. Multi-screen landscape gets none, because the content is centered
                    // vertically there.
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


// Hub variant of the priority feature card composable. It lays out
// the optional sponsor logo, the title or logo, the description and the slot texts.
@Composable
fun HubPriorityFeatureContent(
    isWide: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    modifier: Modifier = Modifier,
) {
    // Every value below is read straight from data with nothing remembered, so a new Data
    // recomposes the whole block.
    val context = LocalContext.current

    // On wide layouts the sponsor box is emitted before and outside the Column. It therefore
    // becomes a separate child of the caller's layout: inside HubPriorityFeatureCard's Box it
    // takes that Box's top-end alignment, and its top padding keeps it below the top navigation
    // height.
    if (isWide) {
        // The sponsor box needs a non-empty string that isUrl accepts; otherwise no sponsor box is
        // shown on either layout.
        if (data.sponsorLogoUrl.isNotEmpty() && data.sponsorLogoUrl.isUrl()) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.top_nav__height),
                        end = 32.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(colorResource(id = R.color.black70)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(start = 24.dp),
                        text = stringResource(id = R.string.sponsored_by),
                        style = ComponentsTexStyles.hubSponsoredBy,
                        color = Colors.gray50Legacy,
                        textAlign = TextAlign.Center,
                    )
                    SponsorLogo(
                        data.sponsorLogoUrl,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 24.dp
                        )
                    )
                }
            }
        }
    }
    // The width is 500dp on wide layouts and full width otherwise. The caller's modifier is
    // applied after both the width and the alpha layer.
    Column(
        modifier = Modifier
            .then(
                if (isWide) {
                    Modifier.width(500.dp)
                } else {
                    Modifier.fillMaxWidth()
                }
            )
            .graphicsLayer { this.alpha = alpha() }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isWide) {
            Alignment.Start
        } else {
            Alignment.CenterHorizontally
        }
    ) {

        // The header appears only when takeIfNotEmpty yields a value for cta.
        data.cta.takeIfNotEmpty()?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.priority_feature_card__hub_margin_bottom))
                    .applyAccessibilityTag(R.id.hub_header, context),
                style = ComponentsTexStyles.featureLabel,
                textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = if (isWide) {
                Alignment.BottomStart
            } else {
                Alignment.Center
            }
        ) {
            // A logo needs a non-empty titleUrl that also passes isUrl. Anything else falls back
            // to the plain title Text, which is drawn even if the title is empty.
            if (data.titleUrl.isNotEmpty() && data.titleUrl.isUrl()) {
                TitleLogo(
                    modifier = Modifier
                        .then(
                            if (isWide) {
                                Modifier.padding(bottom = 36.dp)
                            } else {
                                Modifier.padding(
                                    bottom = 24.dp
                                )
                            }
                        )
                        .then(if (isWide) Modifier.width(252.dp) else Modifier.width(250.dp))
                        .heightIn(max = if (isWide) 150.dp else 100.dp)
                        .applyAccessibilityTag(R.id.iv_title, context, data.title),
                    url = data.titleUrl,
                )
            } else {
                data.title.let {
                    Text(
                        modifier = Modifier
                            .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 16.dp))
                            .applyAccessibilityTag(R.id.fl_title, context),
                        text = it,
                        style = ComponentsTexStyles.featureHubTitle,
                        textAlign = if (isWide) TextAlign.Start else TextAlign.Center
                    )
                }
            }
        }

        // The description row shows data.contentDescription, the same text setData places on the
        // View for accessibility.
        data.contentDescription.takeIfNotEmpty()?.let {
            Row(
                modifier = Modifier
                    .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 24.dp)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    modifier = Modifier.applyAccessibilityTag(R.id.hub_desc, context),
                    text = it,
                    style = ComponentsTexStyles.featureSlot1,
                    textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                    color = Colors.gray100
                )
            }
        }

        // Examples: slot1 "S1 E2" with slot2 "Pilot" gives "S1 E2 | Pilot". A null slot2 drops
        // both the divider and the second text. An empty slot1 shows slot2 alone with no divider.
        Row(
            modifier = Modifier
                .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 24.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            data.slot1.takeIf { it.isNotEmpty() }?.let {
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.hub_content_status, context),
                    text = it,
                    style = ComponentsTexStyles.hubFeatureSlot1,
                    textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                )

                // The divider needs a non-empty slot2, but slot2 itself is drawn whenever it is
                // non-null. So slot2 = "" shows slot1 without a divider, followed by an empty
                // text.
                data.slot2?.takeIfNotEmpty()?.let {
                    Text(
                        text = "|",
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                        style = ComponentsTexStyles.hubFeatureSlot2,
                        textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                    )
                }
            }
            data.slot2?.let {
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.hub_content_status_content_title, context),
                    text = it,
                    style = ComponentsTexStyles.hubFeatureSlot2,
                    textAlign = TextAlign.Start,
                )
            }
        }

        // Narrow layouts put the sponsor row last inside the Column at full width. Unlike the wide
        // box, it fades with alpha().
        if (!isWide) {
            if (data.sponsorLogoUrl.isNotEmpty() && data.sponsorLogoUrl.isUrl()) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.black25)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        style = ComponentsTexStyles.hubSponsoredBy,
                        color = Colors.gray50Legacy,
                        textAlign = TextAlign.Center,
                    )
                    SponsorLogo(
                        data.sponsorLogoUrl,
                        modifier = Modifier.padding(
                            start = 8.dp
                        )
                    )
                }
            }
        }
    }
}


/**
 * Home screen card. A non-empty externalUrl makes the whole card a link. The background has a
 * fixed height and a direction-aware gradient, and PriorityFeatureContent is pinned to the bottom
 * with 48dp bottom padding. The content always draws at full opacity.
 */
@Composable
fun HomePriorityFeatureCard(
    data: Data,
    onAction: ((ActionButton, Data) -> Unit)? = null,
    modifier: Modifier = Modifier,
    isTablet: Boolean = isTablet(),
) {
    val displayConfig = LocalConfiguration.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    Box(
        modifier
            .fillMaxSize()
            .then(
                if (data.externalUrl.isNotEmpty()) Modifier.clickable {
                    uriHandler.openUri(data.externalUrl)
                } else Modifier
            )
            .applyAccessibilityTag(
                tag = R.id.featured,
                context = context,
                description = data.metaInfo.contentType?.name ?: ""
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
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
                        drawContent()
                        drawRect(
                            brush = if (isTablet && displayConfig.isLandscape()) {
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
        // alignStart follows isTablet, so tablets left-align the content and phones center it.
        PriorityFeatureContent(
            alignStart = isTablet,
            alpha = { 1f },
            data = data,
            onButtonClick = onAction,
            modifier = Modifier
                .align(if (isTablet) Alignment.BottomStart else Alignment.BottomCenter)
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_list_item_horizontal_spacing))
                .padding(bottom = 48.dp)
        )
    }
}

private val previewData = PriorityFeatureCard.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    contentDescription = "",
    cta = "WATCH THE LATEST EPISODE",
    slot1 = "S1 E2 | ",
    slot2 = "Smell the Love",
    backgroundUrl = "",
    progress = PercentProgress(65),
    buttons = listOf(
        ActionButton.ReplayButton(text = ""),
        ActionButton.InfoButton(),
        ActionButton.EmailButton,
    ),
    metaInfo = MetaInfo.EMPTY,
    playMetaInfo = MetaInfo.EMPTY,
    analyticInfo = AnalyticInfo.EMPTY,
    externalUrl = "",
)


/**
 * Detail screen card. It follows the hub card's background pattern: full height on tablet
 * landscape, the fixed card height otherwise, and always a vertical gradient.
 * DetailsPriorityFeatureContent is faded by titleAlpha, and button taps go to listener.
 */
@Composable
internal fun DetailPriorityFeatureCard(
    data: PriorityFeatureCard.Data,
    titleAlpha: () -> Float = { 1f },
    listener: ((ActionButton, PriorityFeatureCard.Data) -> Unit)? = null,
    isTablet: Boolean = isTablet(),
) {
    // Remembered across recompositions and used as the loading placeholder outside inspection
    // mode.
    val placeholderPainter = rememberAsyncImagePainter(model = data.placeholder)

    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .applyAccessibilityTag(R.id.priority_card, context)
            .fillMaxSize(),
    ) {
        if (data.isShowBackgroundEnable) {
            AsyncImage(
                model = imageRequestBuilder(data.backgroundUrl),
                placeholder = if (LocalInspectionMode.current) {
                    ColorPainter(Color(0xFF3F51B5))
                } else {
                    placeholderPainter
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .run {
                        // configuration is read from LocalConfiguration, so a rotation recomposes
                        // into the other branch.
                        if (isTablet && isLandscape(configuration)) {
                            fillMaxHeight()
                        } else {
                            height(dimensionResource(id = R.dimen.priority_feature_card__height))
                        }
                    }
                    .drawWithContent {
                        drawContent()

                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black),
                            ),
                        )
                    },
            )
        }

        DetailsPriorityFeatureContent(
            isLeftAligned = isTablet,
            alpha = titleAlpha,
            data = data,
            onButtonClick = listener,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.vertical_list_item_horizontal_spacing),
                )
                .run {
                    // Bottom padding is 16dp on phones, 48dp on tablet portrait and none on tablet
                    // landscape, matching the hub card.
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

/**
 * Background for a collapsing header: the image and a gradient overlay are scaled and faded from
 * one progress lambda. The placeholder string serves both as the fallback URL and as the model of
 * the loading painter. Example: progress 0.25 draws the image at alpha 0.75 while the overlay
 * stays fully opaque.
 */
@Composable
internal fun DetailsPriorityFeatureCardBackground(
    backgroundUrl: String,
    placeholder: String,
    progress: () -> Float = { 0f },
) {
    val placeholderPainter = rememberAsyncImagePainter(model = placeholder)

    // The overlay is the second child of this Box, so it draws on top of the image.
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
                    // progress() is read inside the layer block, so changes update the layer without
                    // recomposing this function.
                    val scale = calculateScale(progress(), bgScaleMin, bgScaleMax)
                    scaleX = scale
                    scaleY = scale
                    // The image fades as progress() rises: 0 draws it fully opaque and 1 hides it,
                    // which is why the default of 0 shows it.
                    this.alpha = 1f - progress()
                },
            fallbackUrl = placeholder,
            placeholder = placeholderPainter,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop,
        )

        // Top Gradient Overlay
        FeatureGradientOverlay(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // The overlay has its own min and max pair, so it can scale at a different rate
                // from the image at the same progress.
                val scale = calculateScale(progress(), bgOverlayScaleMin, bgOverlayScaleMax)
                scaleX = scale
                scaleY = scale

                // The overlay stays fully opaque until progress() reaches exactly 1f and only then
                // disappears, unlike the image, which fades gradually.
                this.alpha = if (progress() != 1f) 1f else 0f
            })
    }
}


// Content of the priority feature card: sponsor line, labels, title, info, action buttons and progress.
@Composable
fun PriorityFeatureContent(
    alignStart: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    onButtonClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // context is only used to resolve the tag ids for applyAccessibilityTag.
    val context = LocalContext.current
    // The column fills the width and fades through the alpha lambda in a layer before the caller's
    // modifier is applied. Padding added by the caller therefore lies inside the faded layer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                this.alpha = alpha.invoke()
            }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (alignStart) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // The call order is the vertical order: call to action, label, optional sponsor block,
        // title, info, buttons and progress.
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        // The sponsor block needs supportsSponsorship on metaInfo and a non-empty sponsorLogoUrl.
        // There is no isUrl check here, unlike the hub content.
        if (data.metaInfo.supportsSponsorship() && data.sponsorLogoUrl.isNotEmpty()) {
            if (alignStart) {
                Row(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_8), bottom = dimensionResource(id = R.dimen.dimen_12)).height(28.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        textAlign = TextAlign.Center,
                        style = ComponentsTexStyles.hubSponsoredBy,
                    )
                    SponsorLogo(
                        url = data.sponsorLogoUrl,
                        modifier = Modifier.padding(start=8.dp))
                }
            } else {
                // Centered layouts stack the label above the logo. Only this branch tags them with
                // the ids from identifiers.
                Text(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_8)).applyAccessibilityTag(data.identifiers.sponsorLabel, context),
                    text = stringResource(id = R.string.sponsored_by),
                    style = ComponentsTexStyles.hubSponsoredBy,
                )
                SponsorLogo(url = data.sponsorLogoUrl, modifier=Modifier.applyAccessibilityTag(data.identifiers.sponsorLogo, context))
            }
            // The 12 dimen spacer follows either branch.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_12)))
        }
        CommonContentTitle(alignStart, data)
        CommonContentInfo(alignStart, data)
        // Each tap forwards the button together with the data this composition was built from.
        ActionButtons(buttons = data.buttons, onClick = { onButtonClick?.invoke(it, data) })
        CommonContentProgress(data, context)
    }
}

/**
 * Shows the same sequence as PriorityFeatureContent, but the caller's modifier comes first. The
 * column then takes 60% of the remaining width, with an end padding taken from inside that width.
 */
@Composable
fun FeatureCardContent(
    alignStart: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    onButtonClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .graphicsLayer {
                this.alpha = alpha.invoke()
            }
            .fillMaxWidth(0.6f)
            .padding(end = dimensionResource(id = R.dimen.dimen_20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (alignStart) Alignment.Start else Alignment.CenterHorizontally
    ) {
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        if (data.metaInfo.supportsSponsorship() && data.sponsorLogoUrl.isNotEmpty()) {
            if (alignStart) {
                Row(
                    modifier = Modifier.height(28.dp).padding(bottom = dimensionResource(id = R.dimen.dimen_12)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        textAlign = TextAlign.Center,
                        style = ComponentsTexStyles.hubSponsoredBy,
                    )
                    SponsorLogo(
                        url = data.sponsorLogoUrl,
                        modifier = Modifier.padding(start=8.dp))
                }
            } else {
                Text(
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_8)).applyAccessibilityTag(data.identifiers.sponsorLabel, context),
                    text = stringResource(id = R.string.sponsored_by),
                    style = ComponentsTexStyles.hubSponsoredBy,
                )
                SponsorLogo(url = data.sponsorLogoUrl, modifier=Modifier.applyAccessibilityTag(data.identifiers.sponsorLogo, context))
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_12)))
        }
        CommonContentTitle(alignStart, data)
        CommonContentInfo(alignStart, data)
        ActionButtons(buttons = data.buttons, onClick = { onButtonClick?.invoke(it, data) })
        CommonContentProgress(data, context)
    }
}


/**
 * Detail content: call to action, label, title and info first, then buttons, progress and the
 * sponsor strip grouped in one Box. Centered layouts put a full-width strip below the buttons.
 * Left-aligned landscape puts a wrap-width strip below them. Left-aligned portrait moves the strip
 * to the Box's bottom end.
 */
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
                    this.alpha = alpha()
                }
                .then(modifier),
        horizontalAlignment = if (isLeftAligned) Alignment.Start else Alignment.CenterHorizontally
    ) {
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        CommonContentTitle(isLeftAligned, data)
        CommonContentInfo(isLeftAligned, data)

        // The decision reads metaInfo.sponsoredLogo.img, not sponsorLogoUrl. A null sponsoredLogo
        // or an empty img hides the strip.
        val hasSponsorLogo = data.metaInfo.supportsSponsorship()
                && !data.metaInfo.sponsoredLogo?.img.isNullOrEmpty()

        // The Box is as tall as its tallest child, so the portrait strip aligned BottomEnd lines
        // up with the bottom of the button column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = if (isLeftAligned) Alignment.BottomStart else Alignment.Center,
        ) {
            Column(
                horizontalAlignment = if (isLeftAligned) Alignment.Start else Alignment.CenterHorizontally
            ) {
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
                            !LocalConfiguration.current.isPortrait()
                        else true

                    if (showInColumn) {
                        // isPhone receives isLeftAligned, which switches the strip to end
                        // arrangement with 16dp side paddings.
                        detailsSponsorLogo(
                            isPhone = isLeftAligned,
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
            if (hasSponsorLogo && isLeftAligned && LocalConfiguration.current.isPortrait()) {
                detailsSponsorLogo(
                    isPhone = true,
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


/**
 * Fills a bar shape with separate radii for the left and right ends, traced clockwise from the
 * top-left as one closed path. Example: a 4dp height with 2dp start and end radii turns both ends
 * into semicircles, while a 0dp radius leaves that end square. The radii are converted to pixels
 * with the current density before drawing.
 */
@Composable
private fun PriorityCardProgressBar(
    modifier: Modifier = Modifier,
    startCornerRadius: Dp,
    endCornerRadius: Dp,
    color: Color,
    height: Dp = 4.dp,
) {


    val startCornerRadiusPx = with(LocalDensity.current) { startCornerRadius.toPx() }
    val endCornerRadiusPx = with(LocalDensity.current) { endCornerRadius.toPx() }

    // The Canvas height is set to height; its width comes from the caller's modifier.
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

                // In Compose's y-down space 270° points up and angles sweep clockwise, so each 90°
                // arc ends where the next edge starts. Example: with width 100px and end radius
                // 2px, the top-right arc uses the rect 96..100 by 0..4. close() joins the final
                // arc end, at (startRadius, 0), back to the moveTo point.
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


// The title block and the sponsor-logo row of the priority feature card,
// plus the preview functions that show the card in several states.
@Composable
private fun CommonContentTitle(
    isPhone: Boolean,
    data: PriorityFeatureCard.Data,
) {
    val context = LocalContext.current

    // isPhone receives the caller's left-alignment flag: true pins the title to the bottom start,
    // and false centers it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = dimensionResource(R.dimen.priority_feature_card__logo_margin_bottom)),
        contentAlignment = if (isPhone) Alignment.BottomStart else Alignment.Center
    ) {
        // Any non-empty titleUrl shows the logo, without the isUrl check used in the hub content.
        // The title text becomes the logo's content description.
        if (data.titleUrl.isNotEmpty()) {
            TitleLogo(
                data.titleUrl,
                modifier = Modifier
                    .width(280.dp)
                    .heightIn(max = 170.dp)
                    .applyAccessibilityTag(
                        R.id.iv_logo,
                        context,
                        data.title
                    ),
                contentDescription = data.title
            )
        } else {
            // The text is tagged in two ways: a testTag set to tv_title's full resource name, and
            // applyAccessibilityTag with the title.
            Text(
                text = data.title,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                        testTag =
                            context.resources.getResourceName(R.id.tv_title)
                    }
                    .applyAccessibilityTag(
                        R.id.tv_title,
                        context,
                        data.title
                    ),
                style = ComponentsTexStyles.featureTitle
            )
        }
    }
}

/**
 * Sponsor strip for the detail content: the label text followed by the logo in a 36dp row with a
 * white10 background. The caller's modifier goes first, so its padding lies outside the
 * background. A null modifier means the base modifier is used alone.
 */
@Composable
private fun detailsSponsorLogo(isPhone: Boolean, data: PriorityFeatureCard.Data, modifier: Modifier?) {
    val context = LocalContext.current
    val baseModifier = Modifier
        .height(36.dp)
        .background(colorResource(R.color.white10))

    Row(modifier = (modifier?.then(baseModifier)) ?: baseModifier,
        horizontalArrangement = if (isPhone) Arrangement.End else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sponsored_by),
            modifier = Modifier
                .padding(start = if (isPhone) 16.dp else 0.dp)
                .applyAccessibilityTag(
                    data.identifiers.sponsorLabel,
                    context
                ),
            style = ComponentsTexStyles.hubSponsoredBy
        )

        // A null sponsoredLogo yields an empty URL, though both callers reach here only when img
        // is non-empty.
        SponsorLogo(
            data.metaInfo.sponsoredLogo?.img ?: "",
            modifier = (if (isPhone) Modifier.wrapContentWidth() else Modifier)
                .padding(
                    start = 8.dp,
                    end = if (isPhone) 16.dp else 0.dp
                )
                .applyAccessibilityTag(data.identifiers.sponsorLogo, context)
        )
    }
}
