package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMetaTokenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMetaTokenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.GetMetaTokenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMetaTokenQuery(
  val id: String,
) : Query<GetMetaTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMetaTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMetaTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetMetaTokenQuerySelections.__root)
    .build()

  /**
   * videoMetaToken is null whenever the server returns no token.
   */
  data class Data(
    val videoMetaToken: String?,
  ) : Query.Data

  companion object {
    /**
     * Identifies this document to servers that look operations up by id, so it has to change along
     * with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "fc1b5c5388efbe01d9a747c9cde6faa0e556876aab5243eec8465859d57be130"

    /**
     * "\$" keeps Kotlin from reading $id as a template. $id is declared ID!, which the non-null id
     * property always fills.
     */
    val OPERATION_DOCUMENT: String = "query getMetaToken(\$id: ID!) { videoMetaToken(id: \$id) }"

    const val OPERATION_NAME: String = "getMetaToken"
  }
}
