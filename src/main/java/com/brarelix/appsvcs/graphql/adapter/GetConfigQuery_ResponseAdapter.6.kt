package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the nested types of the config query, each reading and writing its own fields.
public object GetConfigQuery_ResponseAdapter {
  /**
   * Adapter for the MpxSigning object. Each field is an optional string, so a response that omits
   * a field still decodes, with that field left null.
   */
  public object MpxSigning : Adapter<GetConfigQuery.MpxSigning> {
    /**
     * The position of each name here is the number its branch matches in fromJson. Reordering this
     * list without renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.MpxSigning {
      // Fields start as null. Any name absent from the response keeps that value rather than
      // failing the read.
      var key: String? = null
      var `value`: String? = null

      // The loop ends once selectName gives no index from the list. A name that repeats overwrites
      // the earlier value, so the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.MpxSigning(
        key = key,
        value = value
      )
    }

    /**
     * Writes only the field names and values. The enclosing braces come from the caller, as the
     * obj() wrapper does for nested objects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.MpxSigning
    ) {
      // Every field is written even when null, so the output has the same set of keys whatever was
      // read.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object AltaVex : Adapter<GetConfigQuery.AltaVex> {
    public val RESPONSE_NAMES: List<String> = listOf("customerId", "domainName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.AltaVex {
      var customerId: String? = null
      var domainName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> domainName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.AltaVex(
        customerId = customerId,
        domainName = domainName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.AltaVex
    ) {
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("domainName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.domainName)
    }
  }

  public object Rendition : Adapter<GetConfigQuery.Rendition> {
    /**
     * Eight names map to branches 0 through 7 below. A new field needs a list entry, a branch with
     * the matching number, a constructor argument and a toJson pair.
     */
    public val RESPONSE_NAMES: List<String> = listOf("assetTypes_high", "assetTypes_med",
        "hls_dfpdai_dlid", "hls_dfpdai_switchval", "hls_dfpdai_vds_dlid", "hls_high_switchval",
        "hls_med_switchval", "hls_vds_switchval")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Rendition {
      var assetTypes_high: String? = null
      var assetTypes_med: String? = null
      var hls_dfpdai_dlid: String? = null
      var hls_dfpdai_switchval: String? = null
      var hls_dfpdai_vds_dlid: String? = null
      var hls_high_switchval: String? = null
      var hls_med_switchval: String? = null
      var hls_vds_switchval: String? = null

      // A Rendition with none of these keys decodes to an object whose eight fields are all null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assetTypes_high = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetTypes_med = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hls_dfpdai_dlid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hls_dfpdai_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hls_dfpdai_vds_dlid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> hls_high_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> hls_med_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> hls_vds_switchval = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Rendition(
        assetTypes_high = assetTypes_high,
        assetTypes_med = assetTypes_med,
        hls_dfpdai_dlid = hls_dfpdai_dlid,
        hls_dfpdai_switchval = hls_dfpdai_switchval,
        hls_dfpdai_vds_dlid = hls_dfpdai_vds_dlid,
        hls_high_switchval = hls_high_switchval,
        hls_med_switchval = hls_med_switchval,
        hls_vds_switchval = hls_vds_switchval
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Rendition
    ) {
      // Names are written in list order. A value read by fromJson and then written back keeps the
      // same keys in the same order.
      writer.name("assetTypes_high")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetTypes_high)
      writer.name("assetTypes_med")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetTypes_med)
      writer.name("hls_dfpdai_dlid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_dlid)
      writer.name("hls_dfpdai_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_switchval)
      writer.name("hls_dfpdai_vds_dlid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_dfpdai_vds_dlid)
      writer.name("hls_high_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_high_switchval)
      writer.name("hls_med_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_med_switchval)
      writer.name("hls_vds_switchval")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hls_vds_switchval)
    }
  }

  /**
   * Pulse and Newsletters share the single name "url" but decode into distinct types. Each keeps
   * its own adapter.
   */
  public object Pulse : Adapter<GetConfigQuery.Pulse> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Pulse {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Pulse(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Pulse
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Nielsen and Nielsen1 are separate types with different fields: title and description here,
   * appID there. They are not interchangeable.
   */
  public object Nielsen : Adapter<GetConfigQuery.Nielsen> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Nielsen {
      var title: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Nielsen(
        title = title,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Nielsen
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Newsletters : Adapter<GetConfigQuery.Newsletters> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Newsletters {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Newsletters(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Newsletters
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Messages holds only a nested RoadBlock object, decoded through the RoadBlock adapter of this
   * file.
   */
  public object Messages : Adapter<GetConfigQuery.Messages> {
    public val RESPONSE_NAMES: List<String> = listOf("roadBlock")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Messages {
      var roadBlock: GetConfigQuery.RoadBlock? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has the RoadBlock adapter read the object's own braces. nullable() lets a JSON
          // null here become a null roadBlock instead of an error.
          0 -> roadBlock = GetConfigQuery_ResponseAdapter.RoadBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Messages(
        roadBlock = roadBlock
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Messages
    ) {
      writer.name("roadBlock")
      // Mirrors the read: a null roadBlock is written as JSON null, otherwise as a nested object.
      GetConfigQuery_ResponseAdapter.RoadBlock.obj().nullable().toJson(writer, customScalarAdapters, value.roadBlock)
    }
  }

  public object Nielsen1 : Adapter<GetConfigQuery.Nielsen1> {
    public val RESPONSE_NAMES: List<String> = listOf("appID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Nielsen1 {
      var appID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Nielsen1(
        appID = appID
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Nielsen1
    ) {
      writer.name("appID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appID)
    }
  }

  /**
   * All four Briridor fields are optional strings. Each decodes to null when missing.
   */
  public object Briridor : Adapter<GetConfigQuery.Briridor> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "privateKey", "publicKey", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Briridor {
      var url: String? = null
      var privateKey: String? = null
      var publicKey: String? = null
      var user: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> privateKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> publicKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Briridor(
        url = url,
        privateKey = privateKey,
        publicKey = publicKey,
        user = user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Briridor
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("privateKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateKey)
      writer.name("publicKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publicKey)
      writer.name("user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Native mixes four string fields with the nested messages object, so its branches use two kinds
   * of adapter.
   */
  public object Native : Adapter<GetConfigQuery.Native> {
    public val RESPONSE_NAMES: List<String> = listOf("minimumVersion", "notificationVersion",
        "playStoreURL", "amazonStoreURL", "messages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetConfigQuery.Native {
      var minimumVersion: String? = null
      var notificationVersion: String? = null
      var playStoreURL: String? = null
      var amazonStoreURL: String? = null
      var messages: GetConfigQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minimumVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> notificationVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> playStoreURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> amazonStoreURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Decoding nests three deep here: Native holds Messages, and Messages holds RoadBlock. A
          // null at any level stops the nesting there and leaves the deeper fields unset.
          4 -> messages = GetConfigQuery_ResponseAdapter.Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetConfigQuery.Native(
        minimumVersion = minimumVersion,
        notificationVersion = notificationVersion,
        playStoreURL = playStoreURL,
        amazonStoreURL = amazonStoreURL,
        messages = messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfigQuery.Native
    ) {
      writer.name("minimumVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minimumVersion)
      writer.name("notificationVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationVersion)
      writer.name("playStoreURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playStoreURL)
      writer.name("amazonStoreURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amazonStoreURL)
      writer.name("messages")
      // Uses the same obj().nullable() wrapping as the read, so a written Native can be read back
      // by fromJson.
      GetConfigQuery_ResponseAdapter.Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
