/*
 * Defines a GraphQL mutation that subscribes to a newsletter with optional parameters and reads
 * back a status and an error code nested under newsletters.subscribe. The Apollo runtime writes
 * params through serializeVariables, sends the operation identified by id(), name() and
 * document(), and parses the reply through adapter() into the nested Data, Newsletters and
 * Subscribe classes.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.NewslettersSubscribeMutation_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.NewslettersSubscribeMutation_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.NewslettersSubscribeMutationSelections
import com.brarelix.appsvcs.graphql.type.NewsletterMutationResponse_Status
import com.brarelix.appsvcs.graphql.type.NewsletterMutationSubscribe_Params
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class NewslettersSubscribeMutation(
  val params: Optional<NewsletterMutationSubscribe_Params?> = Optional.Absent
) : Mutation<NewslettersSubscribeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewslettersSubscribeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      NewslettersSubscribeMutation_ResponseAdapter.Data.obj()

  /**
   * The selections hang off the Mutation root type here, not Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.brarelix.appsvcs.graphql.type.Mutation.type
  )
  .selections(
    selections = NewslettersSubscribeMutationSelections.__root
  )
  .build()

  /**
   * Both fields may be null, so callers check status and errorCode separately rather than assuming
   * one implies the other.
   */
  data class Subscribe(
    val status: NewsletterMutationResponse_Status?,
    val errorCode: String?
  )

  data class Newsletters(
    val subscribe: Subscribe?
  )

  /**
   * Every level is nullable, so reading the status takes data.newsletters?.subscribe?.status.
   */
  data class Data(
    val newsletters: Newsletters?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "676f0c635dc7cbb0a1a718238783669463181362f1fbaef28b6080356dec9701"

    /**
     * A raw triple-quoted string cannot escape a dollar sign, so ${"$"} inserts a literal one and
     * the sent text reads $params.
     */
    val OPERATION_DOCUMENT: String = """mutation newslettersSubscribe(${"$"}params: NewsletterMutationSubscribe_Params) { newsletters { subscribe(params: ${"$"}params) { status errorCode } } }"""

    const val OPERATION_NAME: String = "newslettersSubscribe"
  }
}
