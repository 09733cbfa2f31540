/*
 * Converts the GetSpecialProgressesQuery response between JSON and its Kotlin model classes, with
 * one nested adapter object per model type. Parsing starts at Data and moves down the tree: Data
 * reads special, Special reads two videos and specialExtras, SpecialExtras reads a list of List
 * entries, and a curated List entry holds a doc whose items are polymorphic Item entries.
 * Polymorphic objects read __typename first, then rewind the reader and pass the same object to
 * fragment or type-condition adapters. That rewind only works because their parents wrap them with
 * obj(true), which buffers the object in memory. Serialization walks the same tree, writing each
 * field name before handing the value to the child adapter.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetSpecialProgressesQuery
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

/**
 * The nested objects hold no mutable state, only their RESPONSE_NAMES lists, so every parse keeps
 * its partial results in local variables of its own fromJson call.
 */
object GetSpecialProgressesQuery_ResponseAdapter {
  /**
   * Reads a video object whose content comes from the VideoDetailsProgress fragment; __typename is
   * the only field this adapter reads itself.
   */
  object PrimaryVideo: Adapter<GetSpecialProgressesQuery.PrimaryVideo> {
    /**
     * A key's position in this list is the index selectName returns, so the 0 branch in fromJson
     * must stay aligned with "__typename" if names are added or reordered.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.PrimaryVideo {
      var __typename: String? = null

      // selectName returns the index of the next key listed in RESPONSE_NAMES and passes over
      // other keys; any other result, such as reaching the end of the object, falls to the else
      // branch and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already moved past the object's fields, so rewinding to its start lets the
      // fragment adapter read the same fields again; this needs the buffered reader that Special
      // provides through PrimaryVideo.obj(true).
      reader.rewind()
      val videoDetailsProgress =
          VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader,
          customScalarAdapters)

      // The !! throws NullPointerException when the object had no __typename key, so a video
      // without it fails the whole parse rather than producing a partial model.
      return GetSpecialProgressesQuery.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.PrimaryVideo,
    ) {
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested key, which mirrors how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer,
          customScalarAdapters, value.videoDetailsProgress)
    }
  }


  /**
   * Same shape as PrimaryVideo; Special also wraps this adapter with obj(true), so the rewind
   * below has a buffered object to return to.
   */
  object PreviewVideo: Adapter<GetSpecialProgressesQuery.PreviewVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.PreviewVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val videoDetailsProgress =
          VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.PreviewVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer,
          customScalarAdapters, value.videoDetailsProgress)
    }
  }


  /**
   * Type-condition adapter that Item calls after it has already rewound the reader once; it reads
   * __typename again, rewinds a second time and delegates to the episode progress fragment.
   */
  object OnListEpisodeItem: Adapter<GetSpecialProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is a second rewind in the same object: Item rewound before calling here, and the loop
      // above then consumed the fields again, so without it the fragment would start at the
      // object's end.
      reader.rewind()
      val listEpisodeItemProgress =
          ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemProgress)
    }
  }


  /**
   * Movie counterpart of OnListEpisodeItem, with the same read, rewind and delegate sequence, here
   * to the movie progress fragment.
   */
  object OnListMovieItem: Adapter<GetSpecialProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListMovieItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listMovieItemProgress =
          ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemProgress)
    }
  }


  /**
   * Video counterpart of OnListEpisodeItem; it depends on Item having buffered the object, because
   * it rewinds twice.
   */
  object OnListVideoItem: Adapter<GetSpecialProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListVideoItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listVideoItemProgress =
          ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemProgress)
    }
  }


  /**
   * Series counterpart of OnListEpisodeItem, delegating to the series progress fragment after its
   * rewind.
   */
  object OnListSeriesItem: Adapter<GetSpecialProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListSeriesItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSeriesItemProgress =
          ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemProgress)
    }
  }


  /**
   * Special-item counterpart of OnListEpisodeItem, delegating to the special-item progress
   * fragment after its rewind.
   */
  object OnListSpecialItem: Adapter<GetSpecialProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListSpecialItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listSpecialItemProgress =
          ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader,
          customScalarAdapters)

      return GetSpecialProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemProgress)
    }
  }


  /**
   * Polymorphic list entry: it records __typename and fills each of the five type-condition fields
   * whose condition holds for that typename.
   */
  object Item: Adapter<GetSpecialProgressesQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! in the child adapters, a missing __typename fails here with
      // IllegalStateException and this message, because every type condition below needs the
      // typename.
      check(__typename != null) { "__typename was not found" }

      // Every matching type condition re-reads the buffered object from its start
      var onListMovieItem: GetSpecialProgressesQuery.OnListMovieItem? = null
      // Example: with __typename "ListMovieItem" this condition is true and onListMovieItem is
      // parsed, while the four later checks are false and their fields stay null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      var onListVideoItem: GetSpecialProgressesQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var onListEpisodeItem: GetSpecialProgressesQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var onListSeriesItem: GetSpecialProgressesQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var onListSpecialItem: GetSpecialProgressesQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches none of the five conditions still yields an Item, with __typename
      // set and all five condition fields null.
      return GetSpecialProgressesQuery.Item(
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
      value: GetSpecialProgressesQuery.Item,
    ) {
      // Only non-null conditions are written, so the output holds fragment fields only for the
      // conditions that matched when the Item was parsed.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem!!)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem!!)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem!!)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem!!)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem!!)
      }
    }
  }


  /**
   * Plain object with fixed fields and no type conditions, so it never rewinds and its callers use
   * Doc.obj() without buffering.
   */
  object Doc: Adapter<GetSpecialProgressesQuery.Doc> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.Doc {
      var id: String? = null
      var items: kotlin.collections.List<GetSpecialProgressesQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: Item.obj(true) buffers each element for Item's
          // rewinds, the inner nullable allows null elements, list() reads the JSON array, and the
          // outer nullable allows items itself to be null. For example, [null, {...}] gives a
          // two-element list whose first element is null.
          1 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required and the !! throws if it was absent, while a missing items key simply leaves
      // items null.
      return GetSpecialProgressesQuery.Doc(
        id = id!!,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.Doc,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      // Uses the same adapter chain as fromJson, so null elements and a null list are written back
      // in the shape they were read.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }


  /**
   * Type-condition adapter that List calls after a rewind; it reads only doc, and __typename and
   * any other keys are passed over by selectName.
   */
  object OnListMapCuratedList: Adapter<GetSpecialProgressesQuery.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.OnListMapCuratedList {
      var doc: GetSpecialProgressesQuery.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doc = Doc.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSpecialProgressesQuery.OnListMapCuratedList(
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer,
          customScalarAdapters, value.doc)
    }
  }


  /**
   * Inside the enclosing object this name hides kotlin.collections.List, which is why every
   * RESPONSE_NAMES and list type in the file spells out kotlin.collections.List in full.
   */
  object List: Adapter<GetSpecialProgressesQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.List {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename is required here because it decides whether the curated-list condition
      // applies; if it is missing, the parse fails with IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      var listMapCuratedList: GetSpecialProgressesQuery.OnListMapCuratedList? = null
      // True only when possibleTypes accepts __typename as ListMapCuratedList; for any other
      // typename the reader is not rewound and onListMapCuratedList stays null.
      if (possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        listMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }
      return GetSpecialProgressesQuery.List(
        __typename = __typename,
        onListMapCuratedList = listMapCuratedList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The condition's doc field is written into this same object only when the entry matched
      // ListMapCuratedList at parse time.
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList!!)
      }
    }
  }


  /**
   * Holds the lists array; each element goes through List.obj(true), because List rewinds its
   * object to test the type condition.
   */
  object SpecialExtras: Adapter<GetSpecialProgressesQuery.SpecialExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.SpecialExtras {
      var lists: kotlin.collections.List<GetSpecialProgressesQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable list chain as Doc.items: an absent or null lists gives null, and null
          // entries inside the array are kept as null elements.
          0 -> lists =
              List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSpecialProgressesQuery.SpecialExtras(
        lists = lists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.SpecialExtras,
    ) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.lists)
    }
  }


  /**
   * Both video adapters are wrapped with obj(true) because they rewind, while SpecialExtras reads
   * its single field in one pass and uses plain obj().
   */
  object Special: Adapter<GetSpecialProgressesQuery.Special> {
    val RESPONSE_NAMES: kotlin.collections.List<String> =
        listOf("primaryVideo", "previewVideo", "specialExtras")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.Special {
      var primaryVideo: GetSpecialProgressesQuery.PrimaryVideo? = null
      var previewVideo: GetSpecialProgressesQuery.PreviewVideo? = null
      var specialExtras: GetSpecialProgressesQuery.SpecialExtras? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing primaryVideo leaves this null, and the buffered PrimaryVideo
          // adapter runs only for an actual object.
          0 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> specialExtras = SpecialExtras.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetSpecialProgressesQuery.Special(
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        specialExtras = specialExtras
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and each buffered or unbuffered
     * wrapper matches the one used in fromJson, so the written JSON can be read back by this
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.Special,
    ) {
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)

      writer.name("specialExtras")
      SpecialExtras.obj().nullable().toJson(writer, customScalarAdapters, value.specialExtras)
    }
  }


  /**
   * Root adapter for the response's data object; it reads only the special field and leads into
   * every other adapter in this file.
   */
  object Data: Adapter<GetSpecialProgressesQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("special")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSpecialProgressesQuery.Data {
      // An absent special key and an explicit null both leave this null, so callers cannot tell
      // the two cases apart from the returned Data.
      var special: GetSpecialProgressesQuery.Special? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> special = Special.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSpecialProgressesQuery.Data(
        special = special
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSpecialProgressesQuery.Data,
    ) {
      // Special.obj() opens and closes the nested special object around Special.toJson, and
      // .nullable() writes a JSON null when special is null.
      writer.name("special")
      Special.obj().nullable().toJson(writer,
          customScalarAdapters, value.special)

    }
  }
}
