/*
 * Builds playable stream URLs by appending CDN-selection query parameters to a video's public URL.
 * On the normal path, applyToUrl fetches CDN entries from CdnApi and reads each entry's custom map
 * using the keys named in the injected CdnDecision. On the fallback path it appends fixed
 * asset-type and switch values without calling the API. getDfpDaiDlid reads a single custom value
 * from the first fetched CDN entry.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import cdn.CdnApi
import com.prinoza.android.tveapps.data.cedexis.Cdn
import com.prinoza.mobile.domain.entities.video.VideoUrl
import graphql.core.model.CdnDecision
import graphql.core.model.ContentType
import graphql.core.model.Video
import io.reactivex.Observable
import io.reactivex.Single

class CdnService(
    private val api: CdnApi,
    private val config: CdnDecision
) {

    /**
     * The normal path emits one VideoUrl for each Cdn that fetchCdns emits, while the fallback
     * path emits exactly one.
     */
    fun applyToUrl(videoEntity: Video, isFallbackUrl: Boolean): Observable<VideoUrl> {
        return when (isFallbackUrl) {
            true -> Observable.just(applyToFallbackUrl(videoEntity))
            else -> api.fetchCdns().map { applyToUrl(it, videoEntity) }
        }
    }

    private fun applyToUrl(cdnEntity: Cdn, videoEntity: Video): VideoUrl {
        val isLive = videoEntity.contentType == ContentType.LIVE
        val publicUrl = videoEntity.publicUrl
        // For example, a public URL of "a/b?x=1" becomes
        // "a/b?x=1&assetTypes=<value>&switch=<value>".
        val url = publicUrl + connectorFor(publicUrl) + customCdnQueryParams(cdnEntity)
        // Live content keeps its bare public URL, so the CDN parameters built above are only used
        // for non-live videos.
        return VideoUrl(if (isLive) publicUrl else url, cdnEntity.provider)
    }

    private fun applyToFallbackUrl(videoEntity: Video): VideoUrl {
        val publicUrl = videoEntity.publicUrl
        val switch = when (videoEntity.vdsEnabled) {
            true -> FALLBACK_URL_VDS_SWITCH_VALUE
            else -> FALLBACK_URL_SWITCH_VALUE
        }
        val connector = connectorFor(publicUrl)
        val query = "$ASSET_TYPES_QUERY_KEY=$FALLBACK_URL_ASSET_TYPE_VALUE&$SWITCH_QUERY_KEY=$switch"
        val url = publicUrl + connector + query
        // Fallback URLs carry an empty provider.
        return VideoUrl(url, "")
    }

    fun getDfpDaiDlid(vdsEnabled: Boolean?): Single<String> {
        val dlid = when (vdsEnabled) {
            true -> HLS_DFPDAI_VDS_DLID
            else -> DFP_DAI_DAI_DLID_VALUE
        }
        // An error or an empty stream both end in onErrorReturn, which yields an empty string
        // instead of failing.
        return api.fetchCdns()
            .firstOrError()
            .map { (_, _, custom) -> custom?.get(dlid) ?: "" }
            .onErrorReturn { "" }
    }

    private fun connectorFor(url: String?): String {
        // A URL that already has a query string gets "&", so the new parameters extend it rather
        // than start a second query; url must be non-null.
        return if (url!!.contains("?")) "&" else "?"
    }

    private fun customCdnQueryParams(cdnEntity: Cdn): String {
        // If a key is absent from the map, String.format writes it into the query as the text
        // "null".
        val assetType = cdnEntity.custom!![config.assetTypesKey]
        val switch = cdnEntity.custom!![config.switchKey]
        return String.format(
            "%s=%s&%s=%s",
            ASSET_TYPES_QUERY_KEY,
            assetType,
            SWITCH_QUERY_KEY,
            switch
        )
    }

    companion object {
        private const val ASSET_TYPES_QUERY_KEY = "assetTypes"
        private const val DFP_DAI_DAI_DLID_VALUE = "hls_dfpdai_dlid"
        private const val FALLBACK_URL_ASSET_TYPE_VALUE = "high_video_s3"
        private const val FALLBACK_URL_SWITCH_VALUE = "hls_high_fastly"
        private const val FALLBACK_URL_VDS_SWITCH_VALUE = "hls_vds_fastly"
        private const val HLS_DFPDAI_VDS_DLID = "hls_dfpdai_vds_dlid"
        private const val SWITCH_QUERY_KEY = "switch"
    }
}
