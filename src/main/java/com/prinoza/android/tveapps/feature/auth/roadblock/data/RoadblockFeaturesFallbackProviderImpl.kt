/*
 * Builds a hard-coded feature list chosen by the build's brand. For three brands it returns one
 * FeatureList that pairs the localized features title with a persistent list of image addresses,
 * and for every other brand it returns an empty list. No state is kept: each call reads the brand
 * again and resolves the title string again.
 */
package com.prinoza.android.tveapps.feature.auth.roadblock.data

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.roadblock.FeatureList
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.RoadblockFeaturesFallbackProvider
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.collections.immutable.persistentListOf

/**
 * Nothing is cached here, so the brand and the title resource are looked up anew on every
 * provide() call.
 */
class RoadblockFeaturesFallbackProviderImpl(private val resProvider: ResProvider, private val buildProvider: BuildProvider):
    RoadblockFeaturesFallbackProvider {

    /**
     * Three brands are matched by name; any other Brand value, including one added to the enum
     * later, reaches the else branch and yields an empty list rather than an error.
     */
    override fun provide(): List<FeatureList> = when (buildProvider.brand) {
        // Each matched branch returns a single-element list; all brands share the same title
        // resource and differ only in their image addresses, six here.
        Brand.LMC -> listOf(FeatureList(resProvider.getString(R.string.roadblock_features_title),
                    persistentListOf("https://images.example/sites/11/feature-01.jpg",
                                     "https://images.example/sites/11/feature-02.jpg",
                                     "https://images.example/sites/11/feature-03.jpg",
                                     "https://images.example/sites/11/feature-04.jpg",
                                     "https://images.example/sites/11/feature-05.jpg",
                                     "https://images.example/sites/11/feature-06.jpg")))
        // Same shape as the LMC branch, with a different set of six image addresses.
        Brand.HISTORYVAULT -> listOf(FeatureList(resProvider.getString(R.string.roadblock_features_title),
                persistentListOf("https://images.example/sites/6/feature-01.jpg",
                        "https://images.example/sites/6/feature-02.jpg",
                        "https://images.example/sites/6/feature-03.jpg",
                        "https://images.example/sites/6/feature-04.jpg",
                        "https://images.example/sites/6/feature-05.jpg",
                        "https://images.example/sites/6/feature-06.jpg")))
        // This brand has ten image addresses rather than six, so callers cannot assume a fixed
        // image count per FeatureList.
        Brand.CRIMECENTRAL -> listOf(FeatureList(resProvider.getString(R.string.roadblock_features_title),
                persistentListOf("https://images.example/sites/14/feature-01.jpg",
                        "https://images.example/sites/14/feature-02.jpg",
                        "https://images.example/sites/14/feature-03.jpg",
                        "https://images.example/sites/14/feature-04.jpg",
                        "https://images.example/sites/14/feature-05.jpg",
                        "https://images.example/sites/14/feature-06.jpg",
                        "https://images.example/sites/14/feature-07.jpg",
                        "https://images.example/sites/14/feature-08.jpg",
                        "https://images.example/sites/14/feature-09.jpg",
                        "https://images.example/sites/14/feature-10.jpg")))
        else -> listOf()

    }
}
