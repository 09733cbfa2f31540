/*
 * Configuration values in which only the concurrency base URL may be null; every other field is
 * required.
 */
package com.prinoza.mobile.domain.entities.config

data class AdobePassConfigEntity(
  val applicationId: String,
  val concurrencyMonitoringEnabled: Boolean,
  val castingSuppressed: Boolean,
  val concurrencyBaseURL: String?,
  val softwareStatement: String
)
