package com.prinoza.android.tveapps.interactor.videoplayer

import cdn.CdnApi
import com.prinoza.android.tveapps.data.cedexis.Cdn
import graphql.core.model.CdnDecision
import graphql.core.model.Video
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The older player's URL rule: the chosen CDN's custom values become the asset-types and switch
 * query under the config's keys; the fallback URL names the fixed high-quality asset and switch.
 */
class CdnServiceTest {

    private val api = object : CdnApi {
        override fun fetchCdns(): Observable<Cdn> =
            Observable.just(Cdn("fastly_cdn", null, mapOf("at" to "hls_high", "sw" to "fastly")))
    }
    private val service = CdnService(api, CdnDecision(switchKey = "sw", assetTypesKey = "at"))

    @Test
    fun cdnValuesAndFallbackShapeThePlayUrl() {
        val video = Video(id = "v1", publicUrl = "https://media.example/v1?mbr=true")

        val chosen = service.applyToUrl(video, false).blockingFirst()
        assertEquals("https://media.example/v1?mbr=true&assetTypes=hls_high&switch=fastly", chosen.videoUrl)
        assertEquals("fastly_cdn", chosen.cdnProvider)

        val fallback = service.applyToUrl(video.copy(publicUrl = "https://media.example/v1", vdsEnabled = true), true).blockingFirst()
        assertEquals("https://media.example/v1?assetTypes=high_video_s3&switch=hls_vds_fastly", fallback.videoUrl)
        assertEquals("", fallback.cdnProvider)
    }
}
