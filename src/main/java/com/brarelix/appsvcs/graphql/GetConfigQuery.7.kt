package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

// Nested data holders for the individual configuration sections of the query result.
class GetConfigQuery : Query<GetConfigQuery.Data> {
  /**
   * Every field here is nullable, so callers must handle an absent value rather than assume false
   * or an empty string.
   */
  data class Launch(
    val errors: Errors2?,
  )

  data class Loggly(
    val enabled: Boolean?,
  )

  data class Livetv(
    val enabled: Boolean?,
    val enableFast: Boolean?,
  )

  /**
   * Distinct from Livetv: this shape holds url, switch and enableDAI, while Livetv holds only the
   * two flags, so the two must not be merged or swapped.
   */
  data class Livetv1(
    val url: String?,
    val switch: String?,
    val enableDAI: Boolean?,
  )

  data class Liveramp(
    val url: String?,
    val envelopePath: String?,
    val refreshPath: String?,
    val placementId: String?,
    val origin: String?,
    val enabled: Boolean?,
  )

  data class AltaVex(
    val customerId: String?,
    val domainName: String?,
  )

  data class Messages(
    val roadBlock: RoadBlock?,
  )

  data class GoogleCast(
    val closedCaptionNamespace: String?,
    val castId: String?,
  )

  data class Iterable(
    val projectApiKey: String?,
  )

  data class Legal(
    val terms: String?,
    val terms_bold: String?,
    val policy: String?,
    val policy_bold: String?,
  )

  data class Hightouch(
    val writeKey: String?,
    val apiHost: String?,
    val cdnHost: String?,
    val enabled: Boolean?,
  )
}
