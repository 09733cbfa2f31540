package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem

import graphql.core.mapper.Mapper

class ListEpisodeItemFragmentMapper(
    private val episodePreviewFragmentMapper: EpisodePreviewFragmentMapper
) : Mapper<ListEpisodeItem, graphql.core.model.ListEpisodeItem> {
    /**
     * Type is copied as is. Episode is null when doc or its episodePreview fragment is missing.
     */
    override fun invoke(model: ListEpisodeItem): graphql.core.model.ListEpisodeItem {
        return graphql.core.model.ListEpisodeItem(
            type = model.type,
            episode = model.doc?.episodePreview?.let { episodePreviewFragmentMapper.invoke(it) }
        )
    }
}
