/*
 * Parses hand-written getConfig responses through GetConfigQuery's generated adapters. The first
 * test checks the generated data classes directly. The others write the parsed data back to JSON
 * with toJson and read it through Moshi into ConfigResponse, so each field must survive both
 * steps.
 */
package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import graphql.core.model.ConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A getConfig server response parses through the generated response adapters into the data classes. */
class GetConfigQueryParseTest {

    @Test
    fun configResponseParsesIntoDataClasses() {
        // The carousel holds a null element after the first one; only the first is checked.
        val json = """
            {"data": {"config": {
              "brand": {"appID": "tve", "screens": {"homeScreenID": "home", "roadblockScreen": {"headerText": "Subscribe"},
                "carousel": [{"id": "c1", "timerSeconds": 7}, null]}},
              "vendor": {"comscore": {"publisherId": "p1", "publisherSecret": "s1"},
                "zendesk": {"appID": "z1", "url": null, "clientID": "c1"}},
              "userAgent": "UA/1"}}}
        """.trimIndent()

        // dataAssertNoErrors throws if the response carries errors or no data, and the !! fails
        // the test if config is null.
        val config = GetConfigQuery().parseJsonResponse(json).dataAssertNoErrors.config!!

        assertEquals("tve", config.brand?.appID)
        assertEquals("home", config.brand?.screens?.homeScreenID)
        assertEquals("Subscribe", config.brand?.screens?.roadblockScreen?.headerText)
        assertEquals(7, config.brand?.screens?.carousel?.first()?.timerSeconds)
        // The generated types are compared by value with ones built here; the zendesk url stays
        // null.
        assertEquals(GetConfigQuery.Comscore("p1", "s1"), config.vendor?.comscore)
        assertEquals(GetConfigQuery.Zendesk("z1", null, "c1"), config.vendor?.zendesk)
        assertEquals("UA/1", config.userAgent)
        // A key missing from the JSON parses as null.
        assertNull(config.settings)
    }

    /** The app reads the parsed data back through Moshi, as YogaService.getConfig does. */
    @Test
    fun nullOrAbsentOptionalKeysStillReachTheAppConfig() {
        // Empty objects and explicit nulls must still produce non-null vendor objects with null
        // fields.
        val json = """
            {"data": {"config": {"vendor": {"newsletters": {}, "pulse": {"url": null},
              "vds": {"audioDescriptionTrackTitle": null}, "livetv": {},
              "cdnDecision": {"url": "https://cdn.test/decide", "switchKey": "hls_high", "backupCDN": {}}}}}}
        """.trimIndent()
        val data = GetConfigQuery().parseJsonResponse(json).dataAssertNoErrors
        // KotlinJsonAdapterFactory lets Moshi build the Kotlin config classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // The Moshi read sees the field names as the generated classes write them.
        val config = moshi.adapter(ConfigResponse::class.java).fromJson(data.toJson())!!.config!!

        assertNull(config.brand)
        assertNull(config.userAgent)
        val vendor = config.vendor!!
        assertNull(vendor.newsletters!!.url)
        assertNull(vendor.pulse!!.url)
        assertNull(vendor.vds!!.audioDescriptionTrackTitle)
        // livetv arrived as {}, so the object exists and only its url is null.
        assertNull(vendor.livetv!!.url)
        assertEquals("https://cdn.test/decide", vendor.cdnDecision!!.url)
        assertEquals("hls_high", vendor.cdnDecision!!.switchKey)
        // An empty backupCDN also becomes an object, with a null host.
        assertNull(vendor.cdnDecision!!.backupCDN!!.host)
    }

    @Test
    fun backupRenditionKeepsItsDaiSwitchValue() {
        val json = """
            {"data": {"config": {"vendor": {"cdnDecision": {"backupCDN": {"rendition": {"hls_dfpdai_switchval": "dai"}}}}}}}
        """.trimIndent()
        val data = GetConfigQuery().parseJsonResponse(json).dataAssertNoErrors
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val config = moshi.adapter(ConfigResponse::class.java).fromJson(data.toJson())!!.config!!

        // The JSON key hls_dfpdai_switchval must land in hlsDfpdaiSwitchval after both steps.
        assertEquals("dai", config.vendor!!.cdnDecision!!.backupCDN!!.rendition!!.hlsDfpdaiSwitchval)
    }

    @Test
    fun liveTvKeepsItsDaiFlag() {
        val json = """
            {"data": {"config": {"vendor": {"livetv": {"url": "https://live.test", "switch": "live", "enableDAI": true}}}}}
        """.trimIndent()
        val data = GetConfigQuery().parseJsonResponse(json).dataAssertNoErrors
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val config = moshi.adapter(ConfigResponse::class.java).fromJson(data.toJson())!!.config!!

        // The boolean enableDAI keeps its value across both steps.
        assertEquals(true, config.vendor!!.livetv!!.enableDAI)
    }
}
