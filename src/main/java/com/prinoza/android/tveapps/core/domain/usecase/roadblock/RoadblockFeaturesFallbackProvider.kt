package com.prinoza.android.tveapps.core.domain.usecase.roadblock

import com.prinoza.android.tveapps.core.domain.model.roadblock.FeatureList

/** The roadblock's built-in feature lists, shown when the back end gives none. */
interface RoadblockFeaturesFallbackProvider {
    fun provide(): List<FeatureList>
}
