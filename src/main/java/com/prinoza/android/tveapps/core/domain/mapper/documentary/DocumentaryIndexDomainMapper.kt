/*
 * Walks the screen's sections in their given order and maps each by its runtime type, so the
 * output keeps the input order with at most one ListItem per section. Specials go through
 * ProgramDomainMapper with a null second element, and any it cannot map are dropped. Topics go
 * through TopicDomainMapper one for one. Both kinds of section get an empty title.
 */
package com.prinoza.android.tveapps.core.domain.mapper.documentary

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import graphql.core.model.DynamicSectionAllSpecialsFilteredByGenre
import graphql.core.model.DynamicSectionAllTopics
import graphql.core.model.ScreenItem

/**
 * The documentary index: its specials as a grid (whose genres become the screen's filters) and
 * its topics as a row. Other sections, and sections with no items list, are dropped.
 */
class DocumentaryIndexDomainMapper(
    private val programDomainMapper: ProgramDomainMapper,
    private val topicDomainMapper: TopicDomainMapper,
) : DomainMapper<List<ScreenItem>, List<ListItem>> {

    /**
     * A section becomes null, and is dropped, when its items list is null or its type matches
     * neither branch. An items list that is present but empty still gives an empty grid or row.
     */
    override fun invoke(model: List<ScreenItem>): List<ListItem> = model.mapNotNull { screenItem ->
        when (screenItem) {
            is DynamicSectionAllSpecialsFilteredByGenre -> screenItem.items?.let { specials ->
                ListItem.StandardGrid(
                    title = "",
                    items = specials.filterNotNull().mapNotNull { programDomainMapper(it to null) },
                )
            }

            is DynamicSectionAllTopics -> screenItem.items?.let { topics ->
                ListItem.StandardSection(
                    title = "",
                    playlistType = PlaylistType.List,
                    items = topics.filterNotNull().map { topicDomainMapper(it) },
                )
            }

            else -> null
        }
    }
}
