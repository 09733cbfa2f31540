/*
 * Converts a generated ListSpecialItem to the app model by copying id and type and running the
 * nested special preview through the injected SpecialPreviewFragmentMapper. A doc lacking
 * specialPreview also maps to null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem

import graphql.core.mapper.Mapper

class ListSpecialItemFragmentMapper(
    private val specialPreviewFragmentMapper: SpecialPreviewFragmentMapper
) : Mapper<ListSpecialItem, graphql.core.model.ListSpecialItem> {

    // The doc is null when the item has no doc.
    override fun invoke(model: ListSpecialItem): graphql.core.model.ListSpecialItem =
        graphql.core.model.ListSpecialItem(
            id = model.id,
            type = model.type,
            doc = model.doc?.specialPreview?.let { specialPreviewFragmentMapper(it) }
        )
}
