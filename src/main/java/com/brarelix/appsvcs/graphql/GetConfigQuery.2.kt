package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

class GetConfigQuery : Query<GetConfigQuery.Data> {
    /**
     * Every field is nullable, so callers must handle each setting being absent.
     */
    data class AdobePass(
        val softwareStatement: String?,
        val requestorId: String?,
        val servicesUrl: String?,
        val url: String?,
        val cmUrl: String?,
        val applicationId: String?,
        val concurrencyMonitoringEnabled: Boolean?,
        val privateKey: String?,
        val publicKey: String?,
        val activateURL: String?
    )
    /**
     * Only appID is non-null here, so it can be read without a null check.
     */
    data class AmazonA9(
        val adIDs: AdIDs?,
        val appID: String
    )
    /**
     * appID is non-null; deployment may be absent.
     */
    data class Amplitude(
        val appID: String,
        val deployment: String?
    )
    data class Argus(
        val url: String?,
        val enabled: Boolean?
    )
    data class BackupCDN(
        val host: String?,
        val provider: String?,
        val rendition: Rendition?
    )
}
