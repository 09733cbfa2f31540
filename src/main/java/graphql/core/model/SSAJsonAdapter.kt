/*
 * Converts an SSA to and from a JSON object of seven nullable string fields. fromJson fills one
 * local per key as names arrive in any order and skips names not in the options table. It builds
 * the SSA once the object closes, and toJson emits the keys in the fixed table order.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SSAJsonAdapter(moshi: Moshi) : JsonAdapter<SSA>() {
  /**
   * Keys match only as spelled here, so "registerURL" is read but "registerUrl" falls to the -1
   * branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "registerURL", "signInURL",
      "logOutURL", "updateURL", "silentStatusURL", "profileURL")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")
  override fun fromJson(reader: JsonReader): SSA {
     var url: String? = null
    // Locals use Url spelling while the SSA constructor takes URL spelling; the two are joined
    // only by the named arguments below.
    var registerUrl: String? = null
    var signInUrl: String? = null
    var logOutUrl: String? = null
    var updateUrl: String? = null
    var silentStatusUrl: String? = null
    var profileUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> registerUrl = nullableStringAdapter.fromJson(reader)
        2 -> signInUrl = nullableStringAdapter.fromJson(reader)
        3 -> logOutUrl = nullableStringAdapter.fromJson(reader)
        4 -> updateUrl = nullableStringAdapter.fromJson(reader)
        5 -> silentStatusUrl = nullableStringAdapter.fromJson(reader)
        6 -> profileUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SSA(
        url = url,
        registerURL = registerUrl,
        signInURL = signInUrl,
        logOutURL = logOutUrl,
        updateURL = updateUrl,
        silentStatusURL = silentStatusUrl,
        profileURL = profileUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: SSA?) {
    // Null is refused outright rather than written as a JSON null; writing null is left to a
    // nullSafe() wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("registerURL")
    nullableStringAdapter.toJson(writer, value.registerURL)
    writer.name("signInURL")
    nullableStringAdapter.toJson(writer, value.signInURL)
    writer.name("logOutURL")
    nullableStringAdapter.toJson(writer, value.logOutURL)
    writer.name("updateURL")
    nullableStringAdapter.toJson(writer, value.updateURL)
    writer.name("silentStatusURL")
    nullableStringAdapter.toJson(writer, value.silentStatusURL)
    writer.name("profileURL")
    nullableStringAdapter.toJson(writer, value.profileURL)
    writer.endObject()
  }

  /**
   * 25 is the exact length: 21 prefix characters, 3 for SSA and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("SSA").append(')') }
}
