/*
 * Describes a GraphQL query that looks up a series by its slug and returns only its id. The slug
 * is written into the request variables by the variables adapter, and the reply JSON is read into
 * Data by the response adapter.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesIDBySlugQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesIDBySlugQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.GetSeriesIDBySlugQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The slug is non-null, matching the String! variable in the document, so the query cannot be
 * built without one.
 */
data class GetSeriesIDBySlugQuery(
  val slug: String
) : Query<GetSeriesIDBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeriesIDBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSeriesIDBySlugQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetSeriesIDBySlugQuerySelections.__root)
    .build()

  /**
   * The series is nullable, so callers must handle a reply that carries no series for the slug.
   */
  data class Data(
    val series: Series?
  ) : Query.Data

  data class Series(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a3b16a9847145d7b252303993fd062dcba59fbdb3a6e688b54190516273d602c"

    const val OPERATION_NAME: String = "getSeriesIDBySlug"

    /**
     * Each ${'$'} puts a literal dollar sign before slug, because a bare $slug would be taken as
     * Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSeriesIDBySlug(${'$'}slug: String!) { series(slug: ${'$'}slug) { id } }"
  }
}
