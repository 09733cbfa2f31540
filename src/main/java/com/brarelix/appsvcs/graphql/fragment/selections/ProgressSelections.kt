/*
 * Describes a standalone progress object: id, position, runtime, percentage, and a nested
 * displayMetadata holding a resume string. Only id is non-null.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ProgressDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ProgressSelections {
  /**
   * resume is the only display field and is a nullable string.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resume",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * percentage is its own server field and is not computed here from position and runtime. For
   * example, position 30 and runtime 120 do not produce 0.25 on the client; whatever the server
   * returns is used as is.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "runtime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = ProgressDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )
}
