/*
 * Describes the shape of the episode query as Apollo compiled selections. A root episode field
 * takes the id variable, and its object selects __typename plus, when that type is Episode, the
 * fields from EpisodeDetailsNoProgressSelections.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsNoProgressSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetEpisodeQuerySelections {
    /**
     * This is declared before rootSelections because object properties initialize from top to
     * bottom, and moving it later would hand a null list to the root field.
     */
    private val episode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Episode",
            possibleTypes = listOf("Episode")
        ).selections(EpisodeDetailsNoProgressSelections.__root)
            .build()
    )

    /**
     * The id argument is bound to the operation variable named id, whose value is supplied when
     * the query runs.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "episode",
            type = Episode.type
        ).arguments(listOf(
            CompiledArgument.Builder("id",
            CompiledVariable("id")
        ).build()))
            .selections(episode)
            .build()
    )

    public val __root: List<CompiledSelection>
        get() = rootSelections
}
