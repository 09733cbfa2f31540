/*
 * Declares the IListItem schema interface type, built with no super-interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class IListItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IListItem").build()
  }
}
