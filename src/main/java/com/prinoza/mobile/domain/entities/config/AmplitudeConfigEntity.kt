/*
 * Config holder for a single project API key with a default value.
 */
package com.prinoza.mobile.domain.entities.config

data class AmplitudeConfigEntity(val projectApiKey: String = "")
