/*
 * Holds the ImageSizes schema object type, built with no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageSizes").build()
  }
}
