/*
 * Converts a single feature list item into a streaming-ribbon list entry, or into null. The doc's
 * feature type selects between a streaming ribbon and a link ribbon. Every other type, or a
 * missing doc, gives null. Streaming ribbons take their id, slug, title and navigation target from
 * the subtype of their nested doc. Link ribbons have an empty id and slug and an UNKNOWN target.
 * Missing text and image fields become empty strings rather than nulls.
 */
package com.prinoza.android.tveapps.core.domain.mapper.hub

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.core.utils.fromHtml

import graphql.core.model.DocFeatureStreaming
import graphql.core.model.FeatureLink
import graphql.core.model.FeatureType
import graphql.core.model.ListFeatureItem
import graphql.core.model.StreamingRibbon

class RibbonDomainMapper : DomainMapper<ListFeatureItem?, ListItem?> {
    override fun invoke(model: ListFeatureItem?): ListItem? {
        return model?.let { mapRibbon(it) }
    }

    private fun mapRibbon(item: ListFeatureItem) =
        when (item.doc?.getFeatureType() ?: FeatureType.UNDEFINED) {
            // If the declared type and the actual detail class disagree, the safe cast yields null
            // and mapStreamingRibbon returns null.
            FeatureType.STREAMING_RIBBON -> mapStreamingRibbon(item.doc?.featureDetail as? StreamingRibbon)
            FeatureType.LINK -> mapLinkRibbon(item.doc?.featureDetail as? FeatureLink)
            else -> null
        }

    private fun mapLinkRibbon(featureLink: FeatureLink?): ListItem.StreamingRibbon? {
        return if(featureLink != null) {
            // metaInfo and analyticInfo are not passed for link ribbons, so they keep the
            // constructor's defaults.
            ListItem.StreamingRibbon(
                id = "",
                text = featureLink.title?.fromHtml() ?: "",
                slug = "",
                imageUrl = featureLink.imageUrl?.url ?: "",
                mobileImageUrl = featureLink.mobileImageUrl?.url ?: "",
                target = StreamingRibbonTargetType.UNKNOWN,
                type = RibbonType.LINK
            )
        } else
            null
    }

    private fun mapStreamingRibbon(ribbon: StreamingRibbon?): ListItem.StreamingRibbon? {
        if(ribbon != null) {
            // These vals are declared without values, so every branch of the when below must
            // assign each of them exactly once, or the code will not compile.
            val id: String
            val identifier: String
            val title: String
            // It starts as UNKNOWN so the else branch, which does not assign it, leaves the target
            // unknown.
            var streamingRibbonTargetType = StreamingRibbonTargetType.UNKNOWN

            // Each branch reads ribbon.doc again and casts it explicitly to the matched subtype
            // before reading its fields.
            when (ribbon.doc) {
                is DocFeatureStreaming.DocFeatureStreamingScreen -> {
                    (ribbon.doc as DocFeatureStreaming.DocFeatureStreamingScreen).let {
                        id = it.id ?: ""
                        identifier = it.slug ?: ""
                        title = it.title?.fromHtml() ?: ""
                        // The doc subtype fixes the target: a screen maps to HUB, a movie to
                        // MOVIE, a special to SPECIAL and a series to SERIES.
                        streamingRibbonTargetType = StreamingRibbonTargetType.HUB
                    }
                }

                is DocFeatureStreaming.DocFeatureStreamingMovie -> {
                    (ribbon.doc as DocFeatureStreaming.DocFeatureStreamingMovie).let {
                        id = it.id ?: ""
                        identifier = it.slug ?: ""
                        title = it.title?.fromHtml() ?: ""
                        streamingRibbonTargetType = StreamingRibbonTargetType.MOVIE
                    }
                }

                is DocFeatureStreaming.DocFeatureStreamingSpecial -> {
                    (ribbon.doc as DocFeatureStreaming.DocFeatureStreamingSpecial).let {
                        id = it.id ?: ""
                        identifier = it.slug ?: ""
                        title = it.title?.fromHtml() ?: ""
                        streamingRibbonTargetType = StreamingRibbonTargetType.SPECIAL
                    }
                }
                is DocFeatureStreaming.DocFeatureStreamingSeries -> {
                    (ribbon.doc as DocFeatureStreaming.DocFeatureStreamingSeries).let {
                        id = it.id ?: ""
                        identifier = it.slug ?: ""
                        title = it.title?.fromHtml() ?: ""
                        streamingRibbonTargetType = StreamingRibbonTargetType.SERIES
                    }
                }
                else -> {
                    // An unrecognised or null doc still produces a ribbon, with an empty id, slug
                    // and title and an UNKNOWN target.
                    id = ""
                    identifier = ""
                    title = ""
                }
            }

            // The ribbon's own text is distinct from the linked doc's title. For example, text
            // "Watch now" with doc title "Finale" shows "Watch now" and stores it in metaInfo,
            // while "Finale" goes to analytics as targetTitle.
            val text = ribbon.text?.fromHtml() ?: ""

            // Here the image URLs are plain strings, whereas the link branch reads the url field
            // of an image object.
            return ListItem.StreamingRibbon(
                id = id,
                text = text,
                slug = identifier,
                imageUrl = ribbon.imageUrl ?: "",
                mobileImageUrl = ribbon.mobileImageUrl ?: "",
                target = streamingRibbonTargetType,
                metaInfo = MetaInfo.EMPTY.copy(
                    title = text
                ),
                analyticInfo = AnalyticInfo(
                    null,
                    null,
                    null,
                    targetTitle = title,
                    sourceType = AnalyticsSourceType.RIBBON
                ),
                type = RibbonType.STREAMING_RIBBON
            )
        }else
            return null
    }
}
