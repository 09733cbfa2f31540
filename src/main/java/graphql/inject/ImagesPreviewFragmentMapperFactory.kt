/*
 * Koin factory creating a new ImagesPreviewFragmentMapper each time it is invoked; nothing is
 * resolved from the scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ImagesPreviewFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ImagesPreviewFragmentMapper()
}
