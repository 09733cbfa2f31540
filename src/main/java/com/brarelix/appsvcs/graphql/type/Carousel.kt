/*
 * Holds an Apollo descriptor for the GraphQL object type named Carousel.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Carousel {
  companion object {
    val type = ObjectType.Builder("Carousel").build()
  }
}
