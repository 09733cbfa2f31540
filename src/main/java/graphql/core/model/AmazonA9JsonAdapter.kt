package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All three keys are required and non-null. A null value fails as soon as it is read, but a
 * missing key fails only after the whole object is consumed.
 */
class AmazonA9JsonAdapter(moshi: Moshi) : JsonAdapter<AmazonA9>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appID", "adIDs", "url")

    /**
     * One String adapter serves both appID and url.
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
                0 -> appID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appID", "appID", reader)
                1 -> adIDs = adIDsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adIDs", "adIDs", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input throws here, naming the first missing one in appID, adIDs,
        // url order.
        return AmazonA9(
            appID = appID ?: throw Util.missingProperty("appID", "appID", reader),
            adIDs = adIDs ?: throw Util.missingProperty("adIDs", "adIDs", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonA9?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
