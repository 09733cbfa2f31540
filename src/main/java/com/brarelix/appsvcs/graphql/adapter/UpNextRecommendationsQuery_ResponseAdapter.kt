/*
 * Converts the JSON response of the up-next recommendations query into UpNextRecommendationsQuery
 * objects and back, using Apollo's streaming JsonReader and JsonWriter. Data reads the optional
 * "list" object through List, which reads three string fields and a nullable array of nullable
 * items through Item. Item reads "__typename" first. Only when that type is ListSeriesItem does it
 * rewind and hand the same object to OnListSeriesItem, which rewinds again and passes the fragment
 * fields to ListSeriesItemImpl_ResponseAdapter. Writing follows the same nesting and field order.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.UpNextRecommendationsQuery
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpNextRecommendationsQuery_ResponseAdapter {
  object Data : Adapter<UpNextRecommendationsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so index 0 in fromJson means "list".
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpNextRecommendationsQuery.Data {
      var _list: UpNextRecommendationsQuery.List? = null
      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
      // names, which reaches the else branch and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered, because List reads its fields in one pass and never rewinds; nullable
          // turns a JSON null into a null list.
          0 -> _list = List.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "list" never appeared in the object, the property stays null rather than failing.
      return UpNextRecommendationsQuery.Data(
        list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpNextRecommendationsQuery.Data
    ) {
      // Each field is written as a name followed by its value, and a null list is written as JSON
      // null.
      writer.name("list")
      List.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.list)
    }
  }

  object List : Adapter<UpNextRecommendationsQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title", "displayTitle", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpNextRecommendationsQuery.List {
      var _id: String? = null
      var _title: String? = null
      var _displayTitle: String? = null
      // Both the array and each element may be null, matching the nullable().list().nullable()
      // chain used to read it.
      var _items: kotlin.collections.List<UpNextRecommendationsQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object in memory, which Item needs because it calls
          // reader.rewind() to read the same object a second time.
          3 -> _items =
              Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field here: if the response lacks "id", the !! throws a
      // NullPointerException, while missing title, displayTitle or items stay null.
      return UpNextRecommendationsQuery.List(
        id = _id!!,
        title = _title,
        displayTitle = _displayTitle,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpNextRecommendationsQuery.List
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<UpNextRecommendationsQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpNextRecommendationsQuery.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when an item carries no "__typename", since the type is
      // needed to choose the fragment.
      check(__typename != null) {
        "__typename was not found"
      }

      var onListSeriesItem: UpNextRecommendationsQuery.OnListSeriesItem? = null
      // Evaluates to true only when __typename is in the possible-types set {"ListSeriesItem"}, so
      // an item typed "ListSeriesItem" gets onListSeriesItem filled, and any other typename leaves
      // it null.
      if (possibleTypes("ListSeriesItem").evaluate(
              customScalarAdapters.adapterContext.variables(),
              __typename,
              customScalarAdapters.adapterContext, null
          )
      ) {
        // The first loop already consumed the object's fields, so the reader goes back to the
        // object's start before the fragment adapter reads it again.
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      return UpNextRecommendationsQuery.Item(
        __typename = __typename,
        onListSeriesItem = onListSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpNextRecommendationsQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written only for items that matched ListSeriesItem when read.
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }

    }
  }

  object OnListSeriesItem : Adapter<UpNextRecommendationsQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpNextRecommendationsQuery.OnListSeriesItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds after reading __typename so the fragment adapter sees every field of the same
      // object from the start.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)
      // __typename is reached here only through Item, which already checked that the field exists,
      // so the !! is expected to succeed.
      return UpNextRecommendationsQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpNextRecommendationsQuery.OnListSeriesItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }
}
