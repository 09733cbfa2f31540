/*
 * Describes a GraphQL mutation that removes content from a queue, identified by a required
 * contentType and an optional contentId. serializeVariables writes both through the generated
 * variables adapter, and adapter() reads the reply into Data, whose single removeFromQueue field
 * is a nullable string.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.RemoveFromQueueMutation_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.RemoveFromQueueMutation_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.RemoveFromQueueMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveFromQueueMutation(
    val contentType: String,
    val contentId: Optional<String?> = Optional.Absent
) : Mutation<RemoveFromQueueMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveFromQueueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveFromQueueMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.brarelix.appsvcs.graphql.type.Mutation.type)
      .selections(RemoveFromQueueMutationSelections.__root)
      .build()

  data class Data(
    val removeFromQueue: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4e46ba3a93988b912e5bec5ffb2b2a6b18761140cfca01722a816300d4ec6a34"

    const val OPERATION_NAME: String = "removeFromQueueMutation"

    val OPERATION_DOCUMENT: String
      get() = """mutation removeFromQueueMutation(${'$'}contentType: String!, ${'$'}contentId: ID) { removeFromQueue(contentType: ${'$'}contentType, contentId: ${'$'}contentId) }"""
  }
}
