/*
 * Converts a GraphQL Topic into a WatchItem for display, with absent fields becoming empty strings
 * so the item holds no null text. A topic carries no progress, paywall or long-form data, so those
 * take fixed defaults.
 */
package com.prinoza.android.tveapps.core.domain.mapper.topic

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import graphql.core.model.Topic

class TopicDomainMapper : DomainMapper<Topic, WatchItem> {
    override fun invoke(model: Topic): WatchItem {
        // The HTML-decoded title fills both slot1 and the second MetaInfo argument, so the two
        // always match.
        val topicTitle = model.title?.fromHtml() ?: ""
        return WatchItem(
            slot1 = topicTitle,
            slot2 = model.displayMetadata?.logline ?: "",
            slot3 = "",
            previewUrls = ImagePreview.Empty.copy(
                preview16X9 = model.images?.sizes?.featured16x9 ?: ""
            ),
            metaInfo = MetaInfo(
                null,
                topicTitle,
                "",
                "",
                "",
                "",
                ContentType.TOPIC,
                assetId = model.id,
                isBehindWall = false,
                isLongForm = false
            ),
            progress = PercentProgress()
        )
    }
}
