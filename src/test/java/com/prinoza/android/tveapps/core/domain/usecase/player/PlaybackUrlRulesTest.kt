/*
 * Checks three rules the play and download paths depend on: how VideoSignatureGenerator builds a
 * URL signature from the config's thePlatform key and secret, how GetCDNDecisionUseCase uses the
 * config's backup CDN when it cannot ask the decision service, and how EpisodeDomainMapper fills
 * an episode row's info subtitle. Each config comes from a repository serving one fixed Config
 * built around the given Vendor. The episode check runs with Koin started and always stops it
 * afterwards.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.repository.cdn.CdnDecisionRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.EpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SignatureKeyProvider
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.SigningConfigProvider
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnDecisionApi
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnResponse
import com.prinoza.android.tveapps.provider.ResProviderImpl
import graphql.core.model.BackupCDN
import graphql.core.model.CdnDecision
import graphql.core.model.Config
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.Rendition
import graphql.core.model.ThePlatform
import graphql.core.model.Vendor
import graphql.core.model.Video
import java.util.Calendar
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Rules the play and download jobs rest on: the URL signature, the backup CDN when the decision
 * service fails, and the air-date form of an episode row.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackUrlRulesTest {

    /**
     * Wraps a vendor in a Config that is both observed and fetched unchanged.
     */
    private fun configOf(vendor: Vendor?) = object : ConfigRepository {
        override val configFlow: StateFlow<Config?> = MutableStateFlow(Config(vendor = vendor))
        override fun getConfigFlow(): Flow<Config?> = configFlow
        override suspend fun fetchConfig(forceRefresh: Boolean): Config? = configFlow.value
    }

    @Test
    fun signatureCoversTheUrlWithTheConfigSecretAndNamesTheKey() {
        fun generator(vendor: Vendor?) =
            VideoSignatureGenerator(SigningConfigProvider(GetConfigUseCase(configOf(vendor))), SignatureKeyProvider())
        // With no thePlatform block there is no key or secret, and generate returns null.
        assertNull(generator(Vendor()).generate("https://media.example/v?a=1", signatureV2 = true))

        val url = "https://media.example/v?manifest=m3u&format=redirect"
        val sig = generator(Vendor(thePlatform = ThePlatform("key1", "secret")))
            .generate(url, signatureV2 = true)!!
        // The first ten characters hold a two-character flag followed by an eight-digit hex
        // expiry.
        val flagAndExpiry = sig.substring(0, 10)
        // signatureV2 sets the flag to 01.
        assertTrue(flagAndExpiry.startsWith("01"))
        // The expiry, parsed as hex seconds, lies after the current time in seconds.
        assertTrue(flagAndExpiry.substring(2).toLong(16) > System.currentTimeMillis() / 1000)
        // The expected MAC is HMAC-SHA256 over flag, expiry and URL, keyed with the config secret
        // and written as lowercase hex.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("secret".toByteArray(), "HmacSHA256")) }
            .doFinal("$flagAndExpiry$url".toByteArray()).joinToString("") { "%02x".format(it) }
        // The whole signature is the flag and expiry, then the hex MAC, then the key name as hex
        // bytes.
        assertEquals(flagAndExpiry + mac + "key1".toByteArray().joinToString("") { "%02x".format(it) }, sig)
    }

    @Test
    fun failedCdnDecisionFallsBackToTheConfigBackupCdnOrFails() = runBlocking {
        // Throws if it is ever called.
        val api = object : CdnDecisionApi {
            override suspend fun getCdnDecision(url: String, apiKey: String): CdnResponse = error("unused")
        }
        fun useCase(vendor: Vendor): GetCDNDecisionUseCase {
            val config = configOf(vendor)
            return GetCDNDecisionUseCase(GetConfigUseCase(config), CdnDecisionRepository(config, api))
        }
        // No decision URL in the config: the service cannot be asked.
        val backup = BackupCDN(Rendition(assetTypesHigh = "high_video", hlsHighSwitchval = "hls_high"), "cdn.example", "akamai_cdn")
        // The backup CDN becomes the single entry: its host is kept, and the provider and both
        // rendition values go into the custom map under their own keys.
        val result = useCase(Vendor(cdnDecision = CdnDecision(backupCDN = backup))).invoke(Unit)
        val cdn = (result as DataResult.Success).data.cdns!!.single()
        assertEquals("cdn.example", cdn.host)
        assertEquals(mapOf("provider" to "akamai_cdn", "assetTypes_high" to "high_video", "hls_high_switchval" to "hls_high"), cdn.custom)

        // With neither a decision URL nor a backup CDN the use case has nothing to return and
        // fails.
        assertTrue(useCase(Vendor(cdnDecision = CdnDecision())).invoke(Unit) is DataResult.Fail)
    }

    @Test
    fun episodeRowShowsTheAirDateAsTheBuildAsksUnlessThePublishMessageIsGiven() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Koin supplies the resources that ResProviderImpl looks up, and the finally block stops
        // Koin even when an assertion fails.
        startKoin { androidContext(context); modules(resourcesModule) }
        try {
            episodeRowRules(ResProviderImpl(context))
        } finally {
            stopKoin()
        }
    }

    private fun episodeRowRules(res: ResProviderImpl) {
        // The air date is 5 March 2021 at noon on the device calendar, given in milliseconds.
        val airDate = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 5, 12, 0) }.timeInMillis
        val episode = Episode(id = "e1", title = "Pilot", primaryVideo = Video(id = "v1", originalAirDate = airDate))

        // YEAR shows only the year, while FULL shows month, day and year.
        assertEquals("2021", EpisodeDomainMapper(res, EpisodeDomainMapper.DateFormat.YEAR)(episode).infoSubtitle)
        assertEquals("Mar, 05, 2021", EpisodeDomainMapper(res, EpisodeDomainMapper.DateFormat.FULL)(episode).infoSubtitle)
        val published = episode.copy(displayMetadata = EpisodeDisplayMetadata(pubDateMsg = "New today"))
        // A publish message, when given, replaces the date in either format.
        assertEquals("New today", EpisodeDomainMapper(res, EpisodeDomainMapper.DateFormat.YEAR)(published).infoSubtitle)
    }
}
