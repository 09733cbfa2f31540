package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * tuneInInfo and lists are optional, and a missing key or a JSON null both leave the field null.
 * Writing passes each key even when it is null, and the writer's serializeNulls setting decides
 * whether it appears.
 */
class SpecialExtrasJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialExtras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tuneInInfo", "lists")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tuneInInfo")

  private val nullableListOfListMapAdapter: JsonAdapter<List<ListMap>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListMap::class.java), emptySet(),
      "lists")

  override fun fromJson(reader: JsonReader): SpecialExtras {
    var tuneInInfo: String? = null
    var lists: List<ListMap>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tuneInInfo = nullableStringAdapter.fromJson(reader)
        1 -> lists = nullableListOfListMapAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialExtras(
        tuneInInfo = tuneInInfo,
        lists = lists
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialExtras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tuneInInfo")
    nullableStringAdapter.toJson(writer, value_.tuneInInfo)
    writer.name("lists")
    nullableListOfListMapAdapter.toJson(writer, value_.lists)
    writer.endObject()
  }

  /**
   * 35 is the 21-character prefix plus 13 for "SpecialExtras" plus 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SpecialExtras").append(')')
  }
}
