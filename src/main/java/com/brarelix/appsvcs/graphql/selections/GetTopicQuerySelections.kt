/*
 * Describes one topic looked up by the id variable, with its title, its direct subtopics and its
 * programs. Both the topic and each subtopic carry a programs list whose entries branch on
 * __typename into series, special or episode preview fragments. The branch lists exist twice, once
 * unnumbered for subtopics and once with a 1 suffix for the topic itself, with the same content.
 * Lists are declared bottom up and __root comes last, since the object initializes its properties
 * in order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodePreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Topic
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.list
import com.brarelix.appsvcs.graphql.type.Program
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetTopicQuerySelections {
  /**
   * Series branch for a subtopic's programs: __typename plus the shared series preview fields.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewSelections.__root)
    .build()
  )

  /**
   * Special branch for a subtopic's programs, using the shared special preview fields.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewSelections.__root)
    .build()
  )

  /**
   * Episode branch for a subtopic's programs, using the shared episode preview fields.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewSelections.__root)
    .build()
  )

  /**
   * Dispatches each program on its concrete type. A Program whose type is not Series, Special or
   * Episode returns only __typename.
   */
  private val __programs: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
    .build()
  )

  /**
   * Each subtopic gives its non-null id, nullable title, nullable parentTopicId and programs. No
   * subTopics field is selected here, so the query reads only one level of nesting below the
   * topic.
   */
  private val __subTopics: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "parentTopicId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "programs",
      type = Program.type.notNull().list()
    )
    .selections(__programs)
    .build()
  )

  /**
   * The 1-suffixed lists below serve the topic's own programs; their content matches the
   * unnumbered subtopic versions, so a change to one branch must be made in both sets to keep them
   * equal.
   */
  private val __onSeries1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewSelections.__root)
    .build()
  )

  private val __onSpecial1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewSelections.__root)
    .build()
  )

  private val __onEpisode1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewSelections.__root)
    .build()
  )

  /**
   * Same three-way branch as __programs, used for the topic's direct programs.
   */
  private val __programs1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode1)
    .build()
  )

  /**
   * Topic fields: non-null id, nullable title, and two nullable lists of non-null elements,
   * subTopics and programs.
   */
  private val __topic: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subTopics",
      type = Topic.type.notNull().list()
    )
    .selections(__subTopics)
    .build(),
    CompiledField.Builder(
      name = "programs",
      type = Program.type.notNull().list()
    )
    .selections(__programs1)
    .build()
  )

  /**
   * topic is nullable, so an unknown id gives null for the whole tree.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    ))
    .selections(__topic)
    .build()
  )
}
