package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VDSJsonAdapter(moshi: Moshi) : JsonAdapter<VDS>() {
  /**
   * selectName returns this name's index, 0, which the when branch matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audioDescriptionTrackTitle")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "audioDescriptionTrackTitle")

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("VDS").append(')') }

  public override fun fromJson(reader: JsonReader): VDS {
    var audioDescriptionTrackTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The property is nullable, so an explicit JSON null is kept as null.
          audioDescriptionTrackTitle = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with a null local means the key never appeared or held null. Either
    // case yields a null title.
    return VDS(
        audioDescriptionTrackTitle = audioDescriptionTrackTitle
    )
  }

  public override fun toJson(writer: JsonWriter, vDS: VDS?) {
    if (vDS == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audioDescriptionTrackTitle")
    stringAdapter.toJson(writer, vDS.audioDescriptionTrackTitle)
    writer.endObject()
  }
}
