/*
 * Describes a small GraphQL query that resolves a Special's id from a slug. It follows the same
 * flow as a full Apollo query: the variables adapter writes slug, and the response adapter parses
 * the result into Data, whose special is null when nothing matches.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialIdBySlugQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialIdBySlugQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.GetSpecialIdBySlugQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * In Apollo, the default Absent leaves $slug unset, while Optional.Present(null) sends an explicit
 * null. Both are allowed because the variable is declared as a nullable String.
 */
data class GetSpecialIdBySlugQuery(
  val slug: Optional<String?> = Optional.Absent
) : Query<GetSpecialIdBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSpecialIdBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSpecialIdBySlugQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
      .selections(GetSpecialIdBySlugQuerySelections.__root)
      .build()

  /**
   * Callers must handle special being null.
   */
  data class Data(
    val special: Special?
  ) : Query.Data

  data class Special(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3a34f2766b9a4157041e88c613d2af8a3c4c724e12f18b01d14a1fe7101bfe9b"

    val OPERATION_DOCUMENT: String
      get() = "query getSpecialIdBySlug(\$slug: String) { special(slug: \$slug) { id } }"

    const val OPERATION_NAME: String = "getSpecialIdBySlug"
  }
}
