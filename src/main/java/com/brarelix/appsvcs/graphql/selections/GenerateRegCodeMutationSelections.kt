/*
 * Describes the generateRegCode mutation, which takes no arguments and selects a nullable RegCode
 * object holding two nullable String fields, regcode and deviceId.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.RegCode
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object GenerateRegCodeMutationSelections {
  /**
   * Declared before __root, which nests it, since object properties initialize in textual order.
   */
  private val __generateRegCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateRegCode",
      type = RegCode.type
    ).selections(__generateRegCode).build()
  )
}
