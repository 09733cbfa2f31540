/*
 * Reads and writes AmazonA9 as a JSON object with the members "appID", "adIDs" and "url". Each
 * value goes into its own local variable, and these become constructor arguments once the object
 * is closed. The string members share one adapter, adIDs uses the adapter Moshi resolves for
 * AdIDs, and input keys may come in any order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * All three keys are optional. A null value or a missing key leaves its field null.
 */
class AmazonA9JsonAdapter(moshi: Moshi) : JsonAdapter<AmazonA9>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches; for "url"
     * the index is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appID", "adIDs", "url")

    /**
     * Also serves "url", although it was created with the field name "appID".
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "appID")

    private val adIDsAdapter = moshi.adapter<AdIDs>(AdIDs::class.java, emptySet(), "adIDs")

    override fun fromJson(reader: JsonReader): AmazonA9 {
        var appID: String? = null
        var adIDs: AdIDs? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appID = stringAdapter.fromJson(reader)
                1 -> adIDs = adIDsAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted member such as "extra" is skipped name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmazonA9(
            appID = appID,
            adIDs = adIDs,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonA9?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in this fixed order whatever the field values are, so the
        // output order can differ from the input order.
        writer.beginObject()
        writer.name("appID")
        stringAdapter.toJson(writer, value.appID)
        writer.name("adIDs")
        adIDsAdapter.toJson(writer, value.adIDs)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AmazonA9"})"
}
