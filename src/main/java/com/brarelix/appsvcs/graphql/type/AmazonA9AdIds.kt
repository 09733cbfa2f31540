/*
 * Exposes a companion-held Apollo ObjectType descriptor carrying this class's schema name.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AmazonA9AdIds {
  companion object {
    val type = ObjectType.Builder("AmazonA9AdIds").build()
  }
}
