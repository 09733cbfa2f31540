/*
 * An enum with no known values: EnumType lists none, and safeValueOf returns UNKNOWN__ for every
 * input.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class PriorityMode(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PriorityMode", listOf())

    fun safeValueOf(rawValue: String): PriorityMode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
