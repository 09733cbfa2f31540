package com.prinoza.android.tveapps.core.domain.usecase.roadblock

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.mapper.roadblock.RoadblockFeatureMapper
import com.prinoza.android.tveapps.core.domain.model.roadblock.FeatureList
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.YogaService
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * The roadblock's feature lists from the back-end screen named by roadblock_features_slug. When
 * the screen gives no list, or cannot be loaded, the built-in lists stand in.
 */
class GetRoadblockFeaturesUseCase(
    private val yogaService: YogaService,
    private val roadblockFeatureMapper: RoadblockFeatureMapper,
    private val resProvider: ResProvider,
    private val fallbackProvider: RoadblockFeaturesFallbackProvider,
) : UseCase<Unit, List<FeatureList>>() {
    override suspend fun run(params: Unit): List<FeatureList> {
        val features = try {
            roadblockFeatureMapper.map(yogaService.getRoadblockFeatures(resProvider.getString(R.string.roadblock_features_slug)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
        return features.ifEmpty { fallbackProvider.provide() }
    }
}
