/*
 * Describes one GraphQL mutation for the Apollo client, which calls these methods. Its properties
 * become the operation variables, which the variables adapter writes as JSON. The response adapter
 * reads the reply into Data. rootField gives the selection tree, rooted at the schema's Mutation
 * type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.AddToQueueMutation_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.AddToQueueMutation_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.AddToQueueMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class AddToQueueMutation(
  public val contentType: String,
  public val contentId: Optional<String?> = Optional.Absent,
) : Mutation<AddToQueueMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    AddToQueueMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so it reads and writes the JSON object around Data's fields.
   */
  public override fun adapter(): Adapter<Data> = AddToQueueMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Mutation.type
  )
  .selections(AddToQueueMutationSelections.__root)
  .build()

  public data class Data(
    public val addToQueue: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "b333e5c350dcc2500a6cca9f3a94dedb4264b011ec8e31d9a7491cccb473918b"

    /**
     * Each \$ stops Kotlin string templating, so the sent text holds literal $contentType and
     * $contentId.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation addToQueueMutation(\$contentType: String!, \$contentId: ID) { addToQueue(contentType: \$contentType, contentId: \$contentId) }"

    public const val OPERATION_NAME: String = "addToQueueMutation"
  }
}
