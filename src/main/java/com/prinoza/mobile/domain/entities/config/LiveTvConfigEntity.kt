/*
 * Live TV settings: a URL, a station id and an enabled flag that is off by default.
 */
package com.prinoza.mobile.domain.entities.config

data class LiveTvConfigEntity(
  val url: String = "",
  val stationId: Long = 0,
  val enabled: Boolean = false)
