/*
 * Single enabled flag that is true when no value is given.
 */
package com.prinoza.mobile.domain.entities.config

data class LocalyticsConfigEntity(
    val enabled: Boolean = true
)
