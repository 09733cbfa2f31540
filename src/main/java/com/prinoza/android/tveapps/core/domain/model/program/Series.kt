/*
 * Holds a series' display text, artwork, seasons and episode counts, and derives two flags from
 * those counts.
 */
package com.prinoza.android.tveapps.core.domain.model.program

import com.prinoza.android.tveapps.core.domain.model.Order
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon

/**
 * Only seasonOrder has a default, Order.ASC; slug, ribbons and latestEpisode may be null.
 */
data class Series(
    val id: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val longDescription: String,
    val rating: String,
    val tuneInInfo: String,
    val previewUrl: String,
    val detailImage: String,
    val logo: String,
    val cta: String,
    val seasonOrder:Order = Order.ASC,
    val seasons: List<Season>,
    val episodeCount: Int,
    val episodesFrontWall: Int,
    val episodesBehindWall: Int,
    val curatedLists: List<ListItem>,
    val seriesPreviews: List<EpisodePreviewPlaylist>,
    val latestEpisode: Episode?,
    val inPremiere: Boolean,
    val isBehindWall: Boolean,
    val metaInfo: MetaInfo,
    val slug: String?,
    val subscriptionLocation: String,
    val ribbons: List<StreamingRibbon>?,
)  {
    /**
     * Set once at construction and never recomputed; episodesBehindWall is not consulted, so
     * counts 10 and 10 give true, while 10 and 8 give false.
     */
    val isAllEpisodesUnlocked = episodeCount == episodesFrontWall

    /**
     * A zero or negative count gives false.
     */
    val hasEpisodes = episodeCount > 0
}
