/*
 * Converts Chapter objects to and from JSON with Moshi and treats all six properties as optional:
 * an absent key and an explicit null both leave the field null. fromJson reads keys in any order
 * through four nullable delegate adapters and calls the constructor positionally, so the order of
 * its arguments must follow the constructor's parameter order. toJson writes every key in table
 * order and passes nulls on to the delegates.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Chapter>() {
    /**
     * The index of each name here is what selectName returns, matching branches 0 to 5 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime",
            "endTime",
            "title",
            "thumbnailUrl",
            "position",
            "played")

    /**
     * javaObjectType requests boxed Float so the adapter can yield null; startTime and endTime
     * share it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float>(Float::class.javaObjectType,
            emptySet(), "startTime")

    /**
     * Used for both title and thumbnailUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * A boxed Int, like the Float adapter, so a missing or null position stays null instead of
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
            emptySet(), "played")

    override fun fromJson(reader: JsonReader): Chapter {
        var startTime: Float? = null
        var endTime: Float? = null
        var title: String? = null
        var thumbnailUrl: String? = null
        var position: Int? = null
        var played: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Duplicate keys are not rejected; the last occurrence wins.
                0 -> startTime = this.nullableFloatAdapter.fromJson(reader)
                1 -> endTime = this.nullableFloatAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                4 -> position = this.nullableIntAdapter.fromJson(reader)
                5 -> played = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so swapping startTime and endTime would still compile,
        // since both are Float?, but would silently exchange the values.
        return Chapter(startTime, endTime, title, thumbnailUrl, position, played)
    }

    override fun toJson(writer: JsonWriter, value_: Chapter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        // Nulls go through the nullable adapters. Whether the key then appears with a JSON null
        // depends on the writer's serializeNulls setting.
        this.nullableFloatAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        this.nullableFloatAdapter.toJson(writer, value_.endTime)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("thumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("played")
        this.nullableBooleanAdapter.toJson(writer, value_.played)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 29 is 21 for the prefix, 7 for Chapter and 1 for the closing
        // parenthesis.
        return buildString(29) { append("GeneratedJsonAdapter(").append("Chapter").append(')') }
    }
}
