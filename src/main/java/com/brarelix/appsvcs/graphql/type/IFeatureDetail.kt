/*
 * Declares the IFeatureDetail interface type, which several Feature object types list among their
 * interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class IFeatureDetail {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IFeatureDetail").build()
  }
}
