/*
 * Holds an Apollo ObjectType descriptor for ListSponsorLogo, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ListSponsorLogo {
  companion object {
    val type: ObjectType =  ObjectType.Builder("ListSponsorLogo").build()
  }
}
