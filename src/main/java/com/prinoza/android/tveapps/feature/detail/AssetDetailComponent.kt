/*
 * Parcelable data for an asset detail view. It pairs a PriorityFeatureCard.Data with the title,
 * info, genre, description and episode text and an expiry day count.
 */
package com.prinoza.android.tveapps.feature.detail

import android.os.Parcelable

import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard

import kotlinx.parcelize.Parcelize

class AssetDetailComponent {

    /**
     * Parcelize generates the parcel code from these constructor properties.
     */
    @Parcelize
    data class Data(
        val priorityFeatureData: PriorityFeatureCard.Data,
        val expiredDays: Int,
        val title: String,
        val info: String,
        val generes: String,
        val description: String,
        val contentDescription: String,
        val episode:String
    ) : Parcelable
}
