package com.prinoza.android.tveapps.component.banner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.EventBannerActionType
import kotlinx.parcelize.Parcelize

class EventBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state so that setData recomposes Content without any further invalidation
     * call.
     */
    private var _data: Data by mutableStateOf(defaultData)
    /**
     * Also Compose state, so replacing the click handler takes effect on the next recomposition.
     */
    private var _onClick: ((ActionButton, Data) -> Unit)? by mutableStateOf(null)

    fun setData(data: Data) {
        this._data = data
    }

    fun setOnClick(onClick: ((ActionButton, Data) -> Unit)?) {
        this._onClick = onClick
    }

    @Composable
    override fun Content() {
        AppTheme {
            EventBanner(_data, _onClick)
        }
    }

    interface ButtonCreationScope {
        fun addPlayButton(
            playState: PlayState,
            labelFirstPart: String? = null,
            labelSecondPart: String? = null
        )
        fun addInfoButton()
    }

    @Parcelize
    data class Data(
        val title: String,
        val sponsorLogoUrl: String,
        val backgroundImageUrl: String,
        val actionType: EventBannerActionType,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
        val buttons: List<ActionButton> = listOf(),
        val displayLogo: Boolean = true
    ) : Parcelable

    class ButtonsFactory(
        private val resProvider: ResProvider
    ) {

        private fun buildButtonsList(
            build: ButtonCreationScope.() -> Unit
        ): List<ActionButton>{
            // A fresh list is built on every call, so results are never shared between callers.
            val result: MutableList<ActionButton> = mutableListOf()
            val scope = object : ButtonCreationScope {
                override fun addPlayButton(playState: PlayState, playBtnText1: String?, playBtnText2: String?) {
                    // A disabled play state adds no button
                    val playButton = when (playState) {
                        // A null first label falls back to the localized play string. The second
                        // label stays null if none is given.
                        PlayState.PLAY -> ActionButton.PlayButton(
                            text1 = playBtnText1 ?: resProvider.getString(R.string.play_button),
                            text2 = playBtnText2,
                            Color.White
                        )
                        PlayState.DISABLED -> null
                        PlayState.SIGN_IN -> ActionButton.SignIn
                    }
                    playButton?.let(result::add)
                }

                override fun addInfoButton() {
                    result.add(ActionButton.InfoButton())
                }
            }

            // Buttons keep the order in which the block adds them, so callers decide the on-screen
            // order.
            scope.apply(build)

            return result
        }

        /**
         * With all defaults this yields two buttons: a play button with the localized label, then
         * an info button.
         */
        fun buildButtonsList(
            playState: PlayState = PlayState.PLAY,
            playBtnText1: String? = null,
            playBtnText2: String? = null,
            showInfoBtn: Boolean = true
        ): List<ActionButton> =
            buildButtonsList {
                // The play button, if any, always comes before the info button.
                addPlayButton(playState, playBtnText1, playBtnText2)
                if (showInfoBtn) {
                    addInfoButton()
                }

            }

    }

    companion object {
        /**
         * Shown until setData is first called.
         */
        val defaultData = Data("", "", "", EventBannerActionType.UNDEFINED)
    }

    enum class PlayState {
        PLAY, DISABLED, SIGN_IN
    }

}
