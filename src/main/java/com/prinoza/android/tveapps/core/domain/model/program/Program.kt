/*
 * Holds one program's display data as immutable values: text, artwork, call-to-action, watch
 * progress, paywall flag, metadata, curated lists and streaming ribbons. It has no behaviour of
 * its own.
 */
package com.prinoza.android.tveapps.core.domain.model.program

import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon

/**
 * Only curatedLists has a default (empty), so callers may omit it; ribbons is nullable without a
 * default, so callers must pass a list or null.
 */
data class Program(
    val id: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val longDescription: String,
    val info: String,
    val genres: String,
    val expiredDays: Int,
    val posterUrl: String,
    val detailImage: String,
    val cta: String,
    val logo: String,
    val progress: PercentProgress,
    val isBehindWall: Boolean,
    val contentDescription: String,
    val showName: String,
    val episode: String,
    val metaInfo: MetaInfo,
    val curatedLists: List<ListItem.StandardSection> = emptyList(),
    val subscriptionLocation: String,
    val ribbons: List<StreamingRibbon>?,
)
