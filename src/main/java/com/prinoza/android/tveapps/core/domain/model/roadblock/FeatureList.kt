/*
 * Holds a named list of string tiles; every field defaults to empty.
 */
package com.prinoza.android.tveapps.core.domain.model.roadblock

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FeatureList(
    val name: String = "",
    val tiles: ImmutableList<String> = persistentListOf(),
)
