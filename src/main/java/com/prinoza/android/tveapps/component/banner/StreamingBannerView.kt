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

class StreamingBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

  /**
   * These are Compose state, so assigning in setData or setOnClick recomposes Content with the new
   * value.
   */
  private val dataState = mutableStateOf(defaultData)
  private val onClickState = mutableStateOf<((ActionButton, Data) -> Unit)?>(null)

  fun setData(data: Data) {
    dataState.value = data
  }

  fun setOnClick(onClick: ((ActionButton, Data) -> Unit)?) {
    onClickState.value = onClick
  }

  @Composable
  override fun Content() {
    AppTheme {
      StreamingBanner(dataState.value, onClickState.value)
    }
  }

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
     * Field order here is the parcel format. createFromParcel reads in exactly this order, so any
     * added, removed or reordered field must change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      with(dest) {
        writeString(title)
        writeString(titleUrl)
        writeString(sponsorLogoUrl)
        writeString(backgroundImageUrl)
        writeParcelable(metaInfo, flags)
        writeParcelable(analyticInfo, flags)

        // Each list is written after its size so the reader knows how many items follow. An empty
        // list writes only 0.
        writeInt(buttons.size)
        buttons.forEach {
          writeParcelable(it, flags)
        }

        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        writeInt(if (displayLogo) 1 else 0)

        writeInt(labels.size)
        // Labels are written without a class header, unlike buttons, so they must be read back
        // through LabelData.CREATOR and not through readParcelable.
        labels.forEach { it.writeToParcel(dest, flags) }

        writeString(callToAction)
      }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
      override fun createFromParcel(parcel: Parcel): Data {
        return parcel.run {
          // Every string and parcelable read is asserted non-null with !!, so a null in the parcel
          // throws while unparcelling.
          Data(
            title = readString()!!,
            titleUrl = readString()!!,
            sponsorLogoUrl = readString()!!,
            backgroundImageUrl = readString()!!,
            metaInfo = readParcelable(Data::class.java.classLoader)!!,
            analyticInfo = readParcelable(Data::class.java.classLoader)!!,
            buttons = mutableListOf<ActionButton>().also { list ->
              val size = readInt()
              repeat(size) {
                val buttonData = readParcelable<ActionButton>(Data::class.java.classLoader)!!
                list.add(buttonData)
              }
            },
            displayLogo = readInt() != 0,
            labels =
              buildList {
                repeat(readInt()) {
                  add(LabelData.CREATOR.createFromParcel(parcel))
                }
              },
            callToAction = readString()!!
          )
        }
      }

      override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * The four required strings are empty and every other field uses its constructor default. This
     * is shown until setData is called.
     */
    val defaultData: Data = Data("", "", "", "")
  }

  class ButtonsFactory(private val resProvider: ResProvider) {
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
          val button = when (playState) {
            // When overwritingPlayLabel is null, the label falls back to the watch_button string
            // resource.
            PlayState.PLAY -> ActionButton.PlayButton(overwritingPlayLabel ?: resProvider.getString(R.string.watch_button))
            // DISABLED adds no button, so the list then starts with whichever button comes next.
            PlayState.DISABLED -> null
          }
          button?.let {
            list.add(button)
          }
        }
      })

      return list
    }

    fun buildButtonsList(
      playState: PlayState = PlayState.PLAY,
      overwritingPlayLabel: String? = null,
      showInfoBtn: Boolean = true,
      infoBtnAdditionalText: String? = null,
      showHubBtn: Boolean = true,
      showChannelGuideBtn: Boolean = false,
      showChannelBtn: Boolean = false
    ): List<ActionButton> {
      // Buttons are added in a fixed order: play, info, hub, channel guide, channel. With all
      // defaults the result is [PlayButton, InfoButton(null), HubButton].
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

  interface ButtonCreationScope {
    fun addPlayButton(playState: PlayState, overwritingPlayLabel: String? = null)
    fun addInfoButton(additionalText: String?)
    fun addHubButton()
    fun addChannelGuideButton()
    fun addChannelButton()
  }

  enum class PlayState { PLAY, DISABLED }
}
