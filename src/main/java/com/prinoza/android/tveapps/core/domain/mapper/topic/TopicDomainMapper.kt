package com.prinoza.android.tveapps.core.domain.mapper.topic

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import graphql.core.model.Topic

/**
 * The title falls back to an empty string and is reused both as the item title and as the second
 * MetaInfo field. The item id stays empty, so only metaInfo.topicId identifies the topic. Progress
 * starts at zero.
 */
class TopicDomainMapper : DomainMapper<Topic, WatchItem> {
    override fun invoke(model: Topic): WatchItem {
        val topicTitle = model.title?.fromHtml() ?: ""
        return WatchItem(
            title = topicTitle,
            description = model.displayMetadata?.logline ?: "",
            previewImage = ImagePreview.empty.copy(
                fullHorizontal = model.images?.sizes?.featured16x9 ?: ""
            ),
            metaInfo = MetaInfo(
                null,
                topicTitle,
                "",
                "",
                "",
                "",
                ContentType.TOPIC,
                topicId = model.id,
                isLive = false,
                isFavorite = false
            ),
            percentProgress = PercentProgress(),
            id = ""
        )
    }
}
