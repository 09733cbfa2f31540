/*
 * Describes a small GraphQL query that resolves a movie slug to the movie's id, without any of its
 * other fields. It follows the same flow as the other query classes. serializeVariables writes the
 * slug, document() or id() identifies the operation, and adapter() decodes the reply into Data,
 * which holds a nullable Movie carrying only its id.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieIdBySlugQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieIdBySlugQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.GetMovieIdBySlugQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent and Present(null) are distinct Optional values, so the variables adapter can tell an
 * omitted slug from an explicit null. Both are accepted, since $slug is declared as a nullable
 * String.
 */
data class GetMovieIdBySlugQuery(
  val slug: Optional<String?> = Optional.Absent,
) : Query<GetMovieIdBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetMovieIdBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMovieIdBySlugQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetMovieIdBySlugQuerySelections.__root)
    .build()

  /**
   * The movie is null when the server returns no match for the slug, so callers must check it
   * before reading the id.
   */
  data class Data(
    /**
     * Find a movie by ID or SLUG
     */
    val movie: Movie?,
  ) : Query.Data

  data class Movie(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f8bae8d0999150415a0918b81bc42c62496ba15d16ffc07997ac1be73f6a2738"

    const val OPERATION_NAME: String = "getMovieIdBySlug"

    val OPERATION_DOCUMENT: String
      get() =
        "query getMovieIdBySlug(${'$'}slug: String) { movie(slug: ${'$'}slug) { id } }"
  }
}
