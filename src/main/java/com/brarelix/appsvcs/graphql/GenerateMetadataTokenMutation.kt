/*
 * Defines a GraphQL mutation that sends optional SSAMetadataInput params and returns a generated
 * metadata token as a nullable String. serializeVariables hands the params to the generated
 * variables adapter, and document() supplies the mutation text. adapter() then decodes the reply
 * into Data, using the selections that rootField() roots at the schema's Mutation type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GenerateMetadataTokenMutation_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GenerateMetadataTokenMutation_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.GenerateMetadataTokenMutationSelections
import com.brarelix.appsvcs.graphql.type.SSAMetadataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Generate metadata token
 */
data class GenerateMetadataTokenMutation(
  val params: Optional<SSAMetadataInput?> = Optional.Absent
) : Mutation<GenerateMetadataTokenMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // params defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
    // An absent value is left out of the variables, while a present null is sent as an explicit
    // null.
    GenerateMetadataTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      GenerateMetadataTokenMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Mutation.type
    ).selections(GenerateMetadataTokenMutationSelections.__root).build()
  }

  /**
   * Holds only the token string, and callers must check it for null before using it.
   */
  data class Data(
    val generateMetadataToken: String?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "13144b3edd207ff03104dfc101935ba593f9951d56b95a6e834985ca55b9ac56"

    public const val OPERATION_NAME: String = "generateMetadataToken"

    /**
     * $params carries no !, so the server accepts the mutation whether the input object is omitted
     * or null.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation generateMetadataToken(${'$'}params: SSAMetadataInput) { generateMetadataToken(params: ${'$'}params) }"
  }
}
