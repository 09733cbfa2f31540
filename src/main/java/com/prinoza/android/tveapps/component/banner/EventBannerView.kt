/*
 * Hosts a Compose event banner inside a classic Android View and defines the data and
 * button-building helpers it uses. EventBannerView keeps its data and click callback in Compose
 * state, so calls to setData and setOnClick recompose the EventBanner composable drawn by Content.
 * ButtonsFactory turns a PlayState and a few flags into the ActionButton list that Data carries.
 * EventBanner lays that list out in a tablet or phone arrangement, and each tap returns both the
 * tapped button and the whole Data. Two previews render the same sample data in each layout.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.component.card.priority.v2.ActionButtons
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.isTablet

/**
 * A View wrapper so XML layouts or View-based adapters can show the Compose banner; the
 * JvmOverloads constructor gives it the standard View constructor signatures.
 */
class EventBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by mutableStateOf, so a new assignment recomposes Content; starting from defaultData
     * lets the banner draw before setData is ever called.
     */
    private var _data: Data by mutableStateOf(defaultData)
    /**
     * While this is null, button taps are dropped, because EventBanner only calls it through a
     * safe call.
     */
    private var _onClick: ((ActionButton, Data) -> Unit)? by mutableStateOf(null)

    /**
     * Can be called before or after the view is attached; the state holder picks up the newest
     * value on the next composition.
     */
    fun setData(data: Data) {
        this._data = data
    }

    fun setOnClick(onClick: ((ActionButton, Data) -> Unit)?) {
        this._onClick = onClick
    }

    /**
     * Renders the banner inside AppTheme, reading both state fields so changes to either trigger
     * recomposition.
     */
    @Composable
    override fun Content() {
        AppTheme {
            EventBanner(_data, _onClick)
        }
    }

    /**
     * Receiver for the builder lambda in ButtonsFactory; the order in which its methods are called
     * is the order of the resulting buttons.
     */
    interface ButtonCreationScope {
        /**
         * A null first label falls back to the play_button string in the implementation below, and
         * a DISABLED state adds nothing.
         */
        fun addPlayButton(
            playState: PlayState,
            labelFirstPart: String? = null,
            labelSecondPart: String? = null
        )
        fun addInfoButton()
    }

    /**
     * Parcelable through the Parcelize plugin, so every property type here must itself be
     * parcelable for instances to go into a Bundle.
     */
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

    /**
     * The ResProvider is used only to look up the default play label.
     */
    class ButtonsFactory(
        private val resProvider: ResProvider
    ) {

        /**
         * Each call builds a fresh list, and the anonymous scope appends to it, so buttons never
         * leak between calls.
         */
        private fun buildButtonsList(
            build: ButtonCreationScope.() -> Unit
        ): List<ActionButton>{
            val result: MutableList<ActionButton> = mutableListOf()
            val scope = object : ButtonCreationScope {
                // Example: PLAY with both texts null gives PlayButton(text1 = play_button string,
                // text2 = null, white colour value); SIGN_IN gives the SignIn object instead.
                override fun addPlayButton(playState: PlayState, playBtnText1: String?, playBtnText2: String?) {
                    // A disabled play state adds no button
                    val playButton = when (playState) {
                        PlayState.PLAY -> ActionButton.PlayButton(
                            text1 = playBtnText1 ?: resProvider.getString(R.string.play_button),
                            text2 = playBtnText2,
                            Color.White.value
                        )
                        PlayState.DISABLED -> null
                        PlayState.SIGN_IN -> ActionButton.SignIn
                    }
                    // Only a non-null button is appended, which is how DISABLED ends up adding
                    // nothing.
                    playButton?.let(result::add)
                }

                override fun addInfoButton() {
                    result.add(ActionButton.InfoButton())
                }
            }

            // Runs the build lambda synchronously with the scope as receiver, so the list is
            // complete before it is returned.
            scope.apply(build)

            return result
        }

        /**
         * Example: all defaults give [PlayButton with default label, InfoButton]; DISABLED with
         * showInfoBtn = false gives an empty list, and ActionButtons then shows no buttons.
         */
        fun buildButtonsList(
            playState: PlayState = PlayState.PLAY,
            playBtnText1: String? = null,
            playBtnText2: String? = null,
            showInfoBtn: Boolean = true
        ): List<ActionButton> =
            buildButtonsList {
                addPlayButton(playState, playBtnText1, playBtnText2)
                if (showInfoBtn) {
                    addInfoButton()
                }

            }

    }

    companion object {
        /**
         * Empty title and URLs with an UNDEFINED action; the empty sponsorLogoUrl keeps both
         * sponsor rows hidden until real data arrives.
         */
        val defaultData = Data("", "", "", EventBannerActionType.UNDEFINED)
    }

    /**
     * Chooses which first button addPlayButton produces: a play button, nothing, or a sign-in
     * button.
     */
    enum class PlayState {
        PLAY, DISABLED, SIGN_IN
    }

}

/**
 * Draws a fixed-height box: a cropped background image, an optional sponsor badge, and a column
 * holding the title, the buttons and, on phones, a sponsor strip. isTablet defaults to the device
 * check, and previews override it to force one layout.
 */
