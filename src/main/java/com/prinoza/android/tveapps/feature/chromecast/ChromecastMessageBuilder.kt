package com.prinoza.android.tveapps.feature.chromecast

import org.json.JSONObject

/** Messages for the receiver's closed-caption channel, on the namespace the config names. */
class ChromecastMessageBuilder(private val castContextWrapper: ICastContextWrapper) {
    suspend fun closedCaptions(isEnabled: Boolean): CcNamespaceEvent =
        castContextWrapper.getCcNamespace(JSONObject().put("closedCaptions", isEnabled).toString())
}
