/*
 * Reads and writes a Topic as a JSON object of seven members. The read loop matches names by index
 * against the options table, stores each value in a local and builds the Topic after the object
 * closes. Nested objects and the two lists go to delegate adapters fetched from Moshi at
 * construction. Topic is recursive through subTopics, so the list adapter Moshi returns decodes
 * each element as a Topic in turn.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for Topic. Only "id" is required, and title, images, displayMetadata, summary, subTopics
 * and programs may each be null or absent.
 */
class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * The index order here must match the when branches in fromJson, with "id" at 0 through
     * "programs" at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "images", "displayMetadata", "summary", "subTopics", "programs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java, emptySet(), "images")
    private val nullableTopicDisplayMetadataAdapter: JsonAdapter<TopicDisplayMetadata?> = moshi.adapter(TopicDisplayMetadata::class.java, emptySet(), "displayMetadata")
    private val nullableTopicSummaryAdapter: JsonAdapter<TopicSummary?> = moshi.adapter(TopicSummary::class.java, emptySet(), "summary")
    /**
     * Elements are typed as non-null Topic, unlike the genres list in SpecialJsonAdapter, so no
     * filtering is applied to the result.
     */
    private val nullableListOfTopicAdapter: JsonAdapter<List<Topic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(), "subTopics")
    private val nullableListOfProgramAdapter: JsonAdapter<List<Program>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Program::class.java), emptySet(), "programs")

    override fun fromJson(reader: JsonReader): Topic {
        var id: String? = null
        var title: String? = null
        var images: Images? = null
        var displayMetadata: TopicDisplayMetadata? = null
        var summary: TopicSummary? = null
        var subTopics: List<Topic>? = null
        var programs: List<Program>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null throws unexpectedNull at once, while a missing id is
                // caught only after the object ends, by missingProperty below.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> images = nullableImagesAdapter.fromJson(reader)
                3 -> displayMetadata = nullableTopicDisplayMetadataAdapter.fromJson(reader)
                4 -> summary = nullableTopicSummaryAdapter.fromJson(reader)
                // Each element is read through the Topic adapter that Moshi resolves, so nesting
                // depth follows the input. A null list stays null, and an empty array gives an
                // empty list.
                5 -> subTopics = nullableListOfTopicAdapter.fromJson(reader)
                6 -> programs = nullableListOfProgramAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated member keeps its last value, since each branch overwrites its local.
        return Topic(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            images = images,
            displayMetadata = displayMetadata,
            summary = summary,
            subTopics = subTopics,
            programs = programs
        )
    }

    /**
     * All seven properties are always written in a fixed order, nulls included. Reading back
     * tolerates any order.
     */
    override fun toJson(writer: JsonWriter, value_: Topic?) {
        // Writing a null Topic throws, while nullable members inside a Topic are handed to their
        // own adapters instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("displayMetadata")
        nullableTopicDisplayMetadataAdapter.toJson(writer, value_.displayMetadata)
        writer.name("summary")
        nullableTopicSummaryAdapter.toJson(writer, value_.summary)
        writer.name("subTopics")
        nullableListOfTopicAdapter.toJson(writer, value_.subTopics)
        writer.name("programs")
        nullableListOfProgramAdapter.toJson(writer, value_.programs)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 27 is 21 + 5 + 1, the exact length of "GeneratedJsonAdapter(Topic)".
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Topic").append(')')
        }
    }
}
