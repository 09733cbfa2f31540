/*
 * Defines a GraphQL query that sends one optional string variable, regCode, and reads back a
 * single nullable authenticateRegCode object of account and signature fields. The Apollo runtime
 * calls id, document and name to identify the operation, serializeVariables to write the
 * variables, adapter to parse the response into Data, and rootField to get the compiled selection
 * tree. Variable writing and response parsing are both handed to generated adapter objects, so the
 * properties here must stay in step with them.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.ValidateRegCodeQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.ValidateRegCodeQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.ValidateRegCodeQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent is the default and is a distinct state from Optional.Present(null).
 */
data class ValidateRegCodeQuery(val regCode: Optional<String?> = Optional.Absent,
    ) : Query<ValidateRegCodeQuery.Data> {

  companion object {
    /**
     * The ${'$'} template yields a literal dollar sign, so the sent text reads $regCode; each
     * field listed in the selection must match a property of AuthenticateRegCode.
     */
    val OPERATION_DOCUMENT: String
      get() = "query validateRegCode(${'$'}regCode: String) { authenticateRegCode(regCode: ${'$'}regCode) { regcode email firstname uid aetn code signature signature_timestamp deviceId } }"

      const val OPERATION_ID: String = "b0ca591f1bba632c0cdf6b7aff8cf7aefc4b294a9f233472b2a08684a27df208"

      const val OPERATION_NAME: String = "validateRegCode"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    ValidateRegCodeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ValidateRegCodeQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the "data" root field typed as Query, with its child fields taken from the generated
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
  .selections(ValidateRegCodeQuerySelections.__root)
  .build()

  data class Data(
    val authenticateRegCode: AuthenticateRegCode?,
  ) : Query.Data

  /**
   * Every property is nullable, and signature_timestamp keeps the snake_case name used in the
   * query text.
   */
  data class AuthenticateRegCode(
    val regcode: String?,
    val email: String?,
    val firstname: String?,
    val uid: String?,
    val aetn: String?,
    val code: Int?,
    val signature: String?,
    val signature_timestamp: String?,
    val deviceId: String?,
  )
}
