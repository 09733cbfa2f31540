/*
 * Copies a watch-progress fragment into the app model, keeping nulls as null and reducing display
 * metadata to its resume value. Narrowing to float keeps about seven significant digits, so a
 * position of 5400.123456 becomes roughly 5400.1235.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.Progress

import graphql.core.mapper.Mapper
import graphql.core.model.ProgressDisplayMetadata

class ProgressFragmentMapper : Mapper<Progress, graphql.core.model.Progress> {

    // GraphQL floats arrive as doubles; the model keeps them as floats.
    override fun invoke(model: Progress): graphql.core.model.Progress =
        graphql.core.model.Progress(
            id = model.id,
            position = model.position?.toFloat(),
            runtime = model.runtime?.toFloat(),
            percentage = model.percentage?.toFloat(),
            displayMetadata = model.displayMetadata?.let { ProgressDisplayMetadata(resume = it.resume) }
        )
}
