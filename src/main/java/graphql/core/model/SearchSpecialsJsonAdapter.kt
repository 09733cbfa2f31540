/*
 * Converts SearchSpecials to and from a JSON object whose one member, "searchSpecials", holds an
 * array decoded through a Moshi list adapter for Special; other members are skipped when reading.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class SearchSpecialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSpecials>() {
  /**
   * "searchSpecials" is index 0, the only value besides -1 that selectName can return in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchSpecials")

  private val nullableListOfNullableSpecialAdapter: JsonAdapter<List<Special>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Special::class.java), emptySet(),
      "searchSpecials")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSpecials {
    var searchSpecials: List<Special>? = null
    // Moshi throws here if the value is not a JSON object, for example a bare array.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated member overwrites the earlier list, and an absent one leaves searchSpecials
        // null.
        0 -> searchSpecials = nullableListOfNullableSpecialAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSpecials(
        searchSpecials = searchSpecials
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSpecials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchSpecials")
    nullableListOfNullableSpecialAdapter.toJson(writer, value_.searchSpecials)
    writer.endObject()
  }

  /**
   * 36 is 21 for "GeneratedJsonAdapter(", 14 for "SearchSpecials" and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchSpecials").append(')')
    }
}
