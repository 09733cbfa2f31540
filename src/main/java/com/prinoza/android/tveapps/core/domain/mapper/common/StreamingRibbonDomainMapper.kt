/*
 * Turns a list of GraphQL list maps into ribbon banners for display, keeping only streaming-ribbon
 * rows whose first feature item is a streaming ribbon or a link. `invoke` walks the rows and picks
 * a feature type from the first `ListFeatureItem` in each row. It then hands that feature to
 * `mapStreamingRibbon` or `mapLinkRibbon`, and either can return null to drop the row. The row's
 * position in the input list goes into each ribbon's `AnalyticInfo`.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.core.utils.fromHtml
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingChannel
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingEpisode
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingMovie
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingScreen
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingSeries
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingSpecial
import graphql.core.model.DocFeatureStreaming.UnknownDocFeatureStreaming
import graphql.core.model.FeatureLink
import graphql.core.model.FeatureType
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListMap
import graphql.core.model.ListMapStreamingRibbon
import graphql.core.model.StreamingRibbon as StreamingRibbonResponse

class StreamingRibbonDomainMapper : DomainMapper<List<ListMap>?, List<StreamingRibbon>> {
    /**
     * A null input gives an empty list. The output keeps input order and holds at most one ribbon
     * per row.
     */
    override fun invoke(model: List<ListMap>?): List<StreamingRibbon> {
        val result = arrayListOf<StreamingRibbon>()
        // `rowIndex` counts every row, not just the ribbon rows. For input [other row, ribbon
        // row], the ribbon gets rowIndex 1.
        model?.onEachIndexed { rowIndex, listMap ->
            when (listMap) {
                is ListMapStreamingRibbon -> {
                    // Only the first `ListFeatureItem` in a row is looked at, and any later items
                    // are ignored. A missing doc or items list makes this null.
                    val firstDocFeature = listMap.doc?.items?.filterIsInstance<ListFeatureItem>()?.firstOrNull()?.doc
                    // A null feature or a missing type becomes `UNDEFINED`, so the row is skipped.
                    when (firstDocFeature?.getFeatureType() ?: FeatureType.UNDEFINED) {
                        FeatureType.STREAMING_RIBBON -> {
                            // If the feature detail is not a streaming-ribbon response, the cast
                            // gives null. The mapper then returns null and nothing is added.
                            val ribbon = mapStreamingRibbon(firstDocFeature?.featureDetail as? StreamingRibbonResponse, rowIndex)
                            ribbon?.let { result.add(ribbon) }
                        }
                        FeatureType.LINK -> {
                            // The same null-on-mismatch rule applies to link features.
                            val linkRibbon = mapLinkRibbon(firstDocFeature?.featureDetail as? FeatureLink, rowIndex)
                            linkRibbon?.let { result.add(linkRibbon) }
                        }
                        else -> {}
                    }
                }
        }
    }
    return result
    }

    /**
     * Builds a base ribbon from the response text and images, with no id, slug or target. It then
     * fills those from the linked doc's concrete type.
     */
    private fun mapStreamingRibbon(streamingRibbon: StreamingRibbonResponse?, rowIndex: Int): StreamingRibbon? {
        return streamingRibbon?.let { ribbon ->
            val textHTML = ribbon.text?.fromHtml()
            // The analytics target title starts as the ribbon's own text. Most doc branches below
            // replace it with the doc title.
            val result = StreamingRibbon(
                mobileImageUrl = ribbon.mobileImageUrl,
                imageUrl = ribbon.imageUrl,
                text = textHTML,
                id = null,
                slug = null,
                target = null,
                type = RibbonType.STREAMING_RIBBON,
                analyticInfo = AnalyticInfo(null, null, rowIndex, targetTitle = textHTML.orEmpty())
            )
            // The `when` is the result of `let`, so a null branch drops the whole ribbon, not just
            // its target.
            return@let when (val doc = ribbon.doc) {
                is DocFeatureStreamingScreen -> result.copy(
                    id = doc.id,
                    slug = doc.slug,
                    target = StreamingRibbonTargetType.HUB,
                    analyticInfo = result.analyticInfo.copy(targetTitle = doc.title?.fromHtml())
                )
                is DocFeatureStreamingMovie -> result.copy(
                    id = doc.id,
                    slug = doc.slug,
                    target = StreamingRibbonTargetType.MOVIE,
                    analyticInfo = result.analyticInfo.copy(targetTitle = doc.title?.fromHtml())
                )
                is DocFeatureStreamingSeries -> result.copy(
                    id = doc.id,
                    slug = doc.slug,
                    target = StreamingRibbonTargetType.SERIES,
                    analyticInfo = result.analyticInfo.copy(targetTitle = doc.title?.fromHtml())
                )
                is DocFeatureStreamingSpecial -> result.copy(
                    id = doc.id,
                    slug = doc.slug,
                    target = StreamingRibbonTargetType.SPECIAL,
                    analyticInfo = result.analyticInfo.copy(targetTitle = doc.title?.fromHtml())
                )
                // The unknown doc gets empty id and slug and keeps the text-based analytics title,
                // since no doc title is available.
                UnknownDocFeatureStreaming -> result.copy(
                    id = "",
                    slug = "",
                    target = StreamingRibbonTargetType.UNKNOWN
                )
                is DocFeatureStreamingEpisode -> result.copy(
                    id = doc.id,
                    slug = doc.slug,
                    target = StreamingRibbonTargetType.EPISODE,
                    analyticInfo = result.analyticInfo.copy(targetTitle = doc.title?.fromHtml())
                )
                is DocFeatureStreamingChannel -> null
                // A channel doc, or no doc at all, drops the ribbon.
                null -> null
            }
        }
    }

    /**
     * Link ribbons never carry a navigable id or slug, and their target is always `UNKNOWN`.
     * Missing text and image URLs become empty strings instead of nulls.
     */
    private fun mapLinkRibbon(featureLink: FeatureLink?, rowIndex: Int): StreamingRibbon? {
        return featureLink?.let {
            val textHTML = it.title?.fromHtml()
            StreamingRibbon(
                id = "",
                slug = "",
                text = textHTML.orEmpty(),
                imageUrl = it.imageUrl?.url.orEmpty(),
                mobileImageUrl = it.mobileImageUrl?.url.orEmpty(),
                target = StreamingRibbonTargetType.UNKNOWN,
                type = RibbonType.LINK,
                analyticInfo = AnalyticInfo(null, null, rowIndex, targetTitle = textHTML.orEmpty())
            )
        }
    }
}
