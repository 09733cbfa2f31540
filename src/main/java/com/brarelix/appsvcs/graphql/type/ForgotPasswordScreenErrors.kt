/*
 * Holds the ForgotPasswordScreenErrors schema object type descriptor, which is built with no
 * interfaces declared.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * forgot password errors fields
 */
class ForgotPasswordScreenErrors {
  companion object {
    val type: ObjectType = ObjectType.Builder("ForgotPasswordScreenErrors").build()
  }
}
