/*
 * Converts Config to and from a JSON object with five keys: "brand", "settings", "vendor",
 * "userAgent" and "native". Each key is handed to an adapter that Moshi resolves for its type when
 * this adapter is built. fromJson collects values into locals while scanning keys in any order,
 * and builds Config only after the closing brace is consumed, so an unterminated object fails
 * before construction. toJson writes all five keys in the options order. The nested adapters
 * decide how brand, settings, vendor and native objects are themselves parsed.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "settings", "vendor",
      "userAgent", "native")

  private val brandAdapter: JsonAdapter<Brand> = moshi.adapter<Brand>(Brand::class.java,
      emptySet(), "brand")

  private val settingsAdapter: JsonAdapter<Settings> = moshi.adapter<Settings>(Settings::class.java,
      emptySet(), "settings")

  private val vendorAdapter: JsonAdapter<Vendor> = moshi.adapter<Vendor>(Vendor::class.java,
      emptySet(), "vendor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userAgent")

  private val nullableNativeAdapter: JsonAdapter<Native?> = moshi.adapter<Native?>(Native::class.java,
      emptySet(), "native")

  override fun fromJson(reader: JsonReader): Config {
    var brand: Brand? = null
    var settings: Settings? = null
    var vendor: Vendor? = null
    var userAgent: String? = null
    var native: Native? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to JsonReader.Options.of, so "userAgent" is 3 and "native"
      // is 4. Any new key must be added there and given a matching branch.
      when (reader.selectName(options)) {
        0 -> {
          brand = brandAdapter.fromJson(reader)
        }
        1 -> {
          settings = settingsAdapter.fromJson(reader)
        }
        2 -> {
          vendor = vendorAdapter.fromJson(reader)
        }
        3 -> {
          userAgent = stringAdapter.fromJson(reader)
        }
        4 -> {
          // Like every field here, a missing key or a null leaves it null.
          native = nullableNativeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys are absent or null stay null.
    return Config(
        brand = brand,
        settings = settings,
        vendor = vendor,
        userAgent = userAgent,
        native = native
    )
  }

  override fun toJson(writer: JsonWriter, value: Config?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in this fixed order whatever order they had when read.
    writer.beginObject()
    writer.name("brand")
    brandAdapter.toJson(writer, value.brand)
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.name("vendor")
    vendorAdapter.toJson(writer, value.vendor)
    writer.name("userAgent")
    stringAdapter.toJson(writer, value.userAgent)
    writer.name("native")
    nullableNativeAdapter.toJson(writer, value.native)
    writer.endObject()
  }

  /**
   * The capacity 28 is the exact length of the built string: 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Config").append(')') }
}
