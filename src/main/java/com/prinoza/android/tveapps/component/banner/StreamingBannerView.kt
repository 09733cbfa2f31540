/*
 * Shows a promotional banner for a streaming title: a rounded, full-width card with a cropped
 * background image under two gradient overlays, then labels, a title logo or title text, a
 * call-to-action, a season and episode line, action buttons and a sponsor badge.
 * StreamingBannerView hosts the StreamingBanner composable inside a classic View hierarchy. It
 * keeps the current Data and click callback in Compose state, so calling setData or setOnClick
 * redraws the banner. Data is written to and read back from a Parcel field by field in one fixed
 * order. ButtonsFactory turns flags into the ordered ActionButton list stored in Data.buttons, and
 * each click is reported together with the Data it was rendered from.
 */
package com.prinoza.android.tveapps.component.banner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.LabelData
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.provider.ResProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.component.Label
import com.prinoza.android.tveapps.component.TitleLogo
import com.prinoza.android.tveapps.component.card.priority.v2.ActionButtons
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.isTablet
import com.prinoza.android.tveapps.utils.extentions.isUrl
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

class StreamingBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

  /**
   * Starts as defaultData, whose four strings are empty, so until setData is called the banner
   * shows an empty text title over the placeholder image, with no buttons or labels.
   */
  private val dataState = mutableStateOf(defaultData)
  /**
   * A null callback means button clicks do nothing, because StreamingBanner invokes it with a safe
   * call.
   */
  private val onClickState = mutableStateOf<((ActionButton, Data) -> Unit)?>(null)

  /**
   * Replaces the whole Data at once; writing the state value makes Content recompose with it.
   */
  fun setData(data: Data) {
    dataState.value = data
  }

  /**
   * Passing null turns click reporting off, without removing the buttons.
   */
  fun setOnClick(onClick: ((ActionButton, Data) -> Unit)?) {
    onClickState.value = onClick
  }

  /**
   * Reads both state holders during composition, so a later change to either one recomposes this
   * content.
   */
  @Composable
  override fun Content() {
    AppTheme {
      StreamingBanner(dataState.value, onClickState.value)
    }
  }

  /**
   * Only the four strings are required; every other field has a default, so Data("", "", "", "")
   * is a valid empty banner.
   */
  data class Data(
    val title: String,
    val titleUrl: String,
    val sponsorLogoUrl: String,
    val backgroundImageUrl: String,
    val metaInfo: MetaInfo = MetaInfo.EMPTY,
    val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
    val buttons: List<ActionButton> = listOf(),
    val displayLogo: Boolean = true,
    val labels: List<LabelData> = emptyList(),
    val callToAction: String = ""
  ): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * has no field names; adding, removing or reordering a field on one side only shifts every
     * value read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(title)
        writeString(titleUrl)
        writeString(sponsorLogoUrl)
        writeString(backgroundImageUrl)
        writeParcelable(metaInfo, flags)
        writeParcelable(analyticInfo, flags)

        // Each list is prefixed with its size so the reader knows how many items to read before
        // the next field starts.
        writeInt(buttons.size)
        buttons.forEach {
          writeParcelable(it, flags)
        }

        // The Boolean is stored as an Int: 1 for true, 0 for false. The reader treats any non-zero
        // value as true.
        writeInt(if (displayLogo) 1 else 0)

        writeInt(labels.size)
        // Labels use their own writeToParcel rather than writeParcelable, so no class name is
        // written; the reader must therefore call LabelData's creator directly, as it does below.
        labels.forEach { it.writeToParcel(dest, flags) }

        writeString(callToAction)
      }
    }

    /**
     * Android finds the static field named CREATOR to rebuild Data from a Parcel; naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
      override fun createFromParcel(parcel: Parcel): Data {
        return parcel.run {
          // Every string and parcelable read is followed by !!, so a null in any of those slots
          // throws a NullPointerException instead of producing a Data.
          Data(
            title = readString()!!,
            titleUrl = readString()!!,
            sponsorLogoUrl = readString()!!,
            backgroundImageUrl = readString()!!,
            metaInfo = readParcelable(Data::class.java.classLoader)!!,
            analyticInfo = readParcelable(Data::class.java.classLoader)!!,
            buttons = mutableListOf<ActionButton>().also { list ->
              val size = readInt()
              // Reads exactly the number of buttons that were written; a size of 0 yields an empty
              // list and moves straight on to displayLogo.
              repeat(size) {
                val buttonData = readParcelable<ActionButton>(Data::class.java.classLoader)!!
                list.add(buttonData)
              }
            },
            displayLogo = readInt() != 0,
            labels =
              buildList {
                // The count is read once, as repeat's argument, before any label is read; each
                // iteration then reads one label straight from the same parcel.
                repeat(readInt()) {
                  add(parcelableCreator<LabelData>().createFromParcel(parcel))
                }
              },
            callToAction = readString()!!
          )
        }
      }

      /**
       * Required by Parcelable.Creator; it returns an array of the requested size with every slot
       * null.
       */
      override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Shared empty value used as the initial state of every StreamingBannerView.
     */
    val defaultData: Data = Data("", "", "", "")
  }

  /**
   * Builds button lists for Data.buttons. resProvider is only used for the default play label.
   */
  class ButtonsFactory(private val resProvider: ResProvider) {
    /**
     * The anonymous scope appends to a local list, so buttons end up in the order the builder
     * calls the add methods, and the list is returned once the builder finishes.
     */
    private fun buildButtonsList(builder: ButtonCreationScope.() -> Unit): List<ActionButton> {
      val list = mutableListOf<ActionButton>()
      builder(object : ButtonCreationScope {
        override fun addChannelButton() {
          list.add(ActionButton.ChannelButton)
        }

        override fun addChannelGuideButton() {
          list.add(ActionButton.ChannelGuideButton)
        }

        override fun addHubButton() {
          list.add(ActionButton.HubButton)
        }

        override fun addInfoButton(additionalText: String?) {
          list.add(ActionButton.InfoButton(additionalText))
        }

        override fun addPlayButton(playState: PlayState, overwritingPlayLabel: String?) {
          // PLAY uses overwritingPlayLabel when it is non-null and otherwise the watch_button
          // string. DISABLED yields null, so no play button is added at all.
          val button = when (playState) {
            PlayState.PLAY -> ActionButton.PlayButton(overwritingPlayLabel ?: resProvider.getString(R.string.watch_button))
            PlayState.DISABLED -> null
          }
          button?.let {
            list.add(button)
          }
        }
      })

      return list
    }

    /**
     * With all defaults the result is [PlayButton(watch_button text), InfoButton(null),
     * HubButton]. With playState = DISABLED and showHubBtn = false it is only [InfoButton(null)].
     */
    fun buildButtonsList(
      playState: PlayState = PlayState.PLAY,
      overwritingPlayLabel: String? = null,
      showInfoBtn: Boolean = true,
      infoBtnAdditionalText: String? = null,
      showHubBtn: Boolean = true,
      showChannelGuideBtn: Boolean = false,
      showChannelBtn: Boolean = false
    ): List<ActionButton> {
      // The order is fixed whatever flags are passed: play, info, hub, channel guide, channel.
      // ActionButtons renders them in this list order.
      return buildButtonsList {
        addPlayButton(playState, overwritingPlayLabel)

        if (showInfoBtn) {
          addInfoButton(infoBtnAdditionalText)
        }

        if (showHubBtn) {
          addHubButton()
        }

        if (showChannelGuideBtn) {
          addChannelGuideButton()
        }

        if (showChannelBtn) {
          addChannelButton()
        }
      }
    }
  }

  /**
   * Callbacks that ButtonsFactory's builder lambda uses to add buttons; each call adds at most one
   * button.
   */
  interface ButtonCreationScope {
    fun addPlayButton(playState: PlayState, overwritingPlayLabel: String? = null)
    fun addInfoButton(additionalText: String?)
    fun addHubButton()
    fun addChannelGuideButton()
    fun addChannelButton()
  }

  /**
   * DISABLED removes the play button instead of showing it in a disabled state.
   */
  enum class PlayState { PLAY, DISABLED }
}

