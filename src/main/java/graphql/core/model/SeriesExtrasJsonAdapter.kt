/*
 * Converts SeriesExtras to and from a JSON object whose tuneInInfo, lists and settings keys are
 * all optional. Values go through adapters fetched from Moshi at construction. The list adapter is
 * declared to allow null elements so that such entries can be read, and fromJson then strips them
 * out. Unknown keys are skipped, and the result is built only after the closing brace has been
 * consumed.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [SeriesExtras].
 */
@Suppress("unused")
class SeriesExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesExtras>() {
    private val options = JsonReader.Options.of(
        "tuneInInfo",
        "lists",
        "settings",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "tuneInInfo",
    )

    /**
     * The Java type passed is a List of ListMap. The nullable element type exists only on the
     * Kotlin side, and it lets fromJson receive nulls that it then removes.
     */
    private val nullableListOfNullableListMapAdapter: JsonAdapter<List<ListMap?>?> =
        moshi.adapter<List<ListMap?>?>(Types.newParameterizedType(List::class.java, ListMap::class.java), emptySet(), "lists")

    private val nullableSeriesSettingsAdapter: JsonAdapter<SeriesSettings?> =
        moshi.adapter(SeriesSettings::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): SeriesExtras {
        var tuneInInfo: String? = null
        var lists: List<ListMap>? = null
        var settings: SeriesSettings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tuneInInfo = nullableStringAdapter.fromJson(reader)

                // filterNotNull drops null entries and keeps the order, so [a, null, b] becomes
                // [a, b]. A JSON null or missing list stays null, and an empty array stays an
                // empty list.
                1 -> lists = nullableListOfNullableListMapAdapter.fromJson(reader)?.filterNotNull()

                2 -> settings = nullableSeriesSettingsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeriesExtras(
            tuneInInfo = tuneInInfo,
            lists = lists,
            settings = settings,
        )
    }

    override fun toJson(writer: JsonWriter, value: SeriesExtras?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tuneInInfo")
        nullableStringAdapter.toJson(writer, value.tuneInInfo)
        writer.name("lists")
        nullableListOfNullableListMapAdapter.toJson(writer, value.lists)
        writer.name("settings")
        nullableSeriesSettingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString() = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(").append("SeriesExtras").append(')')
    }
}
