/*
 * Describes a query that exchanges a token for metadata. retrieveMetadataByToken receives the
 * token variable and returns an SSAMetadata object read with the seven fields below.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.SSAMetadata
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RetrieveMetadataByTokenQuerySelections {
  /**
   * All seven fields are nullable. authorized is the only Boolean and the rest are strings, so
   * signature_timestamp also arrives as text.
   */
  private val __retrieveMetadataByToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authorized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "client",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "device_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rdid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "signature",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "signature_timestamp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The SSAMetadata object itself is nullable. The private list above must stay declared first
   * because object properties initialize in textual order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "retrieveMetadataByToken",
      type = SSAMetadata.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__retrieveMetadataByToken)
    .build()
  )
}
