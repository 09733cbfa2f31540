/*
 * Defines a GraphQL mutation with no variables that asks the server for a registration code
 * together with a device id. The class holds no state, so equality and hashing depend on its class
 * alone, and serializeVariables writes nothing. The response adapter fills Data with a nullable
 * GenerateRegCode whose two fields are nullable strings.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GenerateRegCodeMutation_ResponseAdapter
import com.brarelix.appsvcs.graphql.selections.GenerateRegCodeMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Generate registration code
 */
class GenerateRegCodeMutation : Mutation<GenerateRegCodeMutation.Data> {
  /**
   * Kotlin data classes need at least one constructor property, so equality is written by hand.
   * Any two instances are equal, which is consistent with hashCode using only the class.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      GenerateRegCodeMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Mutation.type
    ).selections(GenerateRegCodeMutationSelections.__root).build()
  }

  data class Data(
    val generateRegCode: GenerateRegCode?
  ) : Mutation.Data

  /**
   * Matches the selection set { regcode deviceId }. Each field may be null, and so may the whole
   * object inside Data.
   */
  data class GenerateRegCode(
    val regcode: String?,
    val deviceId: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "177d766b8c2193e42accc88670188bdcf949073809399395bff7b1b3f98a4e65"

    public const val OPERATION_NAME: String = "generateRegCode"

    public val OPERATION_DOCUMENT: String
      get() = "mutation generateRegCode { generateRegCode { regcode deviceId } }"
  }
}
