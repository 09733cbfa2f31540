package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem

import graphql.core.mapper.Mapper

class ListEpisodeItemFragmentMapper(
    private val episodePreviewFragmentMapper: EpisodePreviewFragmentMapper
) : Mapper<ListEpisodeItem, graphql.core.model.ListEpisodeItem> {
    /**
     * Type and id are copied as is. The doc is null when doc or its episodePreview fragment is missing.
     */
    override fun invoke(model: ListEpisodeItem): graphql.core.model.ListEpisodeItem {
        return graphql.core.model.ListEpisodeItem(
            type = model.type,
            id = model.id,
            doc = model.doc?.episodePreview?.let { episodePreviewFragmentMapper.invoke(it) }
        )
    }
}
