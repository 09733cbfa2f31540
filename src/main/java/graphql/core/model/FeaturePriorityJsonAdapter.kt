package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeaturePriority]
 */
class FeaturePriorityJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturePriority>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "title", "subtext", "description", "imageUrl",
                    "mainImageMobile", "logo", "emailMe", "call_to_action_text",
                    "call_to_action_url", "call_to_action_video", "mode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "email_me")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "callToActionVideo")

    /**
     * No field is required, so an empty object yields a FeaturePriority with every field null.
     * Unknown keys are skipped, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): FeaturePriority {
        var stringAdapter: String? = null
        var stringAdapter1: String? = null
        var stringAdapter2: String? = null
        var stringAdapter3: String? = null
        var stringAdapter4: String? = null
        var stringAdapter5: String? = null
        var stringAdapter6: String? = null
        var nullableBooleanAdapter: Boolean? = null
        var stringAdapter7: String? = null
        var stringAdapter8: String? = null
        var nullableVideoAdapter: Video? = null
        var stringAdapter9: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                1 -> stringAdapter1 = this.nullableStringAdapter.fromJson(reader)
                2 -> stringAdapter2 = this.nullableStringAdapter.fromJson(reader)
                3 -> stringAdapter3 = this.nullableStringAdapter.fromJson(reader)
                4 -> stringAdapter4 = this.nullableStringAdapter.fromJson(reader)
                5 -> stringAdapter5 = this.nullableStringAdapter.fromJson(reader)
                6 -> stringAdapter6 = this.nullableStringAdapter.fromJson(reader)
                7 -> nullableBooleanAdapter = this.nullableBooleanAdapter.fromJson(reader)
                8 -> stringAdapter7 = this.nullableStringAdapter.fromJson(reader)
                9 -> stringAdapter8 = this.nullableStringAdapter.fromJson(reader)
                10 -> nullableVideoAdapter = this.nullableVideoAdapter.fromJson(reader)
                11 -> stringAdapter9 = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturePriority(stringAdapter, stringAdapter1, stringAdapter2, stringAdapter3, stringAdapter4, stringAdapter5, stringAdapter6, nullableBooleanAdapter, stringAdapter7, stringAdapter8, nullableVideoAdapter, stringAdapter9)
    }

    override fun toJson(writer: JsonWriter, value: FeaturePriority?) {
        // A null value is rejected rather than written as JSON null. Callers wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtext")
        nullableStringAdapter.toJson(writer, value.subtext)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.mainImageUrl)
        writer.name("mainImageMobile")
        nullableStringAdapter.toJson(writer, value.mainImageMobile)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("emailMe")
        nullableBooleanAdapter.toJson(writer, value.email_me)
        writer.name("call_to_action_text")
        nullableStringAdapter.toJson(writer, value.callToActionText)
        writer.name("call_to_action_url")
        nullableStringAdapter.toJson(writer, value.callToActionUrl)
        writer.name("call_to_action_video")
        nullableVideoAdapter.toJson(writer, value.callToActionVideo)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value.mode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 + 15 + 1.
        return buildString(37) { append("GeneratedJsonAdapter(").append("FeaturePriority").append(')') }
    }
}
