/*
 * Prepares the roadblock page's content as two StateFlows. The texts are set synchronously in init
 * from the config, so they are ready at construction. The feature lists are filled by a coroutine
 * in viewModelScope and arrive later. A screen-load analytics event is sent once per view-model
 * instance.
 */
package com.prinoza.android.tveapps.feature.auth.roadblock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.roadblock.FeatureList
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.GetRoadblockFeaturesUseCase
import com.prinoza.android.tveapps.feature.auth.roadblock.data.RoadBlockData
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The roadblock's texts from the config's roadblock screen, and its feature lists. */
class RoadblockViewModel(
    private val analyticsManager: AnalyticsManager,
    getConfigUseCase: GetConfigUseCase,
    private val resProvider: ResProvider,
    private val getRoadblockFeaturesUseCase: GetRoadblockFeaturesUseCase,
) : ViewModel() {

    /**
     * Stays at RoadBlockData's defaults when the config has no data or no roadblock screen, since
     * the let below is then skipped.
     */
    private val _data = MutableStateFlow(RoadBlockData())
    val data: StateFlow<RoadBlockData> = _data.asStateFlow()

    private val _features = MutableStateFlow<List<FeatureList>>(emptyList())
    val features: StateFlow<List<FeatureList>> = _features.asStateFlow()

    init {
        analyticsManager.sendEvent(Event.RoadblockScreenLoad())
        // Any null step in the chain leaves data unchanged. Each missing text becomes an empty
        // string, which the screen treats as absent.
        getConfigUseCase(Unit).getSafeData()?.brand?.screens?.roadblockScreen?.let { screen ->
            _data.value = RoadBlockData(
                description = screen.descriptionText.orEmpty(),
                header = screen.headerText.orEmpty(),
                priceText1 = screen.priceText1.orEmpty(),
                priceText2 = screen.priceText2.orEmpty(),
                legal = screen.legalLine.orEmpty(),
                featureHeader = screen.featureFavoritesText.orEmpty(),
                featureDescription = screen.imageCaptionText.orEmpty(),
            )
        }
        viewModelScope.launch {
            // A null result becomes an empty list, which leaves the feature section empty.
            _features.value = getRoadblockFeaturesUseCase(Unit).getSafeData().orEmpty()
        }
    }
}
