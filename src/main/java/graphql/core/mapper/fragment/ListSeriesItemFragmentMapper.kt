/*
 * Converts a generated ListSeriesItem to the app model by copying id and type and running the
 * nested series preview through the injected SeriesPreviewFragmentMapper. A doc lacking
 * seriesPreview also maps to null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem

import graphql.core.mapper.Mapper

class ListSeriesItemFragmentMapper(
    private val seriesPreviewFragmentMapper: SeriesPreviewFragmentMapper
) : Mapper<ListSeriesItem, graphql.core.model.ListSeriesItem> {

    // The doc is null when the item has no doc.
    override fun invoke(model: ListSeriesItem): graphql.core.model.ListSeriesItem =
        graphql.core.model.ListSeriesItem(
            id = model.id,
            type = model.type,
            doc = model.doc?.seriesPreview?.let { seriesPreviewFragmentMapper(it) }
        )
}
