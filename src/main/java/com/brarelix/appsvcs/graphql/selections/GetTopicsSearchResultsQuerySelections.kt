/*
 * Describes a topic keyword search: searchTopics takes its keyword argument from the operation
 * variable "keyword". It returns a nullable list of Topic entries, each read with __typename and
 * the shared topic preview fields.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.TopicPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.brarelix.appsvcs.graphql.type.Topic
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetTopicsSearchResultsQuerySelections {
  /**
   * __typename is fetched so each result can be matched against the Topic condition before the
   * preview fields are applied.
   */
  private val __searchTopics: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    )
    .selections(TopicPreviewSelections.__root)
    .build()
  )

  /**
   * Unlike the series and specials searches, which use a title argument and non-null elements,
   * this list's elements are nullable and the argument is named keyword.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchTopics",
      type = Topic.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "keyword", value = CompiledVariable("keyword")).build()
    ))
    .selections(__searchTopics)
    .build()
  )
}
