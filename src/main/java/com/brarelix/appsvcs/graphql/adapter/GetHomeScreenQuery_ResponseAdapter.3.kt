package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// This file is one excerpt of the adapter object that maps the home screen query's
// response types to and from JSON. This part holds the adapters for the Item5 to Item9
// response types and for Lists. The members it uses but does not declare here are:
//   object Item : Adapter<GetHomeScreenQuery.Item>
//   object OnListEpisodeItem2 : Adapter<GetHomeScreenQuery.OnListEpisodeItem2>
//   object OnListMovieItem2 : Adapter<GetHomeScreenQuery.OnListMovieItem2>
//   object OnListMovieItem3 : Adapter<GetHomeScreenQuery.OnListMovieItem3>
//   object OnListMovieItem4 : Adapter<GetHomeScreenQuery.OnListMovieItem4>
//   object OnListSeriesItem2 : Adapter<GetHomeScreenQuery.OnListSeriesItem2>
//   object OnListSeriesItem3 : Adapter<GetHomeScreenQuery.OnListSeriesItem3>
//   object OnListSeriesItem4 : Adapter<GetHomeScreenQuery.OnListSeriesItem4>
//   object OnListSpecialItem2 : Adapter<GetHomeScreenQuery.OnListSpecialItem2>
//   object OnListSpecialItem3 : Adapter<GetHomeScreenQuery.OnListSpecialItem3>
//   object OnListSpecialItem4 : Adapter<GetHomeScreenQuery.OnListSpecialItem4>
//   object OnListTopicItem2 : Adapter<GetHomeScreenQuery.OnListTopicItem2>
//   object OnListVideoItem2 : Adapter<GetHomeScreenQuery.OnListVideoItem2>
//   object OnListVideoItem3 : Adapter<GetHomeScreenQuery.OnListVideoItem3>
//   object OnListVideoItem4 : Adapter<GetHomeScreenQuery.OnListVideoItem4>
//   object OnVideo : Adapter<GetHomeScreenQuery.OnVideo>
public object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Reads and writes one Lists object. Only id is required; every other field may be absent or
   * null.
   */
  public object Lists : Adapter<GetHomeScreenQuery.Lists> {
    /**
     * A name's position here is the index selectName returns and the when below branches on, so
     * reordering or inserting names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "subtitle", "title",
        "directPlay", "continuouslyPlay", "listType", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Lists {
      var id: String? = null
      var displayTitle: String? = null
      var subtitle: String? = null
      var title: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var listType: String? = null
      var items: List<GetHomeScreenQuery.Item?>? = null

      // Fields may arrive in any order. The loop ends as soon as selectName yields an index with
      // no branch below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There are two nullable layers: the list itself may be null, and so may each element.
          // obj(true) buffers each element so that its adapter can rewind and read it again.
          7 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when no id was read, which fails the whole Lists parse.
      // Any other field that was not read stays null.
      return GetHomeScreenQuery.Lists(
        id = id!!,
        displayTitle = displayTitle,
        subtitle = subtitle,
        title = title,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        listType = listType,
        items = items
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Lists,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      // This must mirror the wrapper chain in fromJson, so that a written Lists reads back the
      // same.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Polymorphic element: __typename picks which of the five fragment fields is filled. A type
   * named by none of them leaves all five null and keeps only __typename.
   */
  public object Item5 : Adapter<GetHomeScreenQuery.Item5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item5 {
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem2? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem2? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem2? = null
      var onListTopicItem: GetHomeScreenQuery.OnListTopicItem2? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem2? = null

      // This first pass only picks out __typename and leaves the reader partway through the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException, so an element without __typename fails instead of
      // yielding an empty item.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each test names a single type, so at most one fragment is set. For example, __typename
      // "ListSeriesItem" fills onListSeriesItem and leaves the other four null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding to the object's start lets the fragment adapter read all of its fields,
        // including ones the first pass went past. This only works when the object was read
        // through a buffered obj(true) wrapper.
        reader.rewind()
        onListMovieItem = OnListMovieItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem2.fromJson(reader, customScalarAdapters)
      }
      return GetHomeScreenQuery.Item5(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item5,
    ) {
      // There is no beginObject here, because the obj() wrapper opens and closes the object. The
      // non-null fragment writes its fields into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem2.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem2.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem2.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem2.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Same scheme as Item5, with four fragments and no topic case. A "ListTopicItem" typename leaves
   * all four null.
   */
  public object Item6 : Adapter<GetHomeScreenQuery.Item6> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item6 {
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem3? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem3? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem3? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // At most one of these four tests can pass, since each names a different type.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem3.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem3.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem3.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem3.fromJson(reader, customScalarAdapters)
      }
      return GetHomeScreenQuery.Item6(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item6,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem3.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem3.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem3.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem3.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Has no __typename and no fragments, and all three fields are optional.
   */
  public object Item7 : Adapter<GetHomeScreenQuery.Item7> {
    /**
     * The indices here must stay in step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item7 {
      var contentType: String? = null
      var contentId: String? = null
      var item: GetHomeScreenQuery.Item8? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // item is buffered because Item8 rewinds the reader after reading __typename.
          2 -> item =
              Item8.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.Item7(
        contentType = contentType,
        contentId = contentId,
        item = item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item7,
    ) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      writer.name("item")
      // Uses the same buffered, nullable chain as fromJson, so a null item is written as JSON
      // null.
      Item8.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Same scheme as Item5, but with an episode case and no topic case. A "ListTopicItem" typename
   * leaves all five fragments null.
   */
  public object Item8 : Adapter<GetHomeScreenQuery.Item8> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item8 {
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem4? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem4? = null
      var onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem2? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem4? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this check, an element lacking __typename would pass on with every fragment null.
      check(__typename != null) {
        "__typename was not found"
      }
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem4.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem4.fromJson(reader, customScalarAdapters)
      }
      // Only Item8 tests for ListEpisodeItem. Item5 and Item6 leave such an element with no
      // fragment set.
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem4.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem4.fromJson(reader, customScalarAdapters)
      }
      return GetHomeScreenQuery.Item8(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Mirrors fromJson: __typename first, then only the one non-null fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item8,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem4.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem4.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem2.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem4.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem4.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * OnVideo has no type test here, so it is always read and always written, whatever __typename
   * holds.
   */
  public object Item9 : Adapter<GetHomeScreenQuery.Item9> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item9 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so that OnVideo sees the whole object, not only what remains after __typename.
      reader.rewind()
      val onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      // Unlike Item5, there is no check. A missing __typename surfaces as NullPointerException
      // from !!, and only after OnVideo has already been read.
      return GetHomeScreenQuery.Item9(
        __typename = __typename!!,
        onVideo = onVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item9,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written unconditionally, matching fromJson, which never leaves onVideo null.
      OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
    }
  }
}
