/*
 * Converts a BackupCDN to and from a JSON object with the keys rendition, host and provider.
 * fromJson walks the object one name at a time, maps each name to an index through options and
 * passes the value to a delegate adapter looked up from Moshi at construction; host and provider
 * share one String adapter. toJson writes the three names back in the same fixed order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BackupCDNJsonAdapter(moshi: Moshi) : JsonAdapter<BackupCDN>() {
    /**
     * selectName returns the position in this list (rendition 0, host 1, provider 2) or -1 for any
     * other name, and the when branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("rendition", "host", "provider")
    private val renditionAdapter: JsonAdapter<Rendition> = moshi.adapter(Rendition::class.java, emptySet(), "rendition")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "host")
    override fun fromJson(reader: JsonReader): BackupCDN {
        var rendition: Rendition? = null
        var host: String? = null
        var provider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null leaves the field null. A repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> rendition = renditionAdapter.fromJson(reader)
                1 -> host = stringAdapter.fromJson(reader)
                2 -> provider = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null.
        return BackupCDN(
                rendition = rendition,
                host = host,
                provider = provider
        )
    }

    /**
     * A null BackupCDN throws instead of writing JSON null. Each field is named in turn whatever
     * its value, and the value is left to its delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: BackupCDN?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rendition")
        renditionAdapter.toJson(writer, value.rendition)
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 9 for
     * BackupCDN and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BackupCDN").append(')')
    }
}
