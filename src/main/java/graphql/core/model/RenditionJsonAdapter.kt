/*
 * Converts a Rendition to and from a JSON object whose eight keys all carry nullable strings.
 * fromJson walks the object's names once and matches each one against the options table by index.
 * It stores each value in a local and builds the Rendition from those locals after endObject.
 * toJson writes the same eight names in table order. The key spellings appear both in the options
 * table and in toJson's name calls, so a change to one must be made in the other as well.
 */
package graphql.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {
  /**
   * Position in this list is the number selectName returns, so entry 2, "hls_med_switchval", lands
   * in the branch that sets hlsMedSwitchval; reordering this list means reordering the when
   * branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetTypes_med",
      "assetTypes_high", "hls_med_switchval", "hls_high_switchval", "hls_vds_switchval",
      "hls_dfpdai_vds_dlid", "hls_dfpdai_dlid", "hls_dfpdai_switchval")
  /**
   * One nullable String adapter is shared by all eight fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetTypesMed")
  override fun fromJson(reader: JsonReader): Rendition {
     // A key absent from the JSON leaves its local null, and a key seen twice keeps the last value
     // read.
     var assetTypesMed: String? = null
    var assetTypesHigh: String? = null
    var hlsMedSwitchval: String? = null
    var hlsHighSwitchval: String? = null
    var hlsVdsSwitchval: String? = null
    var hlsDfpdaiVdsDlid: String? = null
    var hlsDfpdaiDlid: String? = null
    var hlsDfpdaiSwitchval: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assetTypesMed = nullableStringAdapter.fromJson(reader)
        1 -> assetTypesHigh = nullableStringAdapter.fromJson(reader)
        2 -> hlsMedSwitchval = nullableStringAdapter.fromJson(reader)
        3 -> hlsHighSwitchval = nullableStringAdapter.fromJson(reader)
        4 -> hlsVdsSwitchval = nullableStringAdapter.fromJson(reader)
        5 -> hlsDfpdaiVdsDlid = nullableStringAdapter.fromJson(reader)
        6 -> hlsDfpdaiDlid = nullableStringAdapter.fromJson(reader)
        7 -> hlsDfpdaiSwitchval = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name has to be skipped before
          // its value can be.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rendition(
        assetTypesMed = assetTypesMed,
        assetTypesHigh = assetTypesHigh,
        hlsMedSwitchval = hlsMedSwitchval,
        hlsHighSwitchval = hlsHighSwitchval,
        hlsVdsSwitchval = hlsVdsSwitchval,
        hlsDfpdaiVdsDlid = hlsDfpdaiVdsDlid,
        hlsDfpdaiDlid = hlsDfpdaiDlid,
        hlsDfpdaiSwitchval = hlsDfpdaiSwitchval
    )
  }

  override fun toJson(writer: JsonWriter, value: Rendition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetTypes_med")
    nullableStringAdapter.toJson(writer, value.assetTypesMed)
    writer.name("assetTypes_high")
    nullableStringAdapter.toJson(writer, value.assetTypesHigh)
    writer.name("hls_med_switchval")
    nullableStringAdapter.toJson(writer, value.hlsMedSwitchval)
    writer.name("hls_high_switchval")
    nullableStringAdapter.toJson(writer, value.hlsHighSwitchval)
    writer.name("hls_vds_switchval")
    nullableStringAdapter.toJson(writer, value.hlsVdsSwitchval)
    writer.name("hls_dfpdai_vds_dlid")
    nullableStringAdapter.toJson(writer, value.hlsDfpdaiVdsDlid)
    writer.name("hls_dfpdai_dlid")
    nullableStringAdapter.toJson(writer, value.hlsDfpdaiDlid)
    writer.name("hls_dfpdai_switchval")
    nullableStringAdapter.toJson(writer, value.hlsDfpdaiSwitchval)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the result: 21 characters of prefix, 9 for Rendition and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rendition").append(')') }
}
