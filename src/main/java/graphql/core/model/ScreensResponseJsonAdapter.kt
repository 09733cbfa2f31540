package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * The single data property is optional. A response without it, or with null, gives data = null.
 */
public class ScreensResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreensResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableScreensHolderAdapter: JsonAdapter<ScreensHolder?> =
      moshi.adapter(ScreensHolder::class.java, emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ScreensResponse {
    var data: ScreensHolder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableScreensHolderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreensResponse(
        data = data
    )
  }

  /**
   * Only non-null values are accepted. Callers that need null output must wrap this adapter with
   * nullSafe().
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ScreensResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableScreensHolderAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity is 37: 21 for "GeneratedJsonAdapter(", 15 for "ScreensResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ScreensResponse").append(')')
    }
}
