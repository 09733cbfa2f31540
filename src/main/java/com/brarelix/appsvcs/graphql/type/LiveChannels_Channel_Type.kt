/*
 * Maps the GraphQL enum LiveChannels_Channel_Type to Kotlin constants, with UNKNOWN__ catching raw
 * strings outside the two schema values.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LiveChannels_Channel_Type(
    val rawValue: String
) {
  linear("linear"),
  fast("fast"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "LiveChannels_Channel_Type",
        listOf(
            "linear",
            "fast",
        )
    )
    /**
     * Compares rawValue exactly and case-sensitively, so "Linear" or "fast " yields UNKNOWN__
     * rather than null.
     */
    fun safeValueOf(rawValue:String): LiveChannels_Channel_Type {
      return LiveChannels_Channel_Type.values().firstOrNull { it.rawValue == rawValue }
        ?: LiveChannels_Channel_Type.UNKNOWN__
    }
    /**
     * Returns only linear and fast, omitting UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<LiveChannels_Channel_Type> {
      return arrayOf(
        linear,
        fast,
      )
    }
  }
}
