/*
 * Koin factory that constructs a fresh FeatureHubPriorityTileFragmentMapper on each call; the
 * mapper needs no dependencies, so both scope and parameters go unused.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureHubPriorityTileFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class FeatureHubPriorityTileFragmentMapperFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = FeatureHubPriorityTileFragmentMapper()
}
