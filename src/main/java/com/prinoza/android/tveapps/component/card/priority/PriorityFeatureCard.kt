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
