/*
 * Defines a GraphQL query that asks the server whether content of a given type, optionally with an
 * id, exists in the queue, and returns a nullable Boolean. Apollo calls serializeVariables to
 * write contentType and contentId through the generated variables adapter and sends the text from
 * document(). It then decodes the reply with adapter() into Data, following the selections fixed
 * in rootField().
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.ExistsInQueueQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.ExistsInQueueQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.ExistsInQueueQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Checks whether the given content exists in the queue.
 */
data class ExistsInQueueQuery(
  val contentType: String,
  val contentId: Optional<String?> = Optional.Absent
) : Query<ExistsInQueueQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID. Apollo uses the operation id for persisted queries, so it must
   * stay in step with OPERATION_DOCUMENT.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    ExistsInQueueQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ExistsInQueueQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
    ).selections(ExistsInQueueQuerySelections.__root).build()
  }

  /**
   * A null existsInQueue means the field came back null, which callers must treat apart from
   * false.
   */
  data class Data(
    val existsInQueue: Boolean?
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "a12f649a51ec092a829297e25c899505638458b4034948789d85f208b4c2db1e"

    public const val OPERATION_NAME: String = "existsInQueueQuery"

    /**
     * Each ${'$'} template yields a literal dollar sign. $contentId is a nullable ID, so the query
     * stays valid when contentId is left as Optional.Absent.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query existsInQueueQuery(${'$'}contentType: String!, ${'$'}contentId: ID) { existsInQueue(contentType: ${'$'}contentType, contentId: ${'$'}contentId) }"
  }
}
