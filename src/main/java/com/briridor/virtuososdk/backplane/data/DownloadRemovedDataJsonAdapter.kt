/*
 * Maps a JSON object holding assets, a string list, and assets_detailed, a list of AssetData, to
 * and from DownloadRemovedData. Both list adapters come from Moshi, which builds list handling
 * from the parameterized List type and resolves the element type. Reading collects each key into a
 * nullable local and constructs the result once the object ends. Both keys are required, and
 * toJson emits assets first, then assets_detailed.
 */
package com.briridor.virtuososdk.backplane.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")public class DownloadRemovedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadRemovedData>() {
  /**
   * The JSON key assets_detailed is stored under the Kotlin property detailedAssets, so the wire
   * name and the property name differ in errors and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assets", "assets_detailed")

  private val  listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "assets")

  private val  listOfAssetDataAdapter: JsonAdapter<List<AssetData>> =
      moshi.adapter<List<AssetData>>(Types.newParameterizedType(MutableList::class.java,
      AssetData::class.java), emptySet(), "detailedAssets")

  /**
   * 41 equals the 21-character prefix plus the 19-character type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DownloadRemovedData").append(')') }

  public override fun fromJson(reader: JsonReader): DownloadRemovedData? {
    var assets: List<String>? = null
    var detailedAssets: List<AssetData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for either key is rejected here, while an empty array is accepted and
        // yields an empty list.
        0 -> assets = this.listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assets", "assets", reader)
        1 -> detailedAssets = this.listOfAssetDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("detailedAssets", "assets_detailed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DownloadRemovedData(
        assets = assets ?: throw Util.missingProperty("assets", "assets", reader),
        detailedAssets = detailedAssets ?: throw Util.missingProperty("detailedAssets",
            "assets_detailed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownloadRemovedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assets")
    this.listOfStringAdapter.toJson(writer, value_.assets)
    writer.name("assets_detailed")
    this.listOfAssetDataAdapter.toJson(writer, value_.detailedAssets)
    writer.endObject()
  }
}
