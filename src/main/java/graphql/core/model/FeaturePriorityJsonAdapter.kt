/*
 * Maps FeaturePriority to and from a JSON object with twelve optional keys, using Moshi's
 * streaming API. The string, boxed Boolean and Video adapters are fetched from Moshi once, at
 * construction, and both fromJson and toJson reuse them. Reading collects each value into a local
 * by options index and calls the constructor after the closing brace. Writing emits the keys in a
 * different order, with "id" before "title". The JSON names mix styles: "emailMe" is camel case,
 * while the three call_to_action keys use underscores, and both directions must spell them the
 * same way.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FeaturePriority]
 */
class FeaturePriorityJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturePriority>() {

    /**
     * Index 0 is "title" and index 1 is "id", which is the reverse of the constructor and of
     * toJson. Each when branch in fromJson is tied to its position here, up to 11 for "mode".
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "id", "subtext", "description", "imageUrl",
                    "mainImageMobile", "logo", "emailMe", "call_to_action_text",
                    "call_to_action_url", "call_to_action_video", "mode")

    /**
     * This single instance reads and writes all ten string keys. "title" is only the label used in
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Boolean::class.javaObjectType requests the boxed type, so the value can be null.
     * Boolean::class.java would name the primitive boolean instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "email_me")

    /**
     * Reads and writes the nested object stored under the "call_to_action_video" key.
     */
    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "callToActionVideo")

    /**
     * No field is required, so an empty object yields a FeaturePriority with every field null.
     * Unknown keys are skipped, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): FeaturePriority {
        // stringAdapter holds the "title" value read at index 0. The other locals are named after
        // their fields.
        var stringAdapter: String? = null
        var id: String? = null
        var subtext: String? = null
        var description: String? = null
        var mainImageUrl: String? = null
        var mainImageMobile: String? = null
        var logoUrl: String? = null
        var emailMe: Boolean? = null
        var callToActionText: String? = null
        var callToActionUrl: String? = null
        var callToActionVideo: Video? = null
        var mode: String? = null
        // beginObject throws unless the next token is an object, so a JSON null here needs
        // nullSafe() around this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> stringAdapter = this.nullableStringAdapter.fromJson(reader)
                1 -> id = this.nullableStringAdapter.fromJson(reader)
                2 -> subtext = this.nullableStringAdapter.fromJson(reader)
                3 -> description = this.nullableStringAdapter.fromJson(reader)
                4 -> mainImageUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> mainImageMobile = this.nullableStringAdapter.fromJson(reader)
                6 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                7 -> emailMe = this.nullableBooleanAdapter.fromJson(reader)
                8 -> callToActionText = this.nullableStringAdapter.fromJson(reader)
                9 -> callToActionUrl = this.nullableStringAdapter.fromJson(reader)
                10 -> callToActionVideo = this.nullableVideoAdapter.fromJson(reader)
                11 -> mode = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName compares names exactly. A key such as "email_me" or "EmailMe"
                    // gives -1 and is dropped along with its value, and the name must be skipped
                    // before the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The title read at index 0 is passed second, after id. The constructor order therefore
        // differs from the options order in its first two places.
        return FeaturePriority(id, stringAdapter, subtext, description, mainImageUrl, mainImageMobile,
                logoUrl, emailMe, callToActionText, callToActionUrl, callToActionVideo, mode)
    }

    /**
     * Writes all twelve keys, nulls included, starting with id and then title. The "emailMe" value
     * comes from the email_me property.
     */
    override fun toJson(writer: JsonWriter, value: FeaturePriority?) {
        // nullSafe() writes JSON null for a null object before this method runs, so this branch is
        // only reached without it.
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
        // 37 covers the 21-character prefix, 15 characters for "FeaturePriority" and the closing
        // parenthesis.
        return buildString(37) { append("GeneratedJsonAdapter(").append("FeaturePriority").append(')') }
    }
}
