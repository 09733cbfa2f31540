/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime, pairing an optional token
 * variable with the typed shape of its reply. Apollo reads the id, document text and name from
 * this class, calls serializeVariables to write the variables as JSON, and decodes the reply
 * through the adapter returned by adapter() into a Data holding one nullable
 * RetrieveMetadataByToken record. rootField ties that reply to the compiled selections of the
 * schema's Query root type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.RetrieveMetadataByTokenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.RetrieveMetadataByTokenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.RetrieveMetadataByTokenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent and Optional.Present(null) are distinct states, so an unset token can be told
 * apart from an explicit null; the document declares $token as a nullable String, so both are
 * valid.
 */
data class RetrieveMetadataByTokenQuery(
  val token: Optional<String?> = Optional.Absent,
) : Query<RetrieveMetadataByTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RetrieveMetadataByTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RetrieveMetadataByTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type).selections(RetrieveMetadataByTokenQuerySelections.__root).build()

  data class Data(
    val retrieveMetadataByToken: RetrieveMetadataByToken?,
  ) : Query.Data

  /**
   * Every property is nullable, matching the selection, so callers must handle null for each of
   * them, authorized included.
   */
  data class RetrieveMetadataByToken(
    val authorized: Boolean?,
    val client: String?,
    val device_type: String?,
    val rdid: String?,
    val signature: String?,
    val signature_timestamp: String?,
    val uuid: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b1de5c8aada05193bbe7b74f80ea3e6ee05f0fe22baff11eb29b663002fb7122"

    /**
     * ${'$'} produces a literal dollar sign, so $token stays GraphQL variable syntax instead of
     * becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query retrieveMetadataByToken(${'$'}token: String) { retrieveMetadataByToken(token: ${'$'}token) { authorized client device_type rdid signature signature_timestamp uuid } }"

    const val OPERATION_NAME: String = "retrieveMetadataByToken"
  }
}
