/*
 * Holds an Apollo descriptor for the GraphQL object type named BackupCDN.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BackupCDN {
  companion object {
    val type = ObjectType.Builder("BackupCDN").build()
  }
}
