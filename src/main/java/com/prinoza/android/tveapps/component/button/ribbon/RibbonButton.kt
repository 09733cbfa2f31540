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

class RibbonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    companion object {
        /**
         * Shown until setData is called: empty strings, an UNKNOWN target type, and EMPTY meta and
         * analytic info.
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
     * Held in Compose state, so each setData makes Content recompose with the new value.
     */
    private var dataState: Data by mutableStateOf(defaultData)

    private var onClickState: (() -> Unit)? by mutableStateOf(null)

    fun setData(state: Data) {
        this.dataState = state
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClickState = onClick
    }


    data class Data(
        val streamingRibbon: StreamingRibbon?,
        val metaInfo: MetaInfo = MetaInfo.EMPTY,
        val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel, so reordering or
            // adding a field means changing both. A null streamingRibbon is written as a null
            // entry.
            dest.writeParcelable(streamingRibbon, flags)
            dest.writeParcelable(metaInfo, flags)
            dest.writeParcelable(analyticInfo, flags)
        }


        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // These are positional and read in the written order: streamingRibbon, metaInfo,
                // analyticInfo.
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
