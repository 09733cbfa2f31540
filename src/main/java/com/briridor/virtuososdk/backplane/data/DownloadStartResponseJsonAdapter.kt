/*
 * Reads and writes DownloadStartResponse: a response header, a download flag, three numeric
 * limits, and two nested objects for the asset and the account. Each nested value goes to its own
 * adapter fetched from Moshi, so the account object in turn carries its per-device download list.
 * Parsing fills seven nullable locals in whatever order the keys arrive and ignores keys outside
 * the option list. After the closing brace it requires all seven to be present. Writing emits the
 * same seven keys in option order.
 */
package com.briridor.virtuososdk.backplane.data

import com.briridor.common.comms.internal.ResponseHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")public class DownloadStartResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadStartResponse>() {
  /**
   * Positions in this list are the branch numbers 0 through 6 in fromJson; inserting a key shifts
   * every later index, so the when branches must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response_header",
      "download_allowed", "account_max", "asset_max", "copies_max", "asset", "account")

  private val  responseHeaderAdapter: JsonAdapter<ResponseHeader> =
      moshi.adapter<ResponseHeader>(ResponseHeader::class.java, emptySet(), "header")

  private val  booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "downloadAllowed")

  /**
   * One long adapter serves account_max, asset_max and copies_max; a fractional number for any of
   * them fails when read.
   */
  private val  longAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "accountMax")

  private val  assetDownloadInfoDataAdapter: JsonAdapter<AssetDownloadInfoData> =
      moshi.adapter<AssetDownloadInfoData>(AssetDownloadInfoData::class.java, emptySet(), "asset")

  private val  downloadInfoDataAdapter: JsonAdapter<DownloadInfoData> =
      moshi.adapter<DownloadInfoData>(DownloadInfoData::class.java, emptySet(), "account")

  /**
   * 43 is the full length: 21 prefix characters, 21 for the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DownloadStartResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DownloadStartResponse? {
    var header: ResponseHeader? = null
    var downloadAllowed: Boolean? = null
    var accountMax: Long? = null
    var assetMax: Long? = null
    var copiesMax: Long? = null
    var asset: AssetDownloadInfoData? = null
    var account: DownloadInfoData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each branch only
      // reassigns its local.
      when (reader.selectName(this.options)) {
        0 -> header = this.responseHeaderAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("header_", "response_header", reader)
        1 -> downloadAllowed = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("downloadAllowed", "download_allowed", reader)
        2 -> accountMax = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountMax", "account_max", reader)
        3 -> assetMax = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assetMax", "asset_max", reader)
        4 -> copiesMax = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("copiesMax", "copies_max", reader)
        5 -> asset = this.assetDownloadInfoDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("asset", "asset", reader)
        6 -> account = this.downloadInfoDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("account", "account", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, even when the
          // ignored value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until the whole object is consumed, so the missing-property error for,
    // say, a response without account is raised after endObject and carries the reader's path.
    return DownloadStartResponse(
        header = header ?: throw Util.missingProperty("header_", "response_header", reader),
        downloadAllowed = downloadAllowed ?: throw Util.missingProperty("downloadAllowed",
            "download_allowed", reader), 
        accountMax = accountMax ?: throw Util.missingProperty("accountMax", "account_max", reader),
        assetMax = assetMax ?: throw Util.missingProperty("assetMax", "asset_max", reader), 
        copiesMax = copiesMax ?: throw Util.missingProperty("copiesMax", "copies_max", reader),
        asset = asset ?: throw Util.missingProperty("asset", "asset", reader), account = account ?:
            throw Util.missingProperty("account", "account", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DownloadStartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_header")
    this.responseHeaderAdapter.toJson(writer, value_.header)
    writer.name("download_allowed")
    this.booleanAdapter.toJson(writer, value_.downloadAllowed)
    writer.name("account_max")
    this.longAdapter.toJson(writer, value_.accountMax)
    writer.name("asset_max")
    this.longAdapter.toJson(writer, value_.assetMax)
    writer.name("copies_max")
    this.longAdapter.toJson(writer, value_.copiesMax)
    writer.name("asset")
    this.assetDownloadInfoDataAdapter.toJson(writer, value_.asset)
    writer.name("account")
    this.downloadInfoDataAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
