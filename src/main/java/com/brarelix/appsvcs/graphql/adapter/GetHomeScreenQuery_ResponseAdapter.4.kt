package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for the home screen query, one object per selection. fromJson accepts fields in any
 * order, while toJson always writes them in the fixed order listed in RESPONSE_NAMES.
 */
object GetHomeScreenQuery_ResponseAdapter {
  object Location : Adapter<GetHomeScreenQuery.Location> {
    /**
     * The when branches in fromJson match fields by their position in this list, so reordering or
     * inserting a name here means renumbering those branches too.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "lists",
    )

    /**
     * Reads the fields of an object whose opening brace has already been consumed. The obj()
     * wrapper around this adapter opens and closes the object, which is why beginObject and
     * endObject never appear here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.Location {
      var id: String? = null
      var lists: GetHomeScreenQuery.Lists? = null
      while (true) {
        // The loop ends once selectName stops returning one of the listed positions. If a key
        // appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "id" leaves the variable null, and the non-null assertion then throws a
      // NullPointerException instead of building a Location with a missing id.
      return GetHomeScreenQuery.Location(
        id = id!!,
        lists = lists
      )
    }

    /**
     * Writes keys in the fixed order id, lists. A null lists value is written as an explicit JSON
     * null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  object OnDynamicSectionContinueWatching : Adapter<GetHomeScreenQuery.OnDynamicSectionContinueWatching> {
    val RESPONSE_NAMES = listOf<String>(
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionContinueWatching {
      // A field missing from the response stays null, so callers cannot tell an absent "items" key
      // from an explicit null.
      var items: List<GetHomeScreenQuery.Item9?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the outside in, "items" may be null, is otherwise a list, and
          // each element may be null. For example, [null, {...}] yields a two-element list whose
          // first entry is null. obj(true) reads each whole item into memory before the item
          // adapter sees it.
          0 -> items = Item9.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionContinueWatching(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionContinueWatching) {
      writer.name("items")
      Item9.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionLeavingSoon : Adapter<GetHomeScreenQuery.OnDynamicSectionLeavingSoon> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionLeavingSoon {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter maps a JSON null to a Kotlin null. StringAdapter is used for
          // "id" instead, because that value must be present.
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Item3 elements are buffered through obj(true), like the other section items, so each
          // element is read in full before being decoded.
          2 -> items = Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionLeavingSoon(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes every key, including the ones whose values are null, so the output always has the
     * same shape whatever the data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionLeavingSoon) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionMyList : Adapter<GetHomeScreenQuery.OnDynamicSectionMyList> {
    val RESPONSE_NAMES = listOf<String>(
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionMyList {
      var items: List<GetHomeScreenQuery.Item7?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other sections, Item7 uses obj() without buffering, so its fields are read
          // straight from the stream in the order they arrive.
          0 -> items = Item7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionMyList(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionMyList) {
      writer.name("items")
      // This must stay in step with the reader chain above. Buffering does not change what gets
      // written, but the nullability wrappers do.
      Item7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionPersonalizedRecommendations : Adapter<GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations> {
    val RESPONSE_NAMES = listOf<String>(
      "orderedList",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations {
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item10?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item10.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations(
        orderedList = orderedList,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item10.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionPopularRecommendations : Adapter<GetHomeScreenQuery.OnDynamicSectionPopularRecommendations> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPopularRecommendations {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item6?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> items = Item6.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPopularRecommendations(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPopularRecommendations) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item6.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionPremieresPrograms : Adapter<GetHomeScreenQuery.OnDynamicSectionPremieresPrograms> {
    val RESPONSE_NAMES = listOf<String>(
      "orderedList",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPremieresPrograms {
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPremieresPrograms(
        orderedList = orderedList,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPremieresPrograms) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnDynamicSectionRecentlyAdded : Adapter<GetHomeScreenQuery.OnDynamicSectionRecentlyAdded> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionRecentlyAdded {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionRecentlyAdded(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionRecentlyAdded) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
