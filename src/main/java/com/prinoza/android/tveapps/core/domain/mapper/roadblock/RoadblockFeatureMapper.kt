package com.prinoza.android.tveapps.core.domain.mapper.roadblock

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.roadblock.FeatureList
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.Images
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListTopicItem
import graphql.core.model.ListVideoItem
import graphql.core.model.PlaylistItem
import graphql.core.model.ScreenItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns the roadblock screen's lists into feature lists: the list's title (the built-in title when
 * it has none) and one image a title. LMC builds show box art, the other brands 16:9 images, as
 * the you-may-like lists do. Lists without an image are left out.
 */
class RoadblockFeatureMapper(
    private val resProvider: ResProvider,
    private val buildProvider: BuildProvider,
) {
    fun map(items: List<ScreenItem>): List<FeatureList> = items.filterIsInstance<ListScreenItem>().mapNotNull { list ->
        val tiles = list.items.orEmpty().mapNotNull { imageOf(it.images()) }
        if (tiles.isEmpty()) null
        else FeatureList(
            name = list.displayTitle?.takeIf { it.isNotBlank() } ?: resProvider.getString(R.string.roadblock_features_title),
            tiles = tiles.toImmutableList(),
        )
    }

    private fun imageOf(images: Images?): String? {
        val sizes = images?.sizes ?: return null
        val image = if (buildProvider.brand == Brand.LMC) sizes.boxart1188x904 else sizes.primary16x9
        return image?.takeIf { it.isNotBlank() }
    }

    private fun PlaylistItem.images(): Images? = when (this) {
        is ListMovieItem -> doc?.images
        is ListVideoItem -> doc?.images
        is ListEpisodeItem -> doc?.images
        is ListSeriesItem -> doc?.images
        is ListSpecialItem -> doc?.images
        is ListTopicItem -> doc?.images
        else -> null
    }
}
