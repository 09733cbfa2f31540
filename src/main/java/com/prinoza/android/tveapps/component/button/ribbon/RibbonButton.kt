/*
 * Shows a streaming ribbon, a full-width image with a one-line caption centred over it, both as a
 * composable function and as a classic View that hosts it. The View keeps its data and click
 * callback in Compose state, so setData and setOnClick can be called at any time and the content
 * recomposes. Content wraps the composable in AppTheme and forwards clicks to whichever callback
 * is current. Data is parcelled by hand as three nested parcelables read back in the same order.
 * Ribbons of type LINK get no click handler and no arrow icon.
 */
package com.prinoza.android.tveapps.component.button.ribbon

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import java.util.Random
import java.util.UUID

class RibbonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    companion object {
        /**
         * This is the initial value of dataState, so the view has something to compose before
         * setData is first called.
         */
        val defaultData: Data = Data(
            streamingRibbon = StreamingRibbon(
                "",
                "",
                "",
                "",
                "",
                StreamingRibbonTargetType.UNKNOWN,
                RibbonType.STREAMING_RIBBON
            ),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
        )
    }

    /**
     * Held in mutableStateOf, so a write from setData recomposes Content with the new ribbon.
     */
    private var dataState: Data by mutableStateOf(defaultData)

    /**
     * Stays null until setOnClick is called; clicks before then are dropped by the safe call in
     * Content.
     */
    private var onClickState: (() -> Unit)? by mutableStateOf(null)

    fun setData(state: Data) {
        this.dataState = state
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClickState = onClick
    }


    /**
     * When streamingRibbon is null, the composable returns early and draws nothing.
     */
    data class Data(
        val streamingRibbon: StreamingRibbon?,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The three fields are written in a fixed order that createFromParcel reads back in the
         * same order, so reordering either side breaks round-tripping.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(streamingRibbon, flags)
            dest.writeParcelable(metaInfo, flags)
            dest.writeParcelable(analyticInfo, flags)
        }


        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // All three values are read with Data's class loader, in the order writeToParcel
                // wrote them: ribbon, meta info, analytic info.
                return Data(
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readParcelable(Data::class.java.classLoader),
                    parcel.readParcelable(Data::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Composable
    override fun Content() {
        AppTheme {
            RibbonButton(
                dataState,
                onClick = {
                    onClickState?.invoke()
                }
            )
        }
    }
}

@Composable
fun RibbonButton(data: RibbonButton.Data, onClick: () -> Unit) {
    // A null ribbon ends composition here, emitting no layout at all.
    val ribbon = data.streamingRibbon ?: return
    val context = LocalContext.current

    // Link ribbons are not clickable themselves
    val clickableModifier = Modifier
        .fillMaxWidth()
        .let {
            if (ribbon.type != RibbonType.LINK) {
                it.clickable { onClick() }
            } else {
                it
            }
        }.applyAccessibilityTag(R.id.ribbon, context)

    Box(
        contentAlignment = Alignment.Center,
        modifier = clickableModifier
    ) {
        // The image is requested at original size and scaled to fill the width, so its height
        // follows the image's aspect ratio, and the Box centres the caption row over it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(ribbon.mobileImageUrl)
                .size(Size.ORIGINAL)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .applyAccessibilityTag(R.id.ribbon_image, context),
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null text shows as an empty caption, and maxLines = 1 keeps the caption on a
            // single line.
            Text(
                text = ribbon.text ?: "",
                style = ComponentsTexStyles.ribbonText,
                maxLines = 1,
                modifier = Modifier
                    .wrapContentWidth()
                    .applyAccessibilityTag(R.id.ribbon_title, context)
            )
            // The arrow and its 8dp gap follow the same LINK rule as the click handler, so only
            // clickable ribbons show the arrow.
            if (ribbon.type != RibbonType.LINK) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                        .applyAccessibilityTag(R.id.ribbon_arrow, context),
                    tint = Color.White
                )
            }
        }
    }
}

@Pixel4Preview
@Composable
private fun StreamingRibbonPreview() {
    AppTheme {
        // The id is random on each render. RibbonButton does not read it, so the preview looks the
        // same every time.
        RibbonButton(
            data = RibbonButton.Data(
                StreamingRibbon(
                    id = UUID.randomUUID().toString(),
                    type = RibbonType.STREAMING_APP,
                    mobileImageUrl = "https://images.example/ribbon.jpg",
                    imageUrl = null,
                    slug = null,
                    target = null,
                    text = "Test"
                )
            ),
            onClick = {}
        )
    }
}

@Pixel4Preview
@Composable
private fun LinkRibbonPreview() {
    // With type LINK, this preview renders the caption without the arrow and with no click
    // handling.
    AppTheme {
        RibbonButton(
            data = RibbonButton.Data(
                StreamingRibbon(
                    id = UUID.randomUUID().toString(),
                    type = RibbonType.LINK,
                    mobileImageUrl = "https://images.example/ribbon.jpg",
                    imageUrl = null,
                    slug = null,
                    target = null,
                    text = "Test"
                )
            ),
            onClick = {}
        )
    }
}
