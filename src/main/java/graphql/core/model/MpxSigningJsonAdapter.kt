/*
 * Reads and writes MpxSigning as a JSON object with two required string fields, "key" and "value".
 * fromJson walks the object's names, decodes each through one shared String adapter, and builds
 * the value only after both fields were seen. toJson writes the same two names back in a fixed
 * order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MpxSigningJsonAdapter(moshi: Moshi) : JsonAdapter<MpxSigning>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    override fun fromJson(reader: JsonReader): MpxSigning {
        reader.run {
            beginObject()
            var key: String? = null
            var value: String? = null
            while (hasNext()) {
                // selectName returns the name's position in options, so 0 is "key" and 1 is
                // "value". Reordering options means renumbering these branches. If a name appears
                // twice, the later value overwrites the earlier one.
                when (selectName(options)) {
                    0 -> key = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("key", "key", this)
                    1 -> value = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("value__", "value", this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A field that is still null here never appeared in the object. It throws a
            // missing-property error rather than building a half-filled MpxSigning.
            return MpxSigning(
                key = key ?: throw Util.missingProperty("key", "key", this),
                value = value ?: throw Util.missingProperty("value__", "value", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, signing: MpxSigning?) {
        writer.run {
            if (signing == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            beginObject()
            name("key")
            stringAdapter.toJson(writer, signing.key)
            name("value")
            stringAdapter.toJson(writer, signing.value)
            endObject()
        }
    }

    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter(")
        .append("MpxSigning")
        .append(')')
        .toString()
}
