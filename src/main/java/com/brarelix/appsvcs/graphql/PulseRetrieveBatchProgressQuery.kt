/*
 * Describes a GraphQL query that fetches progress records for a batch of video ids, pairing the
 * query text and id with its variable and response adapters. Callers write videoIds through
 * serializeVariables and read the reply through adapter() into Data, a nullable list of nullable
 * PulseRetrieveBatchProgress records.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.PulseRetrieveBatchProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.PulseRetrieveBatchProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.PulseRetrieveBatchProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PulseRetrieveBatchProgressQuery(
    val videoIds: Optional<List<String?>?> = Optional.Absent
) : Query<PulseRetrieveBatchProgressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PulseRetrieveBatchProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PulseRetrieveBatchProgressQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at a field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(PulseRetrieveBatchProgressQuerySelections.__root)
      .build()

  data class Data(
    val pulseRetrieveBatchProgress: List<PulseRetrieveBatchProgress?>?
  ) : Query.Data

  data class PulseRetrieveBatchProgress(
    val __typename: String,
    val id: String,
    val position: Double?,
    val runtime: Double?,
    val video_id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0fae6bc593f35338ffbdac6b927fbce5d7a46e125efc4da2c0146afb95f25bb6"

    const val OPERATION_NAME: String = "pulseRetrieveBatchProgress"

    val OPERATION_DOCUMENT: String
      get() = """query pulseRetrieveBatchProgress(${'$'}videoIds: [String]) { pulseRetrieveBatchProgress(videoIds: ${'$'}videoIds) { __typename id position runtime video_id } }"""
  }
}
