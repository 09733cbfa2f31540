/*
 * Holds an Apollo descriptor for the GraphQL object type named Chapters.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Chapters {
  companion object {
    val type = ObjectType.Builder("Chapters").build()
  }
}
