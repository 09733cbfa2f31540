/*
 * Describes a query that checks a registration code. authenticateRegCode takes the regCode
 * variable and returns a UserInfo object read with nine fields.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.UserInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ValidateRegCodeQuerySelections {
  /**
   * Every field is nullable. code is the only integer and the other eight are strings, so any of
   * them may be null in the reply.
   */
  private val __authenticateRegCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "aetn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLInt.type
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
      name = "deviceId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument name and the variable name are both regCode. __authenticateRegCode must be
   * declared above this property because object properties initialize in textual order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authenticateRegCode",
      type = UserInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "regCode",
        value = CompiledVariable("regCode")
      ).build()
    ))
    .selections(__authenticateRegCode)
    .build()
  )
}
