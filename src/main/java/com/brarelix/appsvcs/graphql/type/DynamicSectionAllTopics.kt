/*
 * Builds one shared ObjectType for DynamicSectionAllTopics; its name string must match the schema.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class DynamicSectionAllTopics {
  companion object {
    val type: ObjectType
      = ObjectType.Builder("DynamicSectionAllTopics").build()
  }
}
