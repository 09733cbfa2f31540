/*
 * Immutable value pairing two Int counts with a flag saying whether all is selected.
 */
package com.prinoza.android.tveapps.feature.detail.series.components

data class EpisodesFilter(
    val all: Int,
    val unlocked: Int,
    val isAllSelected: Boolean
)