/**
 * Sample data shared by both previews: a two-button list, one icon label and one text label, and
 * empty image and sponsor URLs, so the sponsor badge stays hidden.
 */
private val previewData = StreamingBannerView.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    callToAction = "",
    titleUrl = "url",
    backgroundImageUrl = "",
    metaInfo = MetaInfo.EMPTY.copy(
        episode = "Episode title",
        seasonNumber = "2",
        episodeNumber = "1",
    ),
    buttons = listOf(
        ActionButton.PlayButton("Watch now"),
        ActionButton.InfoButton("movie"),
    ),
    labels = arrayListOf(
        LabelData(
            iconRes = R.drawable.lock_keyhole,
        ),
        LabelData(
            text = "Mru",
        ),
    ),
    sponsorLogoUrl = "",
)

/**
 * Phone and tablet layouts differ in padding, height, title width, where the content column sits
 * and where the sponsor badge appears; isTablet selects between them and can be overridden, as in
 * tests or previews.
 */
@Composable
fun StreamingBanner(
    data: StreamingBannerView.Data,
    onActionClick: ((ActionButton, StreamingBannerView.Data) -> Unit)? = null,
    isTablet: Boolean = isTablet(),
    placeholderUrl: String = "",
) {
    val context = LocalContext.current
    // Padding is applied before clip, so the rounded 10dp corners sit on the inset card. Side
    // padding is 16dp on phones and 32dp on tablets, and the card is 480dp tall on phones and
    // 320dp on tablets.
    Box(
        modifier = Modifier
                .padding(
                    start = if (isTablet) 32.dp else 16.dp,
                    end = if (isTablet) 32.dp else 16.dp,
                )
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .height(if (isTablet) 320.dp else 480.dp).applyAccessibilityTag(tag = R.id.streaming_banner, context = context),
    ) {
        // An empty backgroundImageUrl falls back to placeholderUrl, which is itself empty unless
        // the caller passes one.
        AsyncImage(
            model = imageRequestBuilder(
                url = data.backgroundImageUrl.ifEmpty { placeholderUrl },
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // Box draws its children in declaration order, so both gradients cover the background
        // image and every later child is drawn on top of them.
        Image(
            painter = painterResource(id = R.drawable.banner_black_gradient),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Image(
            painter = painterResource(id = R.drawable.banner_color_gradient),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // On tablets the sponsor badge sits in the card's bottom-end corner. The phone version is
        // placed inside the content column further below, and both require displayLogo and a
        // non-empty sponsorLogoUrl.
        if (isTablet) {
            if (data.displayLogo && data.sponsorLogoUrl.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = 16.dp, bottom = 16.dp)
                        .height(64.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .align(Alignment.BottomEnd)
                        .background(colorResource(id = R.color.black60)),
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        modifier = Modifier
                                .padding(
                                    start = 24.dp,
                                ).applyAccessibilityTag(R.id.streaming_banner_sponsored_by, context),
                        style = ComponentsTexStyles.metaInfoSponsorLabel,
                    )
                    SponsorLogo(
                        data.sponsorLogoUrl,
                        Modifier
                            .padding(
                                start = 16.dp,
                                end = 24.dp,
                            ),
                    )
                }
            }
        }
        // On tablets the column is centred vertically on the left and capped at 330 by 255dp. On
        // phones it fills the whole card and stacks its content from the bottom up.
        Column(
            modifier = if (isTablet) {
                Modifier
                    .padding(start = 24.dp)
                    .widthIn(max = 330.dp)
                    .heightIn(max = 255.dp)
                    .align(Alignment.CenterStart)
            } else {
                Modifier.fillMaxSize()
            },

            verticalArrangement = if (isTablet) Arrangement.Center else Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Labels are drawn in list order with 4dp gaps. IntrinsicSize.Min together with
            // fillMaxHeight gives every label the height of the tallest one.
            if (data.labels.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.height(IntrinsicSize.Min),
                ) {
                    data.labels.forEach {
                        Label(
                            it,
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxHeight(),
                            style = ComponentsTexStyles.labelDefaultStyle.copy(
                                fontSize = 12.sp,
                                letterSpacing = 0.24.sp,
                            ),
                        )
                    }
                }
            }
            // The logo image is used only when titleUrl is non-empty and passes isUrl; otherwise
            // the plain title text is shown, limited to two lines with an ellipsis.
            if (data.titleUrl.isNotEmpty() && data.titleUrl.isUrl()) {
                TitleLogo(
                    data.titleUrl,
                    modifier = Modifier
                            .width(if (isTablet) 280.dp else 252.dp)
                            .heightIn(max = if (isTablet) 100.dp else 90.dp).applyAccessibilityTag(tag = R.id.streaming_banner_title, context = context),
                )
            } else {
                Text(
                    text = data.title,
                    modifier = if (isTablet) {
                        Modifier
                                .width(280.dp)
                                .heightIn(max = 77.dp) // it fits 2 lines of the text
                                .applyAccessibilityTag(tag = R.id.streaming_banner_title, context = context)
                    } else {
                        Modifier
                                .width(252.dp).applyAccessibilityTag(tag = R.id.streaming_banner_title, context = context)
                    },
                    style = ComponentsTexStyles.metaInfoTitle,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Uppercasing with Locale.US keeps the result independent of the device locale, where
            // case rules for some letters differ.
            if (data.callToAction.isNotEmpty()) {
                Text(
                    text = data.callToAction.uppercase(Locale.US),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .widthIn(max = 320.dp),
                    style = ComponentsTexStyles.metaInfoCTA,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            val season = data.metaInfo.seasonNumber
            val episode = data.metaInfo.episodeNumber

            // Shown only when both the season and episode numbers are present. With the preview
            // data ("2", "1", "Episode title") the text reads " S2 E1 | Episode title", with only
            // the " | " drawn in the brand_primary colour.
            if (!season.isNullOrEmpty() && !episode.isNullOrEmpty()) {
                val tomatoRed = colorResource(id = R.color.brand_primary)
                Text(
                    text =
                        buildAnnotatedString {
                            append(" S$season E$episode")

                            withStyle(style = SpanStyle(color = tomatoRed)) {
                                append(" | ")
                            }
                            append(data.metaInfo.episode)
                        },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .widthIn(max = 320.dp),
                    style = ComponentsTexStyles.metaInfoEpisodeCTA,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // The two padding calls add up: on phones the buttons get 32dp above and 8dp below,
            // and on tablets 24dp above and nothing below.
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(
                        top = if (isTablet) 0.dp else 8.dp,
                        bottom = if (isTablet) 0.dp else 8.dp,
                    ),
            ) {
                // The lambda captures the data rendered in this composition, so the callback
                // receives the clicked button together with that same Data.
                ActionButtons(buttons = data.buttons, onClick = {
                    onActionClick?.invoke(it, data)
                })
            }
            // The phone sponsor strip spans the full column width at the bottom of the card,
            // inside the rounded clip.
            if (!isTablet) {
                if (data.sponsorLogoUrl.isNotEmpty() && data.displayLogo) {
                    Spacer(Modifier.height(24.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(colorResource(id = R.color.black40)),
                    ) {
                        Text(
                            text = stringResource(id = R.string.sponsored_by),
                            modifier = Modifier.applyAccessibilityTag(tag = R.id.streaming_banner_sponsored_by, context = context),
                            style = ComponentsTexStyles.metaInfoSponsorLabel,
                        )
                        SponsorLogo(
                            data.sponsorLogoUrl,
                            modifier = Modifier.padding(start = 8.dp).applyAccessibilityTag(tag = R.id.streaming_banner_sponsored_logo, context = context),
                        )
                    }
                } else {
                    // Keeps the same 24dp gap below the buttons when no sponsor strip is shown.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * Leaves isTablet at its default, so the device set by the preview annotation decides between the
 * phone and tablet layouts.
 */
@Pixel4Preview
@Composable
private fun PhoneBannerPreview() {
    AppTheme {
        StreamingBanner(previewData)
    }
}

/**
 * Same data as the phone preview; only the preview device differs, which shows how isTablet()
 * changes the layout.
 */
@PixelCPreview
@Composable
private fun TabletBannerPreview() {
    AppTheme {
        StreamingBanner(previewData)
    }
}
