package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

/**
 * Typed by its nested Data result; every field in these nested holders is nullable, so any value
 * can be absent and readers must handle null.
 */
class GetConfigQuery : Query<GetConfigQuery.Data> {
  data class MpxSigning(
    val key: String?,
    val value: String?,
  )

  data class Native(
    val minimumVersion: String?,
    val notificationVersion: String?,
    val playStoreURL: String?,
    val amazonStoreURL: String?,
    val messages: Messages?,
  )

  data class Newsletters(
    val url: String?,
  )

  data class Nielsen(
    val title: String?,
    val description: String?,
  )

  data class Nielsen1(
    val appID: String?,
  )

  /**
   * The key fields can be null separately, so check each one before use.
   */
  data class Briridor(
    val url: String?,
    val privateKey: String?,
    val publicKey: String?,
    val user: String?,
  )

  data class Pulse(
    val url: String?,
  )

  /**
   * Each rendition field may be null independently of the others.
   */
  data class Rendition(
    val assetTypes_high: String?,
    val assetTypes_med: String?,
    val hls_dfpdai_dlid: String?,
    val hls_dfpdai_switchval: String?,
    val hls_dfpdai_vds_dlid: String?,
    val hls_high_switchval: String?,
    val hls_med_switchval: String?,
    val hls_vds_switchval: String?,
  )

  data class RoadBlock(
    val header: String?,
    val details: String?,
    val button1Text: String?,
    val button2Text: String?,
  )
}
