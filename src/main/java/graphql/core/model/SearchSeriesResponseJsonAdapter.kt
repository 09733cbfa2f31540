/*
 * Converts SearchSeriesResponse to and from a one-member JSON object. fromJson consumes the object
 * and keeps only the "searchSeries" array, decoded by a Moshi List<Series> adapter. toJson writes
 * that member back.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Reads the list under "searchSeries", with no required-field check.
 */
public class SearchSeriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSeriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchSeries")

  private val nullableListOfSeriesAdapter: JsonAdapter<List<Series>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Series::class.java), emptySet(),
      "searchSeries")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSeriesResponse {
    // searchSeries stays null unless a "searchSeries" name is read.
    var searchSeries: List<Series>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a one-name table, selectName can only return 0 or -1, so every member other than
      // "searchSeries" takes the skip branch.
      when (reader.selectName(options)) {
        0 -> searchSeries = nullableListOfSeriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run first because selectName leaves an unmatched name unread; skipValue
          // then drops the value, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSeriesResponse(
        searchSeries = searchSeries
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSeriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchSeries")
    // A null list is still handed to the delegate after its name; the writer's serializeNulls
    // setting decides whether the member is then written as null or dropped.
    nullableListOfSeriesAdapter.toJson(writer, value_.searchSeries)
    writer.endObject()
  }

  /**
   * 42 is 21 for "GeneratedJsonAdapter(", 20 for "SearchSeriesResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchSeriesResponse").append(')')
    }
}
