/*
 * Converts the JSON response of AllNewslettersQuery into its Kotlin model types and back, with one
 * nested adapter per model type. Reading starts at Data, which passes the optional newsletters
 * object to Newsletters, which reads an array of List entries. Each entry needs both subscription
 * details and preference-center details, and the preference-center details hold an optional item.
 * The item's __typename decides which of the Movie, Special or Series fragment adapters reread
 * that same object for id and slug. Writing follows the same nesting, and each adapter's
 * RESPONSE_NAMES gives the field names its read loop matches by position.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.AllNewslettersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// Used to coerce deserialized responses to their appropriate types.
object AllNewslettersQuery_ResponseAdapter {
  /**
   * Reads an entry whose concrete type is known only from __typename. It depends on a reader that
   * can rewind to the start of the object, which the buffered obj(true) wrapper in
   * PreferenceCenterDetails provides.
   */
  object Item : Adapter<AllNewslettersQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.Item {
      var __typename: String? = null
      // Only index 0 exists, so the loop reads __typename while it is the next name and stops at
      // the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      var onMovie: AllNewslettersQuery.OnMovie? = null
      var onSpecial: AllNewslettersQuery.OnSpecial? = null
      var onSeries: AllNewslettersQuery.OnSeries? = null
      // Without a __typename no fragment can be chosen, so reading fails here instead of returning
      // an item with no type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // A matching inline fragment is read again from the start of the object
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind goes back to the start of the object so the fragment reader sees every field,
        // including those the __typename loop has already passed.
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      return AllNewslettersQuery.Item(
        __typename = __typename,
        onMovie = onMovie,
        onSpecial = onSpecial,
        onSeries = onSeries
      )
    }

    /**
     * The matching fragment adapter writes id and slug as sibling fields in the same object after
     * __typename, so the output is flat and not nested under a fragment name; a null fragment adds
     * nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onMovie?.let {
        OnMovie.toJson(writer, customScalarAdapters, it)
      }
      value.onSpecial?.let {
        OnSpecial.toJson(writer, customScalarAdapters, it)
      }
      value.onSeries?.let {
        OnSeries.toJson(writer, customScalarAdapters, it)
      }
    }

    /**
     * The full kotlin.collections name is needed because the nested object List in this adapter
     * shadows the plain List name.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")
  }

  object PreferenceCenterDetails : Adapter<AllNewslettersQuery.PreferenceCenterDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.PreferenceCenterDetails {
      var item: AllNewslettersQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The item may be JSON null, which gives a null item. The buffered obj(true) wrapper
          // lets Item.fromJson rewind inside the item object.
          0 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllNewslettersQuery.PreferenceCenterDetails(
        item = item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.PreferenceCenterDetails) {
      writer.name("item")
          .apply {
            Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("item")
  }

  object SubscriptionDetails : Adapter<AllNewslettersQuery.SubscriptionDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.SubscriptionDetails {
      var subscriptionId: String? = null
      var mobileSourceName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mobileSourceName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required strings, so a response missing either one makes the !! throw
      // NullPointerException instead of building details with nulls.
      return AllNewslettersQuery.SubscriptionDetails(
        subscriptionId = subscriptionId!!,
        mobileSourceName = mobileSourceName!!
      )
    }

    /**
     * Both keys are written every time, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.SubscriptionDetails) {
      writer.name("subscriptionId")
          .apply {
            StringAdapter.toJson(this, customScalarAdapters, value.subscriptionId)
          }

      writer.name("mobileSourceName")
          .apply {
            StringAdapter.toJson(this, customScalarAdapters, value.mobileSourceName)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("subscriptionId", "mobileSourceName")
  }

  object List : Adapter<AllNewslettersQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.List {
      var subscriptionDetails: AllNewslettersQuery.SubscriptionDetails? = null
      var preferenceCenterDetails: AllNewslettersQuery.PreferenceCenterDetails? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper reads each sub-object as its own nested JSON object before the loop
          // moves on to the next name.
          0 -> subscriptionDetails = SubscriptionDetails.obj().fromJson(reader,
              customScalarAdapters)
          1 -> preferenceCenterDetails =
              PreferenceCenterDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing subscriptionDetails or preferenceCenterDetails makes the whole entry fail
      // through the !! and not come back half-filled.
      return AllNewslettersQuery.List(
        subscriptionDetails = subscriptionDetails!!,
        preferenceCenterDetails = preferenceCenterDetails!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.List) {
      writer.name("subscriptionDetails")
          .apply {
            SubscriptionDetails.obj().toJson(this, customScalarAdapters, value.subscriptionDetails)
          }

      writer.name("preferenceCenterDetails")
          .apply {
            PreferenceCenterDetails.obj().toJson(this, customScalarAdapters, value.preferenceCenterDetails)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("subscriptionDetails",
        "preferenceCenterDetails")
  }

  /**
   * Reads the Movie fragment's fields from the rewound item object, and any result other than 0 or
   * 1 ends the loop. The id must be present, while a slug that is absent or JSON null stays null.
   */
  object OnMovie : Adapter<AllNewslettersQuery.OnMovie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.OnMovie {
      var id: String? = null
      var slug: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AllNewslettersQuery.OnMovie(
        id = id!!,
        slug = slug
      )
    }

    /**
     * The slug is written even when it is null, as a JSON null, so the output always has both
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.OnMovie) {
      writer.name("id")
          .apply {
            StringAdapter.toJson(this, customScalarAdapters, value.id)
          }

      writer.name("slug")
          .apply {
            NullableStringAdapter.toJson(this, customScalarAdapters, value.slug)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "slug")
  }

  /**
   * Follows the same rules as OnMovie for the Special fragment: id is required and slug is
   * optional.
   */
  object OnSpecial : Adapter<AllNewslettersQuery.OnSpecial> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.OnSpecial {
      var id: String? = null
      var slug: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AllNewslettersQuery.OnSpecial(
        id = id!!,
        slug = slug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.OnSpecial) {
      writer.name("id")
          .apply {
            StringAdapter.toJson(this, customScalarAdapters, value.id)
          }

      writer.name("slug")
          .apply {
            NullableStringAdapter.toJson(this, customScalarAdapters, value.slug)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "slug")
  }

  /**
   * Follows the same rules as OnMovie for the Series fragment: id is required and slug is
   * optional.
   */
  object OnSeries : Adapter<AllNewslettersQuery.OnSeries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.OnSeries {
      var id: String? = null
      var slug: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AllNewslettersQuery.OnSeries(
        id = id!!,
        slug = slug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.OnSeries) {
      writer.name("id")
          .apply {
            StringAdapter.toJson(this, customScalarAdapters, value.id)
          }

      writer.name("slug")
          .apply {
            NullableStringAdapter.toJson(this, customScalarAdapters, value.slug)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "slug")
  }

  object Newsletters : Adapter<AllNewslettersQuery.Newsletters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.Newsletters {
      var list: kotlin.collections.List<AllNewslettersQuery.List>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element with List.obj(). An empty array
          // gives an empty list, while a missing field makes the !! below throw.
          0 -> list = List.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AllNewslettersQuery.Newsletters(
        list = list!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.Newsletters) {
      writer.name("list")
          .apply {
            List.obj().list().toJson(this,
          customScalarAdapters, value.list)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")
  }

  object Data : Adapter<AllNewslettersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllNewslettersQuery.Data {
      var newsletters: AllNewslettersQuery.Newsletters? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null value without calling the
          // Newsletters reader, so Data can hold no newsletters.
          0 -> newsletters = Newsletters.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return AllNewslettersQuery.Data(
        newsletters = newsletters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllNewslettersQuery.Data) {
      writer.name("newsletters")
          .apply {
            // A null newsletters value is written as a JSON null under its key, not left out.
            Newsletters.obj().nullable().toJson(this, customScalarAdapters, value.newsletters)
          }
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("newsletters")
  }
}
