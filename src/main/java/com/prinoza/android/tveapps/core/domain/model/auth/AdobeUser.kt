/*
 * Holds the signed-in user's pay-TV provider, with its optional logo, tier and eligible brands.
 */
package com.prinoza.android.tveapps.core.domain.model.auth

import com.prinoza.android.tveapps.provider.Brand

data class AdobeUser(
    val providerId: String,
    val providerName: String,
    val providerLogoUrl: String?,
    val providerTier: Long? = null,
    val eligibleNetworks: List<Brand> = emptyList()
) : User()
