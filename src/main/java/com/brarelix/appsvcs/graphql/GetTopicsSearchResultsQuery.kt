/*
 * Defines a GraphQL query that searches topics by an optional keyword and returns each match as
 * its __typename plus the fields of the TopicPreview fragment. The Apollo runtime identifies the
 * operation through id(), name() and document(), writes the keyword through serializeVariables,
 * and parses the response through adapter() into Data. rootField() supplies the compiled selection
 * tree under the Query root type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetTopicsSearchResultsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetTopicsSearchResultsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
import com.brarelix.appsvcs.graphql.selections.GetTopicsSearchResultsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetTopicsSearchResultsQuery(
  val keyword: Optional<String?> = Optional.Absent
) : Query<GetTopicsSearchResultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTopicsSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTopicsSearchResultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
  .selections(
    selections = GetTopicsSearchResultsQuerySelections.__root
  )
  .build()

  /**
   * Each result keeps its concrete __typename, and topicPreview holds the fragment's fields, which
   * are read from the same JSON object.
   */
  data class SearchTopic(
    val __typename: String,
    val topicPreview: TopicPreview
  )

  data class Data(
    val searchTopics: List<SearchTopic?>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "cd6ed83b764f46c375deb25f4bf450b0858cfd3a8e2ba1daf12ca319fcabde58"

    /**
     * The text defines both TopicPreview and ImagesPreview because TopicPreview spreads
     * ImagesPreview and each spread fragment must be defined in the same request; the backslash
     * before the dollar sign keeps Kotlin from reading the variable as a template.
     */
    val OPERATION_DOCUMENT: String =
        "query getTopicsSearchResults(\$keyword: String) { searchTopics(keyword: \$keyword) { __typename ...TopicPreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }"

    const val OPERATION_NAME: String = "getTopicsSearchResults"
  }
}
