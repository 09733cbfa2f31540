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

abstract class PriorityFeatureCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state so that any assignment recomposes the card. The card shows
     * defaultData until setData is called.
     */
    protected var _data: Data by mutableStateOf(defaultData)
    protected var _alpha: Float by mutableStateOf(1f)
    /**
     * This is held in Compose state so that a newly assigned listener reaches the next
     * recomposition.
     */
    var btnClickListener: ((ActionButton, Data) -> Unit)? by mutableStateOf(null)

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
     * The view's accessibility description is set right away from the data, not inside the
     * composition.
     */
    fun setData(data: Data) {
        _data = data
        setContentDescription(data.contentDescription)
    }

    fun updateDownloadStatus(state: DownloadView.State) {
        // Only DownloadButton entries get the new state, and all other buttons keep their
        // position. The whole Data is reassigned, not changed in place, because the state only
        // notices a new assignment.
        _data =
            _data.copy(buttons = _data.buttons.map { if (it is ActionButton.DownloadButton) it.copy(state) else it })
    }

    // Fades the card out linearly over the first 40% of the progress.
    fun animateCard(progress: Float) {
        // At progress 0.2 the alpha is 1 - 0.2 / 0.4 = 0.5. From 0.4 upward it stays at 0.
        _alpha = if (progress >= 0.4f) {
            0f
        } else {
            1 - progress / 0.4f
        }
    }


    enum class PlayListState {
        DISABLED,
        CAN_ADD,
        CAN_REMOVE,
        PROFILE
    }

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

    class ButtonsFactory(
        private val resProvider: ResProvider
    ) {
        fun buildButtonsList(builder: ButtonCreationScope.() -> Unit): List<ActionButton> {
            val buttons = mutableListOf<ActionButton>()
            // The builder runs with this anonymous scope as its receiver. Each add call appends to
            // buttons, so the list keeps the order of the calls.
            with(
                object : ButtonCreationScope {
                    override fun addPlayButton(
                        playState: PlayState,
                        labelFirstPart: String?,
                        labelSecondPart: String?
                    ) {
                        // DISABLED maps to null, so the ?.also below adds no play button for it.
                        // SIGN_IN and REPLAY ignore both label parts.
                        when (playState) {
                            PlayState.DISABLED -> null
                            PlayState.SIGN_IN -> ActionButton.SignIn
                            PlayState.REPLAY -> ActionButton.ReplayButton(resProvider.getString(R.string.replay_button))
                            // A caller's labelFirstPart takes the place of the default resume
                            // text. labelSecondPart is passed on unchanged, even when null.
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
                        when (playListState) {
                            PlayListState.CAN_ADD -> ActionButton.AddButton
                            PlayListState.CAN_REMOVE -> ActionButton.RemoveButton
                            PlayListState.PROFILE -> ActionButton.Profile
                            PlayListState.DISABLED -> null
                        }?.also(buttons::add)
                    }

                    override fun addDownloadButton(downloadItem: DownloadItem?) {
                        // A download button is added even when downloadItem is null. Its status
                        // comes from toStatus on whatever is passed in.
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
            // The list is empty if the builder adds nothing.
            return buttons
        }

        /**
         * Buttons are added in a fixed order: play, playlist, download, info, email, collection,
         * hub. PlayState.DISABLED and PlayListState.DISABLED add nothing. A null showDownloadBtn
         * counts the same as false.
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
         * Every text field is empty and there are no buttons. Fields left out here take the
         * defaults from Data, such as empty labels and a null clickThroughTargetType.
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
    val isShowOrSeries = data.metaInfo.contentType == ContentType.SHOW ||
        data.metaInfo.contentType == ContentType.SERIES
    if (data.progress.hasProgress && !isShowOrSeries) {
        // The same 6 dp sets the corner radius, the bar height and the track height. A radius
        // equal to the height is more than half of it, so both ends of the bar are fully round.
        val height = 6
        // The clip comes after the top padding, so only the bar is rounded. If the clip came
        // before the padding, the curve would fall on the padded area and the bar's corners would
        // stay square.
        ViewProgress(
            data.progress,
            Modifier
                .semantics {
                    // This exposes the test tag as a resource id for UI tests. The tag is the full
                    // resource name of lpi_watch_progress, not its numeric id.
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
    // The call to action always renders, even when cta is empty.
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
            // slot1 cannot be null here, but an empty slot1 is still skipped. slot2 is only
            // null-checked, so an empty slot2 still adds a Text.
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
    alpha: () -> Float = { 1F },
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
            alpha,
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


// Hub variant of the priority feature card composable. It lays out
// the optional sponsor logo, the title or logo, the description and the slot texts.
@Composable
fun HubPriorityFeatureContent(
    isWide: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    modifier: Modifier = Modifier,
) {
    // Context is read once and shared by every accessibility tag below.
    val context = LocalContext.current

    // In wide mode the sponsor box is emitted before and outside the Column, so it sits in the
    // caller's layout scope and neither the alpha fade nor the caller's modifier applies to it.
    if (isWide) {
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
    // The fixed 500 dp width in wide mode comes before the caller's modifier, which is appended
    // last.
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

        // A CTA that takeIfNotEmpty rejects drops the header label and its bottom margin.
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
            // Only a non-empty string that passes isUrl gets the image logo; anything else falls
            // back to the plain title text.
            if (data.titleUrl.isNotEmpty() && data.titleUrl.isUrl()) {
                // Wide logos are 252 dp wide and at most 150 dp tall; narrow ones are 250 dp wide
                // and at most 100 dp tall.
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
                // The text title is shown even if it is empty, so the Box keeps its bottom padding
                // with no visible title.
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

        // An empty description skips the whole row, including its bottom padding.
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

        // This row is always emitted, so its bottom padding still applies when slot1 is empty and
        // slot2 is null.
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

                // The separator needs a non-empty slot1 and a non-null, non-empty slot2, so it
                // never dangles at either end.
                data.slot2?.takeIfNotEmpty()?.let {
                    Text(
                        text = "|",
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                        style = ComponentsTexStyles.hubFeatureSlot2,
                        textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                    )
                }
            }
            // slot2 is drawn whenever it is non-null, even as an empty string, and even when slot1
            // is empty, in which case no separator precedes it.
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

        if (!isWide) {
            // The narrow sponsor strip sits inside the Column, after the slots, so unlike the wide
            // variant it fades with alpha.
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
