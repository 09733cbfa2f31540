/*
 * Maps a two-member JSON object in which both maxPromptCount and promptCopy are required strings.
 * A null value throws as soon as it is read, and an absent one throws once the object has been
 * closed.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleSignOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleSignOn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxPromptCount", "promptCopy")

  /**
   * This single String adapter serves both members for reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maxPromptCount")

  override fun fromJson(reader: JsonReader): SingleSignOn {
    var maxPromptCount: String? = null
    var promptCopy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // maxPromptCount is read as text, and Moshi's reader returns a JSON number in string form
        // here. So 3 and "3" both yield "3", and toJson writes it back quoted.
        0 -> maxPromptCount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxPromptCount", "maxPromptCount", reader)

        // A null promptCopy fails here even if maxPromptCount was already read, so no partial
        // SingleSignOn is ever returned.
        1 -> promptCopy = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promptCopy", "promptCopy", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleSignOn(
        maxPromptCount = maxPromptCount ?: throw
            Util.missingProperty("maxPromptCount", "maxPromptCount", reader),
        promptCopy = promptCopy ?: throw Util.missingProperty("promptCopy", "promptCopy",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleSignOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxPromptCount")
    stringAdapter.toJson(writer, value_.maxPromptCount)
    writer.name("promptCopy")
    stringAdapter.toJson(writer, value_.promptCopy)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 + 12 for "SingleSignOn" + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SingleSignOn").append(')')
  }
}
