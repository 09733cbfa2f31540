package com.prinoza.android.tveapps.feature.common.model

import android.os.Parcel
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.parcelableCreator

/** Writes a carousel's cards as a count followed by each card; create reads them back in that order. */
object ImmutableListDataParceler {
    fun write(list: ImmutableList<PriorityFeatureCard.Data>, dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    fun create(parcel: Parcel): ImmutableList<PriorityFeatureCard.Data> =
        List(parcel.readInt()) { parcelableCreator<PriorityFeatureCard.Data>().createFromParcel(parcel) }.toImmutableList()
}
