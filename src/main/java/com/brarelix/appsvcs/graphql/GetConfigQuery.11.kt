package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

// The nested holder types Newsletters, Pulse and Vendor carry the configuration values for individual vendors.
class GetConfigQuery(
) : Query<GetConfigQuery.Data> {
    /**
     * Every vendor field is nullable, so any block may be absent and callers must check for null
     * before reading its settings.
     */
    data class Vendor(
  val iterable: Iterable?,
  val googleCast: GoogleCast?,
  val amplitude: Amplitude?,
  val nielsen: Nielsen1?,
  val adobeHeartbeat: AdobeHeartbeat?,
  val adobeOmniture: AdobeOmniture?,
  val adobePass: AdobePass?,
  val newsletters: Newsletters?,
  val pulse: Pulse?,
  val zendesk: Zendesk?,
  val cdnDecision: CdnDecision?,
  val livetv: Livetv1?,
  val liveramp: Liveramp?,
  val mpxSigning: MpxSigning?,
  val thePlatform: ThePlatform?,
  val comscore: Comscore?,
  val altaVex: AltaVex?,
  val ssa: Ssa?,
  val entitlements: Entitlements?,
  val briridor: Briridor?,
  val freewheel: Freewheel?,
  val dfp: Dfp?,
  val amazonA9: AmazonA9?,
  val vds: Vds?,
  val sourcepoint: Sourcepoint?,
  val loggly: Loggly?,
  val argus: Argus?,
  val statsig: Statsig?,
  val hightouch: Hightouch?,
)
    /**
     * Holds only a url, which can be null even when the block is present.
     */
    data class Pulse(
  val url: String?,
)
    /**
     * Same shape as Pulse: a present block does not guarantee a url.
     */
    data class Newsletters(
  val url: String?,
)
}
