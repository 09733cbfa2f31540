/*
 * Holds an Apollo ObjectType descriptor for LaunchScreenErrors, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LaunchScreenErrors {
  companion object {
    val type: ObjectType =  ObjectType.Builder("LaunchScreenErrors").build()
  }
}
