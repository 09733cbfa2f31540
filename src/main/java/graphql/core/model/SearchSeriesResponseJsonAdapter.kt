package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Wraps SearchSeries under "data", with no required-field check.
 */
public class SearchSeriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSeriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSearchSeriesAdapter: JsonAdapter<SearchSeries?> =
      moshi.adapter(SearchSeries::class.java, emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSeriesResponse {
    // data stays null unless a "data" name is read.
    var data: SearchSeries? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableSearchSeriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSeriesResponse(
        data = data
    )
  }

  /**
   * A null value throws here, so this adapter never writes a JSON null itself.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSeriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSearchSeriesAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity is 42: 21 + 20 ("SearchSeriesResponse") + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchSeriesResponse").append(')')
    }
}
