// Stand-in for the download SDK's server-side ad stream parser (com.briridor.virtuososdk.ads.googledai.parser):
// reads the DAI stream document (JSON with stream_id, hls_master_playlist, durations in seconds,
// validity and ad_breaks with their ads) into the objects DAIProcessor reads, field for field.
package com.briridor.virtuososdk.ads.googledai.parser

import com.briridor.common.utility.Logger
import okio.BufferedSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DAIAdStream {
    @JvmField var stream_id: String? = null
    @JvmField var hls_master_playlist: String? = null
    @JvmField var media_verification_url: String? = null
    @JvmField var content_duration: Float = 0f
    @JvmField var total_duration: Float = 0f
    @JvmField var valid_until: String? = null
    @JvmField var valid_for: String? = null
    @JvmField var ad_breaks: List<DAIAdBreak> = emptyList()
}

class DAIAdBreak {
    @JvmField var type: String? = null
    @JvmField var start: Float = 0f
    @JvmField var duration: Float = 0f
    @JvmField var ads: List<DAIAd> = emptyList()
}

class DAIAd {
    @JvmField var ad_id: String? = null
    @JvmField var seq: Int = 0
    @JvmField var ad_system: String? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var start: Float = 0f
    @JvmField var duration: Float = 0f
}

class DAIParser {
    /** The stream document, or null when the source holds no readable one. */
    fun parseDAIStream(source: BufferedSource): DAIAdStream? = try {
        val json = JSONObject(source.readUtf8())
        DAIAdStream().apply {
            stream_id = json.optString("stream_id", null)
            hls_master_playlist = json.optString("hls_master_playlist", null)
            media_verification_url = json.optString("media_verification_url", null)
            content_duration = json.optDouble("content_duration", 0.0).toFloat()
            total_duration = json.optDouble("total_duration", 0.0).toFloat()
            valid_until = json.optString("valid_until", null)
            valid_for = json.optString("valid_for", null)
            ad_breaks = objects(json.optJSONArray("ad_breaks")).map { b ->
                DAIAdBreak().apply {
                    type = b.optString("type", null)
                    start = b.optDouble("start", 0.0).toFloat()
                    duration = b.optDouble("duration", 0.0).toFloat()
                    ads = objects(b.optJSONArray("ads")).map { a ->
                        DAIAd().apply {
                            ad_id = a.optString("ad_id", null)
                            seq = a.optInt("seq")
                            ad_system = a.optString("ad_system", null)
                            title = a.optString("title", null)
                            description = a.optString("description", null)
                            start = a.optDouble("start", 0.0).toFloat()
                            duration = a.optDouble("duration", 0.0).toFloat()
                        }
                    }
                }
            }
        }
    } catch (e: JSONException) {
        Logger.w("Invalid DAI stream document: ${e.message}")
        null
    }

    private fun objects(array: JSONArray?): List<JSONObject> =
        (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it) }
}
