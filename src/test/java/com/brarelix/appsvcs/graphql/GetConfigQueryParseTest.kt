package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A getConfig server response parses through the generated response adapters into the data classes. */
class GetConfigQueryParseTest {

    @Test
    fun configResponseParsesIntoDataClasses() {
        val json = """
            {"data": {"config": {
              "brand": {"appID": "tve", "screens": {"homeScreenID": "home", "roadblockScreen": {"headerText": "Subscribe"},
                "carousel": [{"id": "c1", "timerSeconds": 7}, null]}},
              "vendor": {"comscore": {"publisherId": "p1", "publisherSecret": "s1"},
                "zendesk": {"appID": "z1", "url": null, "clientID": "c1"}},
              "userAgent": "UA/1"}}}
        """.trimIndent()

        val config = GetConfigQuery().parseJsonResponse(json).dataAssertNoErrors.config!!

        assertEquals("tve", config.brand?.appID)
        assertEquals("home", config.brand?.screens?.homeScreenID)
        assertEquals("Subscribe", config.brand?.screens?.roadblockScreen?.headerText)
        assertEquals(7, config.brand?.screens?.carousel?.first()?.timerSeconds)
        assertEquals(GetConfigQuery.Comscore("p1", "s1"), config.vendor?.comscore)
        assertEquals(GetConfigQuery.Zendesk("z1", null, "c1"), config.vendor?.zendesk)
        assertEquals("UA/1", config.userAgent)
        assertNull(config.settings)
    }
}
