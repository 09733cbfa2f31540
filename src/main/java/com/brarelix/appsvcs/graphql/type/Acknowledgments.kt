/*
 * Builds an Apollo ObjectType descriptor named Acknowledgments, with no extra settings.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Acknowledgments {
  companion object {
    val type = ObjectType.Builder("Acknowledgments").build()
  }
}
