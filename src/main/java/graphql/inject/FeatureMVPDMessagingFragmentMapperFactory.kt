/*
 * Koin factory returning a new FeatureMVPDMessagingFragmentMapper on every invoke; the constructor
 * takes nothing, so neither the scope nor the parameters are read.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureMVPDMessagingFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class FeatureMVPDMessagingFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = FeatureMVPDMessagingFragmentMapper()
}
