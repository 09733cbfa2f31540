/*
 * Hosts the SeeAllCard composable inside a classic Android View, wrapped in AppTheme, so
 * view-based layouts can place it. The nested Data class bundles analytics info, a swimlane, an
 * optional sponsor logo URL and meta info. Data implements Parcelable by hand, so its writer and
 * reader must visit the fields in the same order.
 */
package com.prinoza.android.tveapps.component.card

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class SeeAllCard @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : AbstractComposeView(context, attributeSet) {

    data class Data(
        val analyticInfo: AnalyticInfo,
        val list: ScreenListItem.Swimlane,
        val overwritingSponsorLogoUrl: String? = null,
        val metaInfo: MetaInfo,
    ): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(analyticInfo, flags)
            // The swimlane writes its fields inline, not through writeParcelable. The reader must
            // therefore call Swimlane.CREATOR directly at this same position.
            list.writeToParcel(parcel, flags)
            parcel.writeString(overwritingSponsorLogoUrl)
            parcel.writeParcelable(metaInfo, flags)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the fields in write order: analyticInfo, swimlane, URL, metaInfo. The
                // non-null casts throw if the parcel holds null for analyticInfo or metaInfo.
                Data(
                    analyticInfo = readParcelable<AnalyticInfo>(Data::class.java.classLoader) as AnalyticInfo,
                    list = ScreenListItem.Swimlane.CREATOR.createFromParcel(parcel),
                    overwritingSponsorLogoUrl = readString(),
                    metaInfo = readParcelable<MetaInfo>(Data::class.java.classLoader) as MetaInfo
                )
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    /**
     * AbstractComposeView calls this to build its UI. It renders the card with the default
     * modifier under AppTheme.
     */
    @Composable
    override fun Content() {
        AppTheme {
            SeeAllCard()
        }
    }
}