@Composable
fun EventBanner(
    data: EventBannerView.Data,
    onButtonClick: ((ActionButton, EventBannerView.Data) -> Unit)? = null,
    isTablet: Boolean = isTablet(),
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.hub_banner_height))
            .applyAccessibilityTag(R.id.hub_event_banner, context),
        contentAlignment = Alignment.TopStart
    ) {
        val imageRequest = imageRequestBuilder(data.backgroundImageUrl)
        // Added first, so the sponsor row and text column drawn later in the Box sit on top of the
        // image.
        AsyncImage(
            model = imageRequest,
            modifier = Modifier.then(Modifier.fillMaxWidth()),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        // The tablet sponsor badge sits in the top-right corner and needs both displayLogo and a
        // non-empty logo URL.
        if (isTablet && data.displayLogo && data.sponsorLogoUrl.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 0.dp, top = 32.dp, end = 32.dp, bottom = 0.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .align(Alignment.TopEnd)
                    .background(color = colorResource(R.color.black70))
            ) {
                Text(
                    text = stringResource(id = R.string.sponsored_by),
                    modifier = Modifier
                        .padding(start = 24.dp),
                    color = Colors.gray50Legacy,
                    style = ComponentsTexStyles.hubSponsoredBy
                )
                SponsorLogo(
                    url = data.sponsorLogoUrl,
                    modifier = Modifier.padding(start = 8.dp, end = 24.dp)
                )
            }
        }

        // On tablet the column is at least the metadata width, padded from the start edge, and
        // centres its content vertically and left-aligns it. On phone it fills the box and stacks
        // its content at the bottom centre.
        Column(
            modifier = Modifier
                .then(
                    if (isTablet) {
                        Modifier
                            .widthIn(min = dimensionResource(R.dimen.hub_banner_metadata_width))
                            .padding(start = dimensionResource(id = R.dimen.hub_banner_padding))
                    } else {
                        Modifier.fillMaxSize()
                    }
                )
                .fillMaxHeight(),
            verticalArrangement = if (isTablet) Arrangement.Center else Arrangement.Bottom,
            horizontalAlignment = if (isTablet) Alignment.Start else Alignment.CenterHorizontally
        ) {
            // The title is capped at two lines; phones use the same style at W600 weight and
            // centre it with wide side padding.
            Text(
                text = data.title,
                modifier = if (isTablet) {
                    Modifier
                        .width(dimensionResource(R.dimen.hub_banner_metadata_width))
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_16))
                        .applyAccessibilityTag(R.id.hub_event_banner_title, context)
                } else {
                    Modifier
                        .wrapContentSize()
                        .padding(
                            start = dimensionResource(id = R.dimen.dimen_47),
                            end = dimensionResource(id = R.dimen.dimen_47),
                            bottom = dimensionResource(id = R.dimen.dimen_24)
                        )
                        .applyAccessibilityTag(R.id.hub_event_banner_title, context)
                },
                textAlign = if (isTablet) TextAlign.Start else TextAlign.Center,
                maxLines = 2,
                style = if (isTablet) {
                    ComponentsTexStyles.bannerTitle
                } else {
                    ComponentsTexStyles.bannerTitle
                        .copy(fontWeight = FontWeight.W600)
                }
            )
            // Passes the current data along with the tapped button, so the callback can read
            // actionType or analyticInfo without holding its own copy.
            ActionButtons(
                buttons = data.buttons,
                onClick = {
                    onButtonClick?.invoke(it, data)
                },
            )
            // On phone only, the space below the buttons is either a sponsor strip after a 24
            // spacer or, with no logo to show, a plain 32 spacer.
            if (!isTablet) {
                if (data.sponsorLogoUrl.isNotEmpty() && data.displayLogo) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_24)))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(color = colorResource(R.color.black25))
                    ) {
                        Text(
                            text = stringResource(id = R.string.sponsored_by),
                            modifier = Modifier.applyAccessibilityTag(
                                R.id.hub_event_sponsored_by,
                                context
                            ),
                            style = ComponentsTexStyles.hubSponsoredBy.copy(color = Colors.gray50Legacy)
                        )
                        SponsorLogo(
                            url = data.sponsorLogoUrl,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .applyAccessibilityTag(R.id.hub_event_sponsored_logo, context)
                        )
                    }
                } else {
                    // Keeps the buttons off the bottom edge when no sponsor strip is drawn.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_32)))
                }
            }
        }

    }
}

/**
 * Forces the phone layout so the preview does not depend on the device check.
 */
@Pixel4Preview
@Composable
private fun PhoneBannerPreview() {
    AppTheme {
        EventBanner(data = previewData, isTablet = false)
    }
}

/**
 * Forces the tablet layout so the preview does not depend on the device check.
 */
@PixelCPreview
@Composable
private fun TabletBannerPreview() {
    AppTheme {
        EventBanner(data = previewData, isTablet = true)
    }
}

/**
 * sponsorLogoUrl is empty here, so neither preview shows a sponsor row; the buttons are given
 * directly rather than built through ButtonsFactory.
 */
private val previewData = EventBannerView.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    backgroundImageUrl = "url",
    sponsorLogoUrl = "",
    actionType = EventBannerActionType.PLAY,
    metaInfo = MetaInfo.EMPTY,
    buttons = listOf(
        ActionButton.PlayButton(text1 = "Play"),
        ActionButton.InfoButton()
    )
)
