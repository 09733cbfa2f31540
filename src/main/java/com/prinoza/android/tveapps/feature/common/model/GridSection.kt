package com.prinoza.android.tveapps.feature.common.model

/** A grid on an index screen: its title row and its cards (standard, box-art or v2 grid items). */
data class GridSection(
    val title: ScreenListItem.Title,
    val items: List<ScreenListItem>,
)
