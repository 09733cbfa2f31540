/*
 * Converts a Freewheel between JSON and the model with Moshi, treating all five string fields as
 * required. fromJson walks the object once. It matches each key against options, reads matches
 * through one shared String adapter, and builds Freewheel only after endObject. toJson writes the
 * five keys back in a fixed order. An explicit JSON null and an absent key fail at different
 * points, so callers get a distinct error for each.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util

/**
 * ktlint-disable
 */
internal class FreewheelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Freewheel>() {
  /**
   * The index order here (0 to 4) is what the when branches in fromJson match on, so reordering
   * these names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fwAdProviderSSIDPhone",
      "fwAdProviderSSIDTab", "fwAdProviderProfile", "fwAdProviderNetworkID",
      "fwAdProviderServerURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fwAdProviderSSIDPhone")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. Unknown keys
   * are skipped and an empty string is kept as a value. A key holding JSON null throws at once,
   * inside the loop.
   */
  override fun fromJson(reader: JsonReader): Freewheel {
    var fwAdProviderSSIDPhone: String? = null
    var fwAdProviderSSIDTab: String? = null
    var fwAdProviderProfile: String? = null
    var fwAdProviderNetworkID: String? = null
    var fwAdProviderServerURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to leave the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> fwAdProviderSSIDPhone = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fwAdProviderSSIDPhone", "fwAdProviderSSIDPhone", reader)
        1 -> fwAdProviderSSIDTab = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fwAdProviderSSIDTab", "fwAdProviderSSIDTab", reader)
        2 -> fwAdProviderProfile = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fwAdProviderProfile", "fwAdProviderProfile", reader)
        3 -> fwAdProviderNetworkID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fwAdProviderNetworkID", "fwAdProviderNetworkID", reader)
        4 -> fwAdProviderServerURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fwAdProviderServerURL", "fwAdProviderServerURL", reader)
      }
    }
    reader.endObject()
    // Any field still null here was never present in the object, so the first such field in
    // constructor order raises a missing-property error.
    return Freewheel(
        fwAdProviderSSIDPhone = fwAdProviderSSIDPhone ?: throw
            Util.missingProperty("fwAdProviderSSIDPhone", "fwAdProviderSSIDPhone", reader),
        fwAdProviderSSIDTab = fwAdProviderSSIDTab ?: throw
            Util.missingProperty("fwAdProviderSSIDTab", "fwAdProviderSSIDTab", reader),
        fwAdProviderProfile = fwAdProviderProfile ?: throw
            Util.missingProperty("fwAdProviderProfile", "fwAdProviderProfile", reader),
        fwAdProviderNetworkID = fwAdProviderNetworkID ?:
            throw Util.missingProperty("fwAdProviderNetworkID", "fwAdProviderNetworkID",
                reader),
        fwAdProviderServerURL = fwAdProviderServerURL ?:
            throw Util.missingProperty("fwAdProviderServerURL", "fwAdProviderServerURL",
                reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Freewheel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fwAdProviderSSIDPhone")
    stringAdapter.toJson(writer, value_.fwAdProviderSSIDPhone)
    writer.name("fwAdProviderSSIDTab")
    stringAdapter.toJson(writer, value_.fwAdProviderSSIDTab)
    writer.name("fwAdProviderProfile")
    stringAdapter.toJson(writer, value_.fwAdProviderProfile)
    writer.name("fwAdProviderNetworkID")
    stringAdapter.toJson(writer, value_.fwAdProviderNetworkID)
    writer.name("fwAdProviderServerURL")
    stringAdapter.toJson(writer, value_.fwAdProviderServerURL)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length: 21 characters for the prefix, 9 for Freewheel and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Freewheel").append(')') }
}
