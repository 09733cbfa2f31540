/*
 * Converts TopicSummary to and from a JSON object whose only recognized key is "longForm",
 * delegating the value to a nullable String adapter from Moshi. Reading fills a local while
 * walking the object and builds the model at the end, and writing always emits the key.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<TopicSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("longForm")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "longForm")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopicSummary").append(')') }

  public override fun fromJson(reader: JsonReader): TopicSummary {
    var longForm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "longForm" and -1 for any other key, so extra keys are skipped
      // instead of failing the read.
      when (reader.selectName(options)) {
        0 -> longForm = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves longForm null, and a repeated key keeps its last value.
    return TopicSummary(
        longForm = longForm
    )
  }

  public override fun toJson(writer: JsonWriter, summary: TopicSummary?) {
    if (summary == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longForm")
    nullableStringAdapter.toJson(writer, summary.longForm)
    writer.endObject()
  }
}
