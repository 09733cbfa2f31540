package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Wraps SearchSpecials under "data". Missing, null and unknown fields never cause an error here.
 */
public class SearchSpecialsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSpecialsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSearchSpecialsAdapter: JsonAdapter<SearchSpecials?> =
      moshi.adapter(SearchSpecials::class.java, emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSpecialsResponse {
    var data: SearchSpecials? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableSearchSpecialsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so an enclosing reader continues at the correct token.
    reader.endObject()
    return SearchSpecialsResponse(
        data = data
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSpecialsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSearchSpecialsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity is 44: 21 + 22 ("SearchSpecialsResponse") + 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchSpecialsResponse").append(')')
    }
}
