/*
 * Holds a list of season entries plus a mutable selected position, which defaults to 0.
 */
package com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data

data class SeasonPickerData(
    val items: List<SeasonPickerItemData>,
    var selectedPosition: Int = 0
)
