/*
 * Converts SearchSeries to and from a JSON object with the single member "searchSeries", whose
 * array a Moshi list adapter for Series decodes. Other members are skipped on read, and toJson
 * always writes that one name.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class SearchSeriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSeries>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchSeries")

  /**
   * Resolved once at construction from the parameterized type List<Series>, so a missing Series
   * adapter makes construction fail rather than the first read.
   */
  private val nullableListOfNullableSeriesAdapter: JsonAdapter<List<Series>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Series::class.java), emptySet(),
      "searchSeries")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSeries {
    var searchSeries: List<Series>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchSeries = nullableListOfNullableSeriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSeries(
        searchSeries = searchSeries
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSeries?) {
    // Refused before beginObject, so the writer never receives a half-opened object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchSeries")
    nullableListOfNullableSeriesAdapter.toJson(writer, value_.searchSeries)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the result: 21 + 12 for "SearchSeries" + 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchSeries").append(')')
    }
}
