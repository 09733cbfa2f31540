/*
 * Describes a titled list of GridTile items with two Long timestamps; unlike the newsletter
 * entities, no field has a default.
 */
package com.prinoza.mobile.domain.entities.recommended

import com.prinoza.mobile.domain.entities.showgrid.GridTile

data class RecommendedListEntity(
    val id: String,
    val title: String,
    val displayTitle: String,
    val dateGmt: Long,
    val modifiedGmt: Long,
    val list: List<GridTile>
)
