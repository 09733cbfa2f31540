/*
 * Reads and writes Iterable as a JSON object with one required string, "projectApiKey". fromJson
 * rejects both an explicit null and a missing key, so it only returns an Iterable whose key was
 * present and non-null; unknown keys are skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for Iterable */
public class IterableJsonAdapter(moshi: Moshi) : JsonAdapter<Iterable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("projectApiKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "projectApiKey")

    override fun fromJson(reader: JsonReader): Iterable {
        var projectApiKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with the exception from Util.unexpectedNull,
                // so null never reaches the local from this branch.
                0 -> projectApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "projectApiKey", "projectApiKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the local is still null here, the key never appeared, and Util.missingProperty raises
        // the error instead of building an Iterable.
        return Iterable(
            projectApiKey = projectApiKey ?: throw Util.missingProperty("projectApiKey",
                    "projectApiKey", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Iterable?): Unit {
        // A null argument throws NullPointerException before any output is written.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("projectApiKey")
        // The !! cannot fail here, because requireNonNull has already rejected null.
        stringAdapter.toJson(writer, value_!!.projectApiKey)
        writer.endObject()
    }

    /**
     * 30 = 21 characters for "GeneratedJsonAdapter(" + 8 for "Iterable" + 1 for ")".
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Iterable").append(')')
    }
}
