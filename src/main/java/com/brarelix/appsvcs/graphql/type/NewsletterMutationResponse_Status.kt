/*
 * Maps a newsletter mutation's status string onto an enum; safeValueOf matches raw values exactly,
 * so "success" gives SUCCESS, while "Success" or any other value gives UNKNOWN__.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class NewsletterMutationResponse_Status(
  val rawValue: String,
) {
  SUCCESS("success"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NewsletterMutationResponse_Status", listOf("success"))

    fun safeValueOf(rawValue: String): NewsletterMutationResponse_Status = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
