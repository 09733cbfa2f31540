/*
 * Parcelable sealed set of see-all destinations, each case carrying the data needed to navigate
 * there.
 */
package com.prinoza.android.tveapps.data.seeall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SeeAllActionTypes : Parcelable {

    @Parcelize
    data class HomeDetails(val slug: String) : SeeAllActionTypes()

    /**
     * All fields are nullable, so consumers must tolerate any missing identifier.
     */
    @Parcelize
    data class AssetDetails(
        val id: String?,
        val seriesId: String?,
        val seasonId: String?,
        val title: String?,
        val displayTitle: String?
    ) : SeeAllActionTypes()
}
