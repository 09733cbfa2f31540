/*
 * Converts between a JSON object with the keys total_downloads and downloads and a
 * DownloadInfoData. The integer and the per-device list are handed to adapters obtained from the
 * Moshi instance at construction. fromJson reads the keys in any order into nullable locals and
 * skips unknown keys. It builds the object only after the closing brace, so an absent key and an
 * explicit null fail with different errors. toJson writes both keys in a fixed order.
 */
package com.briridor.virtuososdk.backplane.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")public class DownloadInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadInfoData>() {
  /**
   * Index order matters: selectName returns 0 for total_downloads and 1 for downloads, matching
   * the when branches in fromJson, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_downloads", "downloads")

  private val  intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "totalDownloads")

  private val  listOfDownloadsPerDeviceAdapter:
      JsonAdapter<List<DownloadsPerDevice>> = moshi.adapter<List<DownloadsPerDevice>>(
      Types.newParameterizedType(MutableList::class.java, DownloadsPerDevice::class.java),
      emptySet(), "downloads")

  /**
   * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the type name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DownloadInfoData").append(')') }

  public override fun fromJson(reader: JsonReader): DownloadInfoData? {
    var totalDownloads: Int? = null
    var downloads: List<DownloadsPerDevice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice the later value wins, because each branch simply reassigns its
      // local.
      when (reader.selectName(this.options)) {
        0 -> totalDownloads = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalDownloads", "total_downloads", reader)
        1 -> downloads = this.listOfDownloadsPerDeviceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("downloads", "downloads", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DownloadInfoData(
        totalDownloads = totalDownloads ?: throw Util.missingProperty("totalDownloads",
            "total_downloads", reader),
        downloads = downloads ?: throw Util.missingProperty("downloads", "downloads", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownloadInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_downloads")
    this.intAdapter.toJson(writer, value_.totalDownloads)
    writer.name("downloads")
    this.listOfDownloadsPerDeviceAdapter.toJson(writer, value_.downloads)
    writer.endObject()
  }
}
