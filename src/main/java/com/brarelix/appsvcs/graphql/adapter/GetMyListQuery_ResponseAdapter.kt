/*
 * Converts the JSON response of GetMyListQuery to and from its Kotlin model classes, using one
 * Apollo Adapter object for each nested selection. Reading starts at Data and works down through
 * screens, each screen item, its items and each entry's inner item. Each adapter passes its nested
 * object on through obj, nullable and list wrappers. Objects whose type varies are read twice: a
 * first pass finds __typename, then the reader is rewound and each matching type-specific adapter
 * reads the same fields again. That is why those objects are wrapped with obj(true). toJson writes
 * the same fields back in the same nesting.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "unused", "USELESS_CAST", "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS")

package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMyListQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters as stateless singletons, so one instance serves every call; in each one, the
 * order of RESPONSE_NAMES gives the indices matched in fromJson.
 */
object GetMyListQuery_ResponseAdapter {
  object Data : Adapter<GetMyListQuery.Data> {
    /**
     * Index 0 here is the screens branch below; reordering this list would break the match in the
     * when.
     */
    val RESPONSE_NAMES = listOf("screens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.Data {
      var _screens: GetMyListQuery.Screens? = null
      // selectName yields the position in RESPONSE_NAMES of the next listed field; any other
      // result ends the loop, so an absent screens field leaves _screens null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough because Screens.fromJson never rewinds; nullable turns a JSON
          // null into a null screens value.
          0 -> _screens =
              Screens.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return GetMyListQuery.Data(
        screens = _screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.Data
    ) {
      // Writes the name first and then the value; nullable emits JSON null for a null screens, and
      // obj() opens and closes the nested object around Screens.toJson.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  object Screens : Adapter<GetMyListQuery.Screens> {
    /**
     * Index 0 is id and index 1 is screenItems in the when below.
     */
    val RESPONSE_NAMES = listOf("id", "screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetMyListQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the outside in: a null array gives null; otherwise each element is
          // either null or an object buffered by obj(true), so ScreenItem.fromJson can rewind it.
          // Example: [null, {...}] becomes a two-element list whose first entry is null.
          1 -> _screenItems =
              ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the object has no id field, _id stays null and the !! throws, while an
      // absent screenItems simply stays null.
      return GetMyListQuery.Screens(
        id =
              _id!!,
        screenItems = _screenItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.Screens
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // Uses the same wrapper chain as fromJson, so a list that is written reads back with the
      // same shape and null entries.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Reads an object whose concrete type is known only from __typename; the fields specific to
   * DynamicSectionMyList go into onDynamicSectionMyList, which stays null for any other type.
   */
  object ScreenItem : Adapter<GetMyListQuery.ScreenItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.ScreenItem {
      var __typename: String? = null
      var onDynamicSectionMyList: GetMyListQuery.OnDynamicSectionMyList? = null
      // The first pass takes only __typename; the other fields of the buffered object are left for
      // the read after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, since no branch can be chosen without
      // it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Tests __typename against DynamicSectionMyList, passing the operation variables from the
      // adapter context. Example: __typename "DynamicSectionMyList" enters the branch; any other
      // value leaves onDynamicSectionMyList null.
      if (possibleTypes("DynamicSectionMyList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Restarts the same object from its first field, which works only because Screens buffered
        // it with obj(true).
        reader.rewind()
        onDynamicSectionMyList =
            OnDynamicSectionMyList.fromJson(reader, customScalarAdapters)
      }

      return GetMyListQuery.ScreenItem(
        __typename = __typename,
        onDynamicSectionMyList = onDynamicSectionMyList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.ScreenItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The type-specific fields go into the same JSON object after __typename; items of other
      // types get nothing beyond __typename.
      if (value.onDynamicSectionMyList != null) {
        OnDynamicSectionMyList.toJson(writer, customScalarAdapters, value.onDynamicSectionMyList)
      }
    }
  }

  object OnDynamicSectionMyList : Adapter<GetMyListQuery.OnDynamicSectionMyList> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnDynamicSectionMyList {
      var _items: List<GetMyListQuery.Item?>? = null
      // Only items is taken here; an object without items yields null items, not an empty list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item uses plain obj() because Item.fromJson never rewinds; only its inner item field
          // needs buffering.
          0 -> _items =
              Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyListQuery.OnDynamicSectionMyList(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnDynamicSectionMyList
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<GetMyListQuery.Item> {
    /**
     * Indices 0, 1 and 2 match the when branches for contentType, contentId and item.
     */
    val RESPONSE_NAMES = listOf("contentType", "contentId", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.Item {
      var _contentType: String? = null
      var _contentId: String? = null
      var _item: GetMyListQuery.Item1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so contentType and contentId may be null as
          // well as absent.
          0 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Item1.fromJson rewinds the reader once for each type
          // test that passes.
          2 -> _item =
              Item1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyListQuery.Item(
        contentType = _contentType,
        contentId = _contentId,
        item = _item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.Item
    ) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("item")
      Item1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.item)
    }
  }

  /**
   * Sends one list entry to the inline adapter for its concrete type; the five on-fields are
   * tested independently, so every test runs even after an earlier one has matched.
   */
  object Item1 : Adapter<GetMyListQuery.Item1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.Item1 {
      var __typename: String? = null
      var onListMovieItem: GetMyListQuery.OnListMovieItem? = null
      var onListVideoItem: GetMyListQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetMyListQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetMyListQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetMyListQuery.OnListSpecialItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rejects an entry without __typename before any type test runs, so the inline adapters
      // below always see a typed object on this path.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each branch rewinds before reading, so every adapter that matches starts from the first
      // field of the same object. Example: __typename "ListEpisodeItem" passes only the third
      // test, and the other four fields stay null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // __typename is always kept, so callers can still branch on it when an unlisted type leaves
      // all five on-fields null.
      return GetMyListQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null on-fields are written, each into the object already opened by the obj
      // wrapper in Item.toJson, after __typename.
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Reads the movie variant: it takes __typename, then rewinds so the fragment adapter sees the
   * whole object from its start.
   */
  object OnListMovieItem : Adapter<GetMyListQuery.OnListMovieItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the reader buffered by obj(true) around Item1; without it the
      // fragment adapter would start after the fields already consumed.
      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      // On the path through Item1.fromJson, the check there guarantees __typename, so this !!
      // throws only if the adapter is called on an object that lacks it.
      return GetMyListQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnListMovieItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the same object after __typename, mirroring how
      // fromJson reads them back from that one object.
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Same two-pass read as the movie variant, handing the rewound object to the video fragment
   * adapter.
   */
  object OnListVideoItem : Adapter<GetMyListQuery.OnListVideoItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader from Item1's obj(true); the fragment adapter reads from the
      // object's first field again.
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetMyListQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnListVideoItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Video fragment fields share the enclosing object with __typename rather than forming a
      // nested one.
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Episode variant: reads __typename, rewinds, and delegates the full object to the episode
   * fragment adapter.
   */
  object OnListEpisodeItem : Adapter<GetMyListQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      // The !! relies on the __typename check already made in Item1.fromJson when reached from
      // there.
      return GetMyListQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnListEpisodeItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Series variant, built like the others so that each type keeps its own fragment adapter and
   * model field.
   */
  object OnListSeriesItem : Adapter<GetMyListQuery.OnListSeriesItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The series fragment adapter reads from the rewound start, so it sees __typename and all
      // its own fields.
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetMyListQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnListSeriesItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Special variant, the last of the five tests in Item1; it is read only when __typename matches
   * ListSpecialItem.
   */
  object OnListSpecialItem : Adapter<GetMyListQuery.OnListSpecialItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyListQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reading through the fragment adapter after the rewind keeps the field parsing in one place
      // for every query that uses this fragment.
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetMyListQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyListQuery.OnListSpecialItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the special fragment's fields after __typename, closing out the inline output for
      // this variant.
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }
}
