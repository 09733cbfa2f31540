/*
 * Handles one per-device entry of the download list, a JSON object with a device string and a
 * total_downloads integer, converting it to and from DownloadsPerDevice. Reading accepts the two
 * keys in either order, skips any other key, and requires both once the object closes. Writing
 * puts device first.
 */
package com.briridor.virtuososdk.backplane.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")public class DownloadsPerDeviceJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadsPerDevice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device", "total_downloads")

  private val  stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "device")

  /**
   * The JSON key total_downloads is also used for the account-level count; a value such as 2.5 or
   * 3000000000 does not fit an Int and fails when read.
   */
  private val  intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "totalDownloads")

  /**
   * 40 is the exact length of the result: 21 prefix characters, 18 for the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DownloadsPerDevice").append(')') }

  public override fun fromJson(reader: JsonReader): DownloadsPerDevice? {
    var device: String? = null
    var totalDownloads: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for device is rejected here rather than stored, so the built object never
        // holds a missing device.
        0 -> device = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        1 -> totalDownloads = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalDownloads", "total_downloads", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DownloadsPerDevice(
        device = device ?: throw Util.missingProperty("device", "device", reader), totalDownloads =
        totalDownloads ?: throw Util.missingProperty("totalDownloads", "total_downloads", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownloadsPerDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    this.stringAdapter.toJson(writer, value_.device)
    writer.name("total_downloads")
    this.intAdapter.toJson(writer, value_.totalDownloads)
    writer.endObject()
  }
}
