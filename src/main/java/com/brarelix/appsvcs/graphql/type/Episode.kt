/*
 * Describes the Episode object type and records, through IProgram.type, that it implements
 * IProgram.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Episode {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("Episode").interfaces(listOf(IProgram.type,
          )).build()
  }
}
