/*
 * Converts SeasonExtras to and from a JSON object with one member, "lists", an array of ListMap
 * handled by a Moshi list adapter. On read, null elements are dropped and other members are
 * skipped.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class SeasonExtrasJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonExtras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lists")

  private val nullableListOfNullableListMapAdapter: JsonAdapter<List<ListMap?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListMap::class.java), emptySet(),
      "lists")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SeasonExtras {
    var lists: List<ListMap>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // filterNotNull turns the adapter's List<ListMap?> into List<ListMap>, so [a, null, b]
        // becomes [a, b]. A null or absent array leaves lists null because of the safe call.
        0 -> lists = nullableListOfNullableListMapAdapter.fromJson(reader)?.filterNotNull()
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeasonExtras(
        lists = lists
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SeasonExtras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lists")
    // A List<ListMap> can be passed to the List<ListMap?> adapter because Kotlin's List is
    // covariant in its element type.
    nullableListOfNullableListMapAdapter.toJson(writer, value_.lists)
    writer.endObject()
  }

  /**
   * 34 is 21 for "GeneratedJsonAdapter(", 12 for "SeasonExtras" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SeasonExtras").append(')')
    }
}
