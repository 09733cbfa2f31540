/*
 * Koin factory that builds a ListTopicItemFragmentMapper from a TopicPreviewFragmentMapper
 * resolved by type with no qualifier or parameters; resolution throws if the scope cannot supply
 * that mapper, and each call yields a new instance.
 */
package graphql.inject

import graphql.core.mapper.fragment.ListTopicItemFragmentMapper
import graphql.core.mapper.fragment.TopicPreviewFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListTopicItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListTopicItemFragmentMapper {
        return ListTopicItemFragmentMapper(
            scope.get(TopicPreviewFragmentMapper::class, null, null)
        )
    }
}
