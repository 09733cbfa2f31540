/*
 * Builds a topic detail screen from the topic loaded by params.id. All its programs go into one
 * untitled standard grid. The topic's own programs come first, then every sub topic program tagged
 * with that sub topic's title. Filters are the "all" label followed by the sub topic titles. On
 * TV, a topic-level program is labelled with the joined titles of the sub topics that contain the
 * same asset id.
 */
package com.prinoza.android.tveapps.core.domain.usecase.documentary

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.provider.isTv

import graphql.core.model.Topic

class GetTopicDetailsUseCase(
    private val documentaryRepository: DocumentaryRepository,
    private val programDomainMapper: ProgramDomainMapper,
    private val resProvider: ResProvider,
    private val platformProvider: PlatformProvider
) : GetScreenUseCase() {

    /**
     * A null topic still returns one grid, with no items and an empty filter list.
     */
    override suspend fun run(params: Params): Result {
        //Load data from repository
        val data = documentaryRepository.getTopicDetails(params.id)
        val allFilter = resProvider.getString(R.string.all_filter)

        //Wrap into a standard grid list item
        val sections = listOf(
            ListItem.StandardGrid(
                title = "",
                items = map(data, allFilter)
            )
        )

        //Get filters: "all" followed by the sub topic titles, empty when there are no sub topics
        val filters = data?.subTopics
            ?.takeIf { it.isNotEmpty() }
            ?.let { subTopics -> listOf(allFilter) + subTopics.map { it.title.orEmpty() } }
            ?: emptyList()

        // No filter is preselected, unlike the documentary index screen.
        return Result(
            items = sections,
            filters = filters,
            selectedFilter = null
        )
    }

    /**
     * The sub topic pass must run first because it fills lookUpTable, which the topic program pass
     * then reads.
     */
    private fun map(topic: Topic?, allFilter: String): List<WatchItem> {
        //Result set
        val result = mutableListOf<WatchItem>()
        // Sub topic episodes are kept apart so that they can be appended after the topic's own
        // programs.
        val resultEpisodes = mutableListOf<WatchItem>()

        //Look table: asset id to the joined titles of the sub topics containing it
        val lookUpTable = mutableMapOf<String, String>()

        val isTv = platformProvider.isTv()

        topic?.subTopics?.forEach { subTopic ->

            val title = subTopic.title

            subTopic.programs?.forEach {
                // Programs that the mapper returns as null are dropped from both the lookup table
                // and the output.
                val item = programDomainMapper(it to null)

                // The lookup table is filled only on TV, since only the TV branch below reads it.
                if (isTv && item != null) {
                    if (!title.isNullOrEmpty()) {
                        val assetId = item.metaInfo.assetId
                        // An asset found in sub topics "Oceans" and then "Forests" maps to
                        // "Oceans, Forests". Empty asset ids and null or empty titles are never
                        // recorded.
                        if (assetId.isNotEmpty() && lookUpTable.containsKey(assetId)) {
                            val existingTitle = lookUpTable[assetId]
                            lookUpTable[assetId] = "$existingTitle, $title"
                        } else if (assetId.isNotEmpty()) {
                            lookUpTable[assetId] = title
                        }
                    }
                }

                // A program listed in two sub topics is added twice, each copy tagged with its own
                // sub topic title.
                item?.copy(
                    metaInfo = item.metaInfo.copy(
                        topic = title,
                        tabTopic = title
                    )
                )?.let { resultEpisodes.add(it) }

            }
        }

        //Topic programs come first, followed by the sub topic episodes
        topic?.programs?.forEach { program ->
            val item = programDomainMapper(program to null)
            // On TV, a topic program whose asset is in no sub topic gets a null topic.
            val parentTitle = if (isTv) {
                item?.metaInfo?.assetId?.let { lookUpTable[it] }
            } else null

            // Topic programs always get the "all" label as tabTopic, while sub topic episodes
            // carry their own title.
            item?.copy(
                metaInfo = item.metaInfo.copy(
                    topic = if (isTv) {
                        parentTitle
                    } else {
                        allFilter
                    },
                    tabTopic = allFilter
                )
            )?.let { result.add(it) }
        }

        result.addAll(resultEpisodes)

        return result
    }
}
