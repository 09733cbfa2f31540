/*
 * Converts the JSON response of the season-progress query into its Kotlin model and writes that
 * model back to JSON, one adapter object per nested type. Reading starts at Data and goes down
 * through Season, its episodes and its extra lists, whose entries and items change shape according
 * to their __typename. Polymorphic objects read __typename first, rewind to the start of the same
 * object, and then let each matching fragment adapter read the whole object again. That is why
 * those objects are wrapped with obj(true), which buffers them so they can be read twice. The
 * adapters keep no state of their own, and each toJson writes its fields in the same order that
 * the matching fromJson reads them.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSeasonProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object GetSeasonProgressesQuery_ResponseAdapter {
  object Data : Adapter<GetSeasonProgressesQuery.Data> {
    /**
     * kotlin.collections.List is written out in full because, inside the enclosing object, the
     * bare name List refers to the nested List adapter further down. The index of each name here
     * is the number that the when branch below matches on, so reordering this list means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("season")

    /**
     * Reads the fields of an object the caller has already entered; this method neither opens nor
     * closes it. Nested objects are opened and closed by the obj() wrapper around each child
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Data {
      var _season: GetSeasonProgressesQuery.Season? = null

      // The loop runs until selectName returns something other than a listed index, which the else
      // branch turns into a break. Any field the loop does not assign keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _season = Season.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Season is optional here, so a response with no season field still builds Data, with season
      // set to null.
      return GetSeasonProgressesQuery.Data(
        season = _season,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Data,
    ) {
      // The season name is always written; a null value goes through nullable(), so the output has
      // season with a null value instead of omitting the key.
      writer.name("season")
      Season.obj(false).nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  /**
   * Reads the doc object of a season-preview list: a required id plus an optional list of items.
   */
  object Doc : Adapter<GetSeasonProgressesQuery.Doc> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Doc {
      var _id: String? = null
      // items is nullable at two levels. "items": null gives a null list, while "items": [null,
      // {...}] gives a two-element list whose first element is null.
      var _items: kotlin.collections.List<GetSeasonProgressesQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // id is required. If the response has no id field, _id stays null and the !! throws
      // NullPointerException, so the whole response fails instead of producing a Doc without an
      // id.
      return GetSeasonProgressesQuery.Doc(
        id = _id!!,
        items = _items,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Doc,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each item is written through
      // the same buffered, nullable, list chain that is used for reading.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads a video's doc object: its __typename plus the fields of the VideoDetailsProgress
   * fragment, all taken from the same JSON object.
   */
  object Doc1 : Adapter<GetSeasonProgressesQuery.Doc1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Doc1 {
      var __typename: String? = null

      // Only __typename is listed, so the loop stores it and stops at the first call that returns
      // anything other than 0. By then the reader has moved on through the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      // After rewind() above, the reader is back at the start of this object, so the fragment
      // adapter sees every field, including any that came before __typename. OnListVideoItem reads
      // this object through obj(true), which keeps it buffered for that second pass.
      val __videoDetailsProgress =
          VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.Doc1(
        __typename = __typename!!,
        videoDetailsProgress = __videoDetailsProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Doc1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename, directly into this same object with no
      // name of their own, mirroring how they were read from the shared object.
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Same shape as Doc, id plus items, but for curated lists. Its items use Item1, which can hold
   * five kinds of fragment instead of one.
   */
  object Doc2 : Adapter<GetSeasonProgressesQuery.Doc2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Doc2 {
      var _id: String? = null
      var _items: kotlin.collections.List<GetSeasonProgressesQuery.Item1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // As in Doc, a missing id makes the !! throw NullPointerException.
      return GetSeasonProgressesQuery.Doc2(
        id = _id!!,
        items = _items,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Doc2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one episode of the season: a required id and two optional video objects.
   */
  object Episode : Adapter<GetSeasonProgressesQuery.Episode> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "primaryVideo", "previewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Episode {
      var _id: String? = null
      var _primaryVideo: GetSeasonProgressesQuery.PrimaryVideo? = null
      var _previewVideo: GetSeasonProgressesQuery.PreviewVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _primaryVideo =
                PrimaryVideo.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          2 ->
            _previewVideo =
                PreviewVideo.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // Each episode's id is required; a missing primaryVideo or previewVideo simply stays null.
      return GetSeasonProgressesQuery.Episode(
        id = _id!!,
        primaryVideo = _primaryVideo,
        previewVideo = _previewVideo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Episode,
    ) {
      // The fields are written as id, primaryVideo, previewVideo, and null videos are written as
      // JSON null by nullable().
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previewVideo)
    }
  }

  /**
   * Reads an item of a season-preview doc. Only the ListVideoItem type gets a typed fragment; any
   * other __typename still produces an Item, with onListVideoItem null.
   */
  object Item : Adapter<GetSeasonProgressesQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Item {
      var __typename: String? = null
      // The loop reads __typename and then ends the first time selectName does not return 0. The
      // fields that follow are read again later, after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename throws IllegalStateException with this message. Without the typename,
      // the code below cannot decide which fragment applies.
      check(__typename != null) {
        "__typename was not found"
      }
      // possibleTypes holds only the name ListVideoItem, so the condition is true only when
      // __typename is exactly that string. For example, "ListVideoItem" is read into the fragment,
      // while "ListMovieItem" yields null.
      val onListVideoItem = if (
        possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        // OnListVideoItem reads id and doc from the start of this same object. This works only
        // because the caller read the item buffered and the reader was just rewound.
        OnListVideoItem.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      // __typename has already passed check(), so Kotlin treats it as non-null here and it needs
      // no !!.
      return GetSeasonProgressesQuery.Item(
        __typename = __typename,
        onListVideoItem = onListVideoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written only when the fragment was present. This way an item
      // whose type did not match is written back with __typename alone.
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  /**
   * Reads an item of a curated-list doc. Five type conditions are tested in turn, each against a
   * different single typename, so at most one of the five fragment fields ends up non-null.
   */
  object Item1 : Adapter<GetSeasonProgressesQuery.Item1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Item1 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Each block repeats the same pattern: test the typename, rewind, and let the fragment
      // adapter read the whole object from its start. The rewind before each call is needed
      // because the previous read has already moved past the fields.
      val onListMovieItem = if (
        possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        OnListMovieItem.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      val onListVideoItem = if (
        possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        // A ListVideoItem entry here is read by OnListVideoItem1, not OnListVideoItem. This type
        // carries the ListVideoItemProgress fragment instead of the id and doc fields that Item
        // uses.
        OnListVideoItem1.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      val onListEpisodeItem = if (
        possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        OnListEpisodeItem.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      val onListSeriesItem = if (
        possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        OnListSeriesItem.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      val onListSpecialItem = if (
        possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        OnListSpecialItem.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      // Worked case: for __typename "ListSeriesItem", only the fourth condition is true, so
      // onListSeriesItem holds the fragment and the other four are null. For an unlisted typename,
      // all five are null but Item1 is still built.
      return GetSeasonProgressesQuery.Item1(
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
      value: GetSeasonProgressesQuery.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes __typename again, followed by its own fragment fields, into
      // this same object after the __typename written above.
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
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
   * Reads one entry of seasonExtras.lists. The entry becomes a season-preview list or a curated
   * list depending on __typename, and the two fragment fields differ in the kind of doc they
   * carry.
   */
  object List : Adapter<GetSeasonProgressesQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.List {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // This condition is true only for the exact typename ListMapSeasonPreview; any other value
      // leaves this fragment null.
      val onListMapSeasonPreview = if (
        possibleTypes("ListMapSeasonPreview").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        // After the rewind, OnListMapSeasonPreview reads doc from the start of this entry. The
        // entry is buffered because SeasonExtras reads each list with obj(true).
        OnListMapSeasonPreview.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      val onListMapCuratedList = if (
        possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )
      ) {
        // Begin inline fragment
        reader.rewind()
        // This is a second rewind, because the season-preview read above may already have moved
        // past doc. Without it, this adapter would start from a position that has already been
        // consumed.
        OnListMapCuratedList.fromJson(reader, customScalarAdapters)
        // End inline fragment

      } else {
        null
      }
      // An entry whose typename matches neither name keeps only __typename, with both fragment
      // fields null.
      return GetSeasonProgressesQuery.List(
        __typename = __typename,
        onListMapSeasonPreview = onListMapSeasonPreview,
        onListMapCuratedList = onListMapCuratedList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the fragment that is present writes its doc field, so the output object holds
      // __typename and at most one doc.
      if (value.onListMapSeasonPreview != null) {
        OnListMapSeasonPreview.toJson(writer, customScalarAdapters, value.onListMapSeasonPreview)
      }
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
    }
  }

  /**
   * Wraps the ListEpisodeItemProgress fragment for a ListEpisodeItem entry. It is called from
   * Item1 right after a rewind, with the reader at the start of the item's object.
   */
  object OnListEpisodeItem : Adapter<GetSeasonProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null

      // This loop stores __typename and leaves the reader past the fields. The rewind that follows
      // brings it back to the start so the fragment can read from there.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      // The fragment adapter reads this same item object from its start. This is the third read of
      // the object, after Item1's own __typename loop and this wrapper's loop.
      val __listEpisodeItemProgress =
          ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = __listEpisodeItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Holds the doc of a curated list. It is read from the buffered List entry after List has
   * rewound it.
   */
  object OnListMapCuratedList : Adapter<GetSeasonProgressesQuery.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListMapCuratedList {
      var _doc: GetSeasonProgressesQuery.Doc2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _doc = Doc2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonProgressesQuery.OnListMapCuratedList(
        doc = _doc,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc2.obj(false).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Holds the doc of a season-preview list. It has the same shape as OnListMapCuratedList but
   * reads its doc with Doc rather than Doc2.
   */
  object OnListMapSeasonPreview : Adapter<GetSeasonProgressesQuery.OnListMapSeasonPreview> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListMapSeasonPreview {
      var _doc: GetSeasonProgressesQuery.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _doc = Doc.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonProgressesQuery.OnListMapSeasonPreview(
        doc = _doc,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListMapSeasonPreview,
    ) {
      writer.name("doc")
      Doc.obj(false).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Wraps the ListMovieItemProgress fragment for a ListMovieItem entry. It follows the same
   * rewind-and-reread steps as OnListEpisodeItem.
   */
  object OnListMovieItem : Adapter<GetSeasonProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListMovieItem {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      val __listMovieItemProgress =
          ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = __listMovieItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Wraps the ListSeriesItemProgress fragment for a ListSeriesItem entry, reading the fragment
   * from the start of the item object after a rewind.
   */
  object OnListSeriesItem : Adapter<GetSeasonProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListSeriesItem {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      val __listSeriesItemProgress =
          ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = __listSeriesItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Wraps the ListSpecialItemProgress fragment for a ListSpecialItem entry, using the same steps
   * as the other Item1 fragments.
   */
  object OnListSpecialItem : Adapter<GetSeasonProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListSpecialItem {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      val __listSpecialItemProgress =
          ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = __listSpecialItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }

  /**
   * Reads the ListVideoItem fields of a season-preview Item. It does not rewind itself; it relies
   * on Item.fromJson having rewound the reader to the item's start just before the call.
   */
  object OnListVideoItem : Adapter<GetSeasonProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListVideoItem {
      var _id: String? = null
      var _doc: GetSeasonProgressesQuery.Doc1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _doc = Doc1.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // id is required here as well: a missing id makes the !! throw NullPointerException, while a
      // missing doc stays null.
      return GetSeasonProgressesQuery.OnListVideoItem(
        id = _id!!,
        doc = _doc,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListVideoItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.doc)
    }
  }

  /**
   * The ListVideoItem case of Item1. Instead of id and doc, it carries only __typename plus the
   * ListVideoItemProgress fragment, read by rewinding to the start of the item.
   */
  object OnListVideoItem1 : Adapter<GetSeasonProgressesQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.OnListVideoItem1 {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      // The fragment adapter reads the item object again after the rewind, so it can use fields
      // that appeared before __typename in the response.
      val __listVideoItemProgress =
          ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemProgress = __listVideoItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Holds an episode's preview video: __typename plus the VideoDetailsProgress fragment. The shape
   * and steps are the same as PrimaryVideo and Doc1.
   */
  object PreviewVideo : Adapter<GetSeasonProgressesQuery.PreviewVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.PreviewVideo {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      // After the rewind, the fragment reads from the start of the video object. This works
      // because Episode read the object buffered through obj(true).
      val __videoDetailsProgress =
          VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.PreviewVideo(
        __typename = __typename!!,
        videoDetailsProgress = __videoDetailsProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Holds an episode's main video: __typename plus the VideoDetailsProgress fragment, read after a
   * rewind over the same buffered object.
   */
  object PrimaryVideo : Adapter<GetSeasonProgressesQuery.PrimaryVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.PrimaryVideo {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Begin inline fragment
      reader.rewind()
      // __typename is not checked before this read, so a missing __typename only fails later, at
      // the !! below, with NullPointerException.
      val __videoDetailsProgress =
          VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader,
          customScalarAdapters)
      // End inline fragment

      return GetSeasonProgressesQuery.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsProgress = __videoDetailsProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Reads the season object: its required id, an optional extras object and an optional list of
   * episodes.
   */
  object Season : Adapter<GetSeasonProgressesQuery.Season> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "seasonExtras", "episodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.Season {
      var _id: String? = null
      var _seasonExtras: GetSeasonProgressesQuery.SeasonExtras? = null
      var _episodes: kotlin.collections.List<GetSeasonProgressesQuery.Episode?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // SeasonExtras does not rewind, so obj(false) is enough; buffering happens further down,
          // on each entry of its lists.
          1 ->
            _seasonExtras = SeasonExtras.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
          2 ->
            _episodes =
                Episode.obj(false).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // A season without id makes the !! throw NullPointerException. That failure happens after
      // the episodes and extras have already been read.
      return GetSeasonProgressesQuery.Season(
        id = _id!!,
        seasonExtras = _seasonExtras,
        episodes = _episodes,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.Season,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // seasonExtras and episodes are always written by name, with null values passing through the
      // nullable() wrappers.
      writer.name("seasonExtras")
      SeasonExtras.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.seasonExtras)
      writer.name("episodes")
      Episode.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.episodes)
    }
  }

  /**
   * Holds the season's extra lists. Each entry is polymorphic and is decided by List.fromJson.
   */
  object SeasonExtras : Adapter<GetSeasonProgressesQuery.SeasonExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSeasonProgressesQuery.SeasonExtras {
      var _lists: kotlin.collections.List<GetSeasonProgressesQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _lists =
                List.obj(true).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return GetSeasonProgressesQuery.SeasonExtras(
        lists = _lists,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSeasonProgressesQuery.SeasonExtras,
    ) {
      writer.name("lists")
      // Writes the entries through the same buffered chain so that each entry's fragment fields
      // land inside that entry's object.
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.lists)
    }
  }
}
