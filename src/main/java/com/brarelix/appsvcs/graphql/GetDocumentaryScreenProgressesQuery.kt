/*
 * Defines a GraphQL query that fetches one screen by id or slug. For items in sections typed
 * DynamicSectionAllSpecialsFilteredByGenre, it also fetches the SpecialPreviewProgress fragment
 * data. Generated adapters write the variables and parse the response, and the companion supplies
 * the operation text, name and id. Nested data classes mirror the selection set from Data down to
 * each Item.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress
import com.brarelix.appsvcs.graphql.selections.GetDocumentaryScreenProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent; a caller sets screenId, screenSlug or both by
 * wrapping a value in Optional.Present.
 */
data class GetDocumentaryScreenProgressesQuery(
  val screenId: Optional<String> = Optional.Absent,
  val screenSlug: Optional<String> = Optional.Absent,
) : Query<GetDocumentaryScreenProgressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDocumentaryScreenProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetDocumentaryScreenProgressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Roots the compiled selection tree at the "data" field of the schema's Query type.
    return CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(GetDocumentaryScreenProgressesQuerySelections.__root)
      .build()
  }

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(
    val __typename: String,
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  data class ScreenItem(
    val __typename: String,
    val onDynamicSectionAllSpecialsFilteredByGenre: OnDynamicSectionAllSpecialsFilteredByGenre?,
  )

  data class OnDynamicSectionAllSpecialsFilteredByGenre(
    val items: List<Item?>?,
  )

  data class Item(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )

  companion object {
    const val OPERATION_ID: String =
        "7217d3174bc72d27b9e93d91862de8aeb736eedf9118a69c1a0c557c20ce421a"

    val OPERATION_DOCUMENT: String
      get() = "query getDocumentaryScreenProgresses(${'$'}screenId: ID, ${'$'}screenSlug: String) { screens(id: ${'$'}screenId, slug: ${'$'}screenSlug) { __typename id screenItems { __typename ... on DynamicSectionAllSpecialsFilteredByGenre { items { __typename ...SpecialPreviewProgress } } } } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }"

    const val OPERATION_NAME: String = "getDocumentaryScreenProgresses"
  }
}
