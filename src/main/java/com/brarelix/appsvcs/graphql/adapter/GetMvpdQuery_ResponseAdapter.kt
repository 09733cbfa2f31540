/*
 * Converts the mvpd query response between JSON and the GetMvpdQuery model classes. Data reads a
 * nullable list of Mvpd entries. Each Mvpd reads its scalar fields directly and passes the nested
 * logos, storeURL and hash objects to the Logos, StoreURL and Hash adapters. Every adapter
 * collects fields into local variables while selectName matches names from its RESPONSE_NAMES, so
 * fields may arrive in any order, and it builds the model only after that. Within Mvpd only id is
 * required.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMvpdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetMvpdQuery_ResponseAdapter {
  public object Logos : Adapter<GetMvpdQuery.Logos> {
    /**
     * The positions in RESPONSE_NAMES are the indexes selectName returns, so they must stay in
     * step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("phone")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMvpdQuery.Logos {
      var phone: String? = null

      // The loop runs until selectName gives no further listed name. A field that never appears
      // keeps its null start value, so an absent phone becomes null rather than an error.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetMvpdQuery.Logos(
        phone = phone
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMvpdQuery.Logos
    ) {
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  public object StoreURL : Adapter<GetMvpdQuery.StoreURL> {
    public val RESPONSE_NAMES: List<String> = listOf("playStoreUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMvpdQuery.StoreURL {
      var playStoreUrl: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetMvpdQuery.StoreURL(
        playStoreUrl = playStoreUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMvpdQuery.StoreURL
    ) {
      writer.name("playStoreUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playStoreUrl)
    }
  }

  public object Hash : Adapter<GetMvpdQuery.Hash> {
    /**
     * Index 0 is key and index 1 is value; reordering this list without reordering the when
     * branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMvpdQuery.Hash {
      var key: String? = null
      var value: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // If the same name occurs twice in an object, the later value overwrites the earlier
          // one.
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetMvpdQuery.Hash(
        key = key,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMvpdQuery.Hash
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Mvpd : Adapter<GetMvpdQuery.Mvpd> {
    /**
     * There are eight names here, matching the eight when branches 0 to 7 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "providerUrl",
        "displayName",
        "logos",
        "storeURL",
        "tier",
        "hash",
        "concurrencyMonitoringEnabled"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMvpdQuery.Mvpd {
      var id: String? = null
      var providerUrl: String? = null
      var displayName: String? = null
      var logos: GetMvpdQuery.Logos? = null
      var storeURL: GetMvpdQuery.StoreURL? = null
      var tier: Int? = null
      var hash: GetMvpdQuery.Hash? = null
      var concurrencyMonitoringEnabled: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, while every other Mvpd field uses a
          // nullable adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> providerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is called here without the buffered flag, and none of Logos, StoreURL or Hash
          // rewinds the reader. nullable() turns a JSON null into a Kotlin null before the Logos
          // adapter is reached.
          3 -> logos = Logos.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> storeURL = StoreURL.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> tier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> hash = Hash.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> concurrencyMonitoringEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id!! throws if the response had no id, so an Mvpd is never built without one.
      return GetMvpdQuery.Mvpd(
        id = id!!,
        providerUrl = providerUrl,
        displayName = displayName,
        logos = logos,
        storeURL = storeURL,
        tier = tier,
        hash = hash,
        concurrencyMonitoringEnabled = concurrencyMonitoringEnabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMvpdQuery.Mvpd
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, each name followed at once by its
      // value. The enclosing object is opened and closed by the obj() wrapper or by the caller,
      // not here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("providerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerUrl)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("logos")
      // nullable() writes a null logos as a JSON null, so the key is still present in the output.
      Logos.obj().nullable().toJson(writer, customScalarAdapters, value.logos)

      writer.name("storeURL")
      StoreURL.obj().nullable().toJson(writer, customScalarAdapters, value.storeURL)

      writer.name("tier")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tier)

      writer.name("hash")
      Hash.obj().nullable().toJson(writer, customScalarAdapters, value.hash)

      writer.name("concurrencyMonitoringEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.concurrencyMonitoringEnabled)
    }
  }

  public object Data : Adapter<GetMvpdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("mvpd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMvpdQuery.Data {
      var mvpd: List<GetMvpdQuery.Mvpd?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null, so mvpd: [null] gives a one-element list
          // containing null.
          0 -> mvpd =
              Mvpd.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetMvpdQuery.Data(
        mvpd = mvpd
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMvpdQuery.Data
    ) {
      writer.name("mvpd")
      Mvpd.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mvpd)
    }
  }
}
