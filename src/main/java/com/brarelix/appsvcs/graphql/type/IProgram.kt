/*
 * Declares the IProgram schema interface type, built with no super-interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class IProgram {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IProgram").build()
  }
}
