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
