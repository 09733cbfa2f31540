/*
 * Describes the response shape of a newsletter subscribe mutation for the Apollo runtime. The root
 * selects newsletters, which selects subscribe with its params argument, which in turn selects
 * status and errorCode. The private lists are nested inner-first, and each one feeds the
 * selections of the field one level up.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.NewsletterMutation
import com.brarelix.appsvcs.graphql.type.NewsletterMutationResponse_Status
import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Response
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object NewslettersSubscribeMutationSelections {
  /**
   * Both leaf fields are nullable, since neither type is wrapped in notNull.
   */
  private val __subscribe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = NewsletterMutationResponse_Status.type
    ).build(),
    CompiledField.Builder(
      name = "errorCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is declared after __subscribe because object properties initialize in textual order.
   */
  private val __newsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscribe",
      type = NewsletterMutation_Response.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__subscribe)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsletters",
      type = NewsletterMutation.type
    )
    .selections(__newsletters)
    .build()
  )
}
