/*
 * Maps SearchSpecialsResponse to and from a JSON object holding only "searchSpecials". That array
 * is decoded and encoded by a Moshi list adapter for Special, looked up once when this adapter is
 * built.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Reads the list under "searchSpecials". Missing, null and unknown fields never cause an error here.
 */
public class SearchSpecialsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSpecialsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchSpecials")

  private val nullableListOfSpecialAdapter: JsonAdapter<List<Special>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Special::class.java), emptySet(),
      "searchSpecials")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SearchSpecialsResponse {
    // Stays null when the member is absent; a repeated member overwrites the earlier list.
    var searchSpecials: List<Special>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchSpecials = nullableListOfSpecialAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so that the closing brace is consumed and the reader is left just after
    // this object.
    reader.endObject()
    return SearchSpecialsResponse(
        searchSpecials = searchSpecials
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SearchSpecialsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name is written even when the list is null; the writer's serializeNulls setting decides
    // whether the member survives.
    writer.beginObject()
    writer.name("searchSpecials")
    nullableListOfSpecialAdapter.toJson(writer, value_.searchSpecials)
    writer.endObject()
  }

  /**
   * 44 is 21 for "GeneratedJsonAdapter(", 22 for "SearchSpecialsResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchSpecialsResponse").append(')')
    }
}
