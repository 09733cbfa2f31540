/*
 * Converts a generated ListMovieItem to the app model by copying id and type and passing the
 * nested movie preview to the injected MoviePreviewFragmentMapper. A doc whose moviePreview is
 * null also yields null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListMovieItem

import graphql.core.mapper.Mapper

class ListMovieItemFragmentMapper(
    private val moviePreviewFragmentMapper: MoviePreviewFragmentMapper
) : Mapper<ListMovieItem, graphql.core.model.ListMovieItem> {

    // The doc is null when the item has no doc.
    override fun invoke(model: ListMovieItem): graphql.core.model.ListMovieItem =
        graphql.core.model.ListMovieItem(
            id = model.id,
            type = model.type,
            doc = model.doc?.moviePreview?.let { moviePreviewFragmentMapper(it) }
        )
}
