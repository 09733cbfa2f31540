/*
 * Carries one season entry: an id, two text forms and its season number.
 */
package com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data

data class SeasonPickerItemData(
    val id: String,
    val shortText: String,
    val fullText: String,
    val seasonNumber: Int
)
