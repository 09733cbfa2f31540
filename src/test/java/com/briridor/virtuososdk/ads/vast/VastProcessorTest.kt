/*
 * Serves two VAST documents from a loopback server and runs VastProcessor against them with a
 * proxy asset. An observer stores the ads or the error code, and parse polls these fields while
 * idling the main looper. The tests then check the parsed ad, the Advert and AdTrackingBeacon rows
 * written through DownloadsContentProvider, and the error for a missing document.
 */
package com.briridor.virtuososdk.ads.vast

import android.os.Looper
import com.briridor.common.internal.interfaces.IEngVAsset
import com.briridor.virtuososdk.client.ads.IVideoAd
import com.briridor.virtuososdk.database.impl.provider.AdTrackingBeacon
import com.briridor.virtuososdk.database.impl.provider.Advert
import com.prinoza.android.tveapps.feature.downloads.background.DownloadsContentProvider
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A VAST document served on 127.0.0.1 is fetched, parsed and stored as the asset's ads, which reach the observer. */
@RunWith(RobolectricTestRunner::class)
class VastProcessorTest {

    /**
     * /vast.xml and /refreshed.xml get 200 with their text; any other path gets 404.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = mapOf("/vast.xml" to VAST, "/refreshed.xml" to REFRESHED)[exchange.requestURI.path]?.toByteArray()
            // A 404 is sent with length -1, so it has no body; a 200 sends the exact byte length.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    private val base = "http://127.0.0.1:${server.address.port}/"
    /**
     * The observer writes these two fields and parse polls them; a test must clear them before
     * another parse.
     */
    private var ads: List<IVideoAd>? = null
    private var error: Int? = null

    private val observer = object : VastProcessor.VastParserObserver {
        override fun onVastParseComplete(url: URL, asset: IEngVAsset, videoAds: List<IVideoAd>) { ads = videoAds }
        override fun onError(errorCode: Int, errorMessage: String?, asset: IEngVAsset?) { error = errorCode }
    }

    /**
     * The proxy answers only getId with 7 and getAssetId with "asset7". Any other call throws, so
     * the test fails if the processor needs more from the asset.
     */
    private val asset = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEngVAsset::class.java)) { _, method, _ ->
        when (method.name) {
            "getId" -> 7
            "getAssetId" -> "asset7"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IEngVAsset

    @Before
    fun provider() {
        // The provider is registered under the authority that the Advert and AdTrackingBeacon URIs
        // below are built with.
        Robolectric.setupContentProvider(DownloadsContentProvider::class.java, "com.prinoza.history.watch")
    }

    @After
    fun stop() = server.stop(0)

    /** Runs the parse task and the main looper until the observer is called. */
    private fun parse(path: String) {
        VastProcessor(false).parseAdsForAsset(URL(base + path), asset, observer)
        // The wait is capped at 10 seconds, so a callback that never comes fails the assertions
        // instead of hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (ads == null && error == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs the callbacks the parse task has posted to it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun inlineAdIsStoredWithItsWidestMediaFile() {
        parse("vast.xml")

        assertEquals(null, error)
        // single() fails unless exactly one ad was parsed.
        val ad = ads!!.single() as VirtuosoVideoAd
        assertEquals("ad1", ad.adId)
        val creative = ad.internalCreatives.single()
        assertEquals("cr1", creative.creativeId)
        // Of two media files, the one 1280 wide is chosen over the one 640 wide.
        assertEquals("http://cdn.example/ads/large.mp4", creative.mediaFile.url)
        // the ad is stored active for the asset, as the ad manager reads it
        val rows = RuntimeEnvironment.getApplication().contentResolver.query(Advert.Columns.CONTENT_URI("com.prinoza.history.watch"),
            Advert.DEFAULT_PROJECTION, "assetid=? AND inactive=0", arrayOf("7"), "seq ASC")!!
        // Rows are matched by the numeric id "7" from getId, not by "asset7", and only active ones
        // are read, in seq order.
        rows.use { assertEquals(listOf("ad1"), generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("adId")) else null }.toList()) }
    }

    @Test
    fun refreshedAdKeepsOnlyItsCurrentTrackingBeacons() {
        parse("vast.xml")
        // ads is cleared so the second parse waits for its own callback.
        ads = null
        parse("refreshed.xml")

        assertEquals(null, error)
        // Only beacons tied to a creative are read, in insertion order.
        val rows = RuntimeEnvironment.getApplication().contentResolver.query(AdTrackingBeacon.Columns.CONTENT_URI("com.prinoza.history.watch"),
            null, "adId=? AND creativeId IS NOT NULL", arrayOf("ad1"), "_id")!!
        // After the refresh only "complete" is left; the earlier "start" beacon is gone.
        rows.use { assertEquals(listOf("complete"), generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("event")) else null }.toList()) }
    }

    @Test
    fun missingDocumentIsReportedAsAnIoFailure() {
        parse("missing.xml")

        // A missing document gives error code 2 and no ads.
        assertEquals(2, error)
        assertEquals(null, ads)
    }

    companion object {
        /**
         * One inline ad with one linear creative, one tracking event and two progressive media
         * files of different widths.
         */
        val VAST = """
            <VAST version="3.0">
              <Ad id="ad1" sequence="1">
                <InLine>
                  <AdSystem>Stand-in</AdSystem>
                  <AdTitle>Spot</AdTitle>
                  <Impression id="imp1"><![CDATA[http://track.example/imp]]></Impression>
                  <Creatives>
                    <Creative id="cr1" sequence="1">
                      <Linear>
                        <Duration>00:00:15</Duration>
                        <TrackingEvents><Tracking event="start">http://track.example/start</Tracking></TrackingEvents>
                        <MediaFiles>
                          <MediaFile delivery="progressive" type="video/mp4" width="640" height="360" bitrate="800">http://cdn.example/ads/small.mp4</MediaFile>
                          <MediaFile delivery="progressive" type="video/mp4" width="1280" height="720" bitrate="2000">http://cdn.example/ads/large.mp4</MediaFile>
                        </MediaFiles>
                      </Linear>
                    </Creative>
                  </Creatives>
                </InLine>
              </Ad>
            </VAST>
        """.trimIndent()

        /** The same ad, its creative now tracking "complete" instead of "start". */
        val REFRESHED = VAST.replace("start", "complete")
    }
}
