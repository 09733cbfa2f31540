/*
 * Maps a Settings JSON object with four members, of which only legal is required. contact,
 * accessibility and nielsen stay null when they are absent or null. Members are gathered into
 * locals as they arrive, and the Settings is built after the closing brace, which is where a
 * missing legal is reported.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Settings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contact", "legal",
      "accessibility", "nielsen")

  private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java,
      emptySet(), "contact")

  /**
   * Non-null Legal adapter; the elvis checks in fromJson turn a null result into an error rather
   * than a null Legal.
   */
  private val legalAdapter: JsonAdapter<Legal> = moshi.adapter(Legal::class.java, emptySet(), "legal")

  private val nullableAccessibilityAdapter: JsonAdapter<Accessibility?> =
      moshi.adapter(Accessibility::class.java, emptySet(), "accessibility")

  private val nullableNielsenAdapter: JsonAdapter<Nielsen?> = moshi.adapter(Nielsen::class.java,
      emptySet(), "nielsen")

  override fun fromJson(reader: JsonReader): Settings {
    var contact: Contact? = null
    var legal: Legal? = null
    var accessibility: Accessibility? = null
    var nielsen: Nielsen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contact = nullableContactAdapter.fromJson(reader)
        // An explicit "legal": null fails here with Util.unexpectedNull. An object lacking legal
        // entirely fails only at construction, with Util.missingProperty.
        1 -> legal = legalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legal",
            "legal", reader)

        2 -> accessibility = nullableAccessibilityAdapter.fromJson(reader)
        3 -> nielsen = nullableNielsenAdapter.fromJson(reader)
        -1 -> {
          // Unknown names and their values are skipped, so extra settings in the payload do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Settings(
        contact = contact,
        legal = legal ?: throw Util.missingProperty("legal", "legal", reader),
        accessibility = accessibility,
        nielsen = nielsen
    )
  }

  override fun toJson(writer: JsonWriter, value_: Settings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value_.contact)
    writer.name("legal")
    legalAdapter.toJson(writer, value_.legal)
    writer.name("accessibility")
    nullableAccessibilityAdapter.toJson(writer, value_.accessibility)
    writer.name("nielsen")
    nullableNielsenAdapter.toJson(writer, value_.nielsen)
    writer.endObject()
  }

  /**
   * 30 is the exact length: 21 for "GeneratedJsonAdapter(" + 8 for "Settings" + 1 for ")".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Settings").append(')')
  }
}
