/*
 * Reads and writes Native as a JSON object holding four required strings: "minimumVersion",
 * "notificationVersion", "playStoreURL" and "amazonStoreURL". All four go through one shared
 * String adapter. fromJson accepts the names in any order, ignores unknown ones, and checks that
 * each was present before building the object. toJson always emits all four in the order of
 * options.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NativeJsonAdapter(moshi: Moshi) : JsonAdapter<Native>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minimumVersion",
            "notificationVersion", "playStoreURL", "amazonStoreURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "minimumVersion")

    public override fun fromJson(reader: JsonReader): Native {
        var minimumVersion: String? = null
        var notificationVersion: String? = null
        var playStoreURL: String? = null
        var amazonStoreURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, from 0 for minimumVersion to 3 for
            // amazonStoreURL. A new field must be added to options and handled here at the same
            // index.
            when (reader.selectName(this.options)) {
                // An explicit JSON null is rejected at once with Util.unexpectedNull, which names
                // the property and the reader's path. The other three branches do the same.
                0 -> minimumVersion = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minimumVersion",
                        "minimumVersion", reader)
                1 -> notificationVersion = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("notificationVersion", "notificationVersion", reader)
                2 -> playStoreURL = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("playStoreURL",
                        "playStoreURL", reader)
                3 -> amazonStoreURL = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("amazonStoreURL", "amazonStoreURL", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent name is caught only here, after endObject. For example,
        // {"minimumVersion":"1","playStoreURL":"x","amazonStoreURL":"y"} parses fully and then
        // fails on notificationVersion through Util.missingProperty.
        return Native(
                minimumVersion = minimumVersion ?: throw Util.missingProperty("minimumVersion",
                        "minimumVersion", reader),
                notificationVersion = notificationVersion ?: throw Util.missingProperty("notificationVersion", "notificationVersion", reader),
                playStoreURL = playStoreURL ?: throw Util.missingProperty("playStoreURL", "playStoreURL", reader),
                amazonStoreURL = amazonStoreURL ?: throw Util.missingProperty("amazonStoreURL",
                        "amazonStoreURL", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Native?) {
        // The check comes before beginObject, so no partial object is written. To write null, wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("minimumVersion")
        this.stringAdapter.toJson(writer, value.minimumVersion)
        writer.name("notificationVersion")
        this.stringAdapter.toJson(writer, value.notificationVersion)
        writer.name("playStoreURL")
        this.stringAdapter.toJson(writer, value.playStoreURL)
        writer.name("amazonStoreURL")
        this.stringAdapter.toJson(writer, value.amazonStoreURL)
        writer.endObject()
    }

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Native")
        append(')')
    }
}
