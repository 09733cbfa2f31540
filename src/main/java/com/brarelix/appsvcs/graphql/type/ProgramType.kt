/*
 * Maps program type strings to constants named exactly like their raw values; safeValueOf compares
 * case-sensitively, so "movie" gives movie and "Movie" gives UNKNOWN__, which EnumType leaves out.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ProgramType(
  val rawValue: String,
) {
  movie("movie"),
  series("series"),
  special("special"),
  episode("episode"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProgramType", listOf("movie", "series", "special", "episode"))

    fun safeValueOf(rawValue: String): ProgramType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
