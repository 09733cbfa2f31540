/*
 * Converts the JSON response of the users' screen-items query into GetUsersScreenItemsQuery model
 * objects, and writes those objects back to JSON, with one adapter object per model type. Reading
 * starts at Data and goes through Screens into a list of screen items. Any object whose shape
 * depends on its __typename is read twice: first to pick out __typename, then again after
 * reader.rewind() by each adapter whose type condition matches. Those rewinds rely on the
 * enclosing list entry being read through obj(true), which buffers the object so it can be
 * replayed. Concrete content such as movies, videos, series, topics and video details is handed to
 * the imported fragment adapters, which read from the same open object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetUsersScreenItemsQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsImpl_ResponseAdapter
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

/**
 * Holds one stateless Adapter object per model class of GetUsersScreenItemsQuery. Adapters refer
 * to each other directly by name. Renaming or removing one means updating every caller that wraps
 * it with obj(), nullable() or list().
 */
public object GetUsersScreenItemsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level response object, whose only selected key is screens. It reads the
   * fields of an object that is already open. The beginObject and endObject calls around it are
   * not made here.
   */
  public object Data : Adapter<GetUsersScreenItemsQuery.Data> {
    /**
     * Key order matters here. selectName returns the position of a matched key in this list, and
     * the when branch below switches on that position, so 0 means screens. Adding a key means
     * appending it here and adding a branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Data {
      // Starts as null, so a missing screens key and an explicit JSON null both end up as a null
      // screens in the result.
      var screens: GetUsersScreenItemsQuery.Screens? = null
      // Loops until the object has no more wanted keys. selectName skips keys that are not in
      // RESPONSE_NAMES, together with their values. At the end of the object it returns -1, which
      // falls into the else branch and breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Screens.fromJson. nullable()
          // turns a JSON null into a null value instead of trying to open an object.
          0 -> screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUsersScreenItemsQuery.Data(
      screens = screens
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Data,
    ) {
      // Writes only the key and its value, with no braces of its own. Through the nullable()
      // wrapper, a null screens is written as JSON null rather than being left out.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Adapter for the screens object: a required id string plus an optional list of screen items
   * whose entries may themselves be null.
   */
  public object Screens : Adapter<GetUsersScreenItemsQuery.Screens> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Screens {
      // Both start as null. id has to be filled by the loop, because building the result below
      // asserts that it is non-null.
      var id: String? = null
      var screenItems: List<GetUsersScreenItemsQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so a JSON null for id fails to read
          // rather than producing null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out. obj(true) buffers each entry object so ScreenItem
          // can rewind it, nullable() allows null entries, list() walks the JSON array, and the
          // outer nullable() allows the whole value to be null. For example, an array holding one
          // object and then null gives a two-element list whose second element is null, while a
          // JSON null gives a null list.
          1 -> screenItems = ScreenItem.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the object had no id key. A screens object without
      // id therefore cannot be read, while a missing screenItems simply stays null.
      return GetUsersScreenItemsQuery.Screens(
          id = id!!,
          screenItems = screenItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Screens,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Reading does not depend on that
      // order, because selectName looks keys up by name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      // Writes with the same adapter chain used for reading. Each entry is emitted as its own
      // object by obj(true), and null entries or a null list come out as JSON null.
      ScreenItem.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Adapter for one screen item whose shape depends on __typename. It reads __typename first.
   * Then, for each of five section types, it tests whether __typename names that type and, on a
   * match, rewinds and reads the same object again with that section's adapter. The entry must be
   * read through ScreenItem.obj(true) so the object is buffered and can be rewound.
   */
  public object ScreenItem : Adapter<GetUsersScreenItemsQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.ScreenItem {
      var __typename: String? = null
      // Each on… field stays null unless its type condition below matches. Each condition names a
      // single type name and all five names differ, so at most one of these fields is filled for a
      // given item.
      var onDynamicSectionMyList: GetUsersScreenItemsQuery.OnDynamicSectionMyList? = null
      var onDynamicSectionContinueWatching: GetUsersScreenItemsQuery.OnDynamicSectionContinueWatching? = null
      var onDynamicSectionPersonalizedRecommendations: GetUsersScreenItemsQuery.OnDynamicSectionPersonalizedRecommendations? = null
      var onDynamicSectionTrendingRecommendations: GetUsersScreenItemsQuery.OnDynamicSectionTrendingRecommendations? = null
      var onDynamicSectionPopularRecommendations: GetUsersScreenItemsQuery.OnDynamicSectionPopularRecommendations? = null
      // This first pass only collects __typename. Every other key is skipped here and read later
      // by the matching section adapter after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a __typename no section could be chosen, so reading stops here with an
      // IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Matches when __typename is DynamicSectionMyList. An item of that type sets
      // onDynamicSectionMyList and leaves the other four on… fields null. An item whose __typename
      // matches none of the five names comes back with only __typename set.
      if (possibleTypes("DynamicSectionMyList").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinds to the first field of this object, because the pass above has already consumed
        // it. Without the rewind, the section adapter would start at the end of the object and
        // find no keys.
        reader.rewind()
        onDynamicSectionMyList =
            OnDynamicSectionMyList.fromJson(reader, customScalarAdapters)
      }

      // Same pattern for DynamicSectionContinueWatching: rewind, then read the whole object again
      // through that section's adapter.
      if (possibleTypes("DynamicSectionContinueWatching").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionContinueWatching =
            OnDynamicSectionContinueWatching.fromJson(reader, customScalarAdapters)
      }

      // Same test and rewind for DynamicSectionPersonalizedRecommendations.
      if (possibleTypes("DynamicSectionPersonalizedRecommendations").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionPersonalizedRecommendations =
            OnDynamicSectionPersonalizedRecommendations.fromJson(reader, customScalarAdapters)
      }

      // Same test for DynamicSectionTrendingRecommendations. That section's adapter also reads
      // __typename again from the rewound object.
      if (possibleTypes("DynamicSectionTrendingRecommendations").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionTrendingRecommendations =
            OnDynamicSectionTrendingRecommendations.fromJson(reader, customScalarAdapters)
      }

      // Last of the five tests, for DynamicSectionPopularRecommendations. The order of the tests
      // does not change the result, since at most one of them matches.
      if (possibleTypes("DynamicSectionPopularRecommendations").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionPopularRecommendations =
            OnDynamicSectionPopularRecommendations.fromJson(reader, customScalarAdapters)
      }
      // The check above has already failed the read if __typename was missing, so the assertion
      // here always succeeds.
      return GetUsersScreenItemsQuery.ScreenItem(
          __typename = __typename!!,
          onDynamicSectionMyList = onDynamicSectionMyList,
          onDynamicSectionContinueWatching = onDynamicSectionContinueWatching,
          onDynamicSectionPersonalizedRecommendations = onDynamicSectionPersonalizedRecommendations,
          onDynamicSectionTrendingRecommendations = onDynamicSectionTrendingRecommendations,
          onDynamicSectionPopularRecommendations = onDynamicSectionPopularRecommendations
      )
    }

    /**
     * Writes __typename, then the fields of each non-null section, into the same JSON object. A
     * section's keys therefore sit at the same level as __typename, the way fromJson read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Sections are written only when present. For a model built by fromJson, at most one of
      // these branches runs.
      if (value.onDynamicSectionMyList != null) {
        OnDynamicSectionMyList.toJson(writer, customScalarAdapters, value.onDynamicSectionMyList)
      }
      if (value.onDynamicSectionContinueWatching != null) {
        OnDynamicSectionContinueWatching.toJson(writer, customScalarAdapters,
            value.onDynamicSectionContinueWatching)
      }
      if (value.onDynamicSectionPersonalizedRecommendations != null) {
        OnDynamicSectionPersonalizedRecommendations.toJson(writer, customScalarAdapters,
            value.onDynamicSectionPersonalizedRecommendations)
      }
      if (value.onDynamicSectionTrendingRecommendations != null) {
        OnDynamicSectionTrendingRecommendations.toJson(writer, customScalarAdapters,
            value.onDynamicSectionTrendingRecommendations)
      }
      if (value.onDynamicSectionPopularRecommendations != null) {
        OnDynamicSectionPopularRecommendations.toJson(writer, customScalarAdapters,
            value.onDynamicSectionPopularRecommendations)
      }
    }
  }

  /**
   * Reads the fields of the My List section from the screen-item object that ScreenItem rewound.
   * The only field is a nullable list of entries that may themselves be null.
   */
  public object OnDynamicSectionMyList : Adapter<GetUsersScreenItemsQuery.OnDynamicSectionMyList> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnDynamicSectionMyList {
      var items: List<GetUsersScreenItemsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item is wrapped with plain obj(), not obj(true), because Item never rewinds. Buffering
          // is applied one level deeper, where Item1 needs it.
          0 -> items = Item.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and an explicit null both give null items, because the variable starts as
      // null.
      return GetUsersScreenItemsQuery.OnDynamicSectionMyList(
          items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnDynamicSectionMyList,
    ) {
      writer.name("items")
      // Uses the same chain as the read, so a null list or a null entry is written back as JSON
      // null.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one entry of the My List section: two optional strings about the content, plus a
   * nested item object whose concrete type is decided by its own __typename.
   */
  public object Item : Adapter<GetUsersScreenItemsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "item")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item {
      // All three start as null and, unlike id in Screens, none is asserted afterwards. An entry
      // with none of these keys still produces an Item with every field null.
      var contentType: String? = null
      var contentId: String? = null
      var item: GetUsersScreenItemsQuery.Item1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns a JSON null into null, and a missing key leaves the value
          // at its null default.
          0 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested item object so Item1 can rewind it for its type checks.
          // nullable() accepts a JSON null for item.
          2 -> item = Item1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUsersScreenItemsQuery.Item(
          contentType = contentType,
          contentId = contentId,
          item = item
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item,
    ) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)

      writer.name("item")
      // Writes the nested item with the same obj(true) chain, so it is emitted as its own JSON
      // object inside the entry.
      Item1.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Adapter for the content inside a My List entry. Like ScreenItem, it reads __typename, then
   * rewinds and reads the object again with whichever of five list-item adapters matches: movie,
   * video, episode, series or special.
   */
  public object Item1 : Adapter<GetUsersScreenItemsQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item1 {
      // Each variable is filled by at most one branch below, since the five type names tested are
      // all different.
      var __typename: String? = null
      var onListMovieItem: GetUsersScreenItemsQuery.OnListMovieItem? = null
      var onListVideoItem: GetUsersScreenItemsQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetUsersScreenItemsQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetUsersScreenItemsQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetUsersScreenItemsQuery.OnListSpecialItem? = null
      // First pass: only __typename is taken here, and all other keys are skipped until a variant
      // adapter reads them after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no list-item type could be chosen, so reading fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, __typename ListEpisodeItem fails this test and the video test, then matches
      // the episode test below. The result is an Item1 with onListEpisodeItem set and the other
      // four fields null.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind is needed because the type-name pass above has already moved past every key
        // of this object.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the video variant.
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      // Episode variant. Of the five list-entry adapters, only Item1 tests for ListEpisodeItem.
      if (possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the series variant.
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the special variant.
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // Returned even when no type matched. In that case the Item1 carries only __typename, and
      // every variant field is null.
      return GetUsersScreenItemsQuery.Item1(
          __typename = __typename!!,
          onListMovieItem = onListMovieItem,
          onListVideoItem = onListVideoItem,
          onListEpisodeItem = onListEpisodeItem,
          onListSeriesItem = onListSeriesItem,
          onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes into the object opened by the obj(true) wrapper in Item: first __typename, then only
     * the variant that is present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each variant is written only when non-null, so an Item1 with no matching variant produces
      // an object holding just __typename.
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
   * Wraps a movie list item. It records __typename, then hands the whole object to the movie
   * fragment adapter, which reads the remaining fields from the same object.
   */
  public object OnListMovieItem : Adapter<GetUsersScreenItemsQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListMovieItem {
      // Filled by the loop below. The __typename!! in the return relies on it being found.
      var __typename: String? = null
      // This loop picks out __typename and skips the rest, leaving the fragment adapter to read
      // those keys after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A second rewind of the same object. Item1 rewound it before calling this adapter, and the
      // loop above has consumed it again, so the fragment needs a fresh start.
      reader.rewind()
      // Called directly rather than through obj(), because the reader is already inside the
      // object. The fragment's fields sit side by side with __typename, not in a nested object.
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      // When reached from Item1, __typename!! always succeeds, because Item1 only calls this
      // adapter after its check found __typename in the same object.
      return GetUsersScreenItemsQuery.OnListMovieItem(
          __typename = __typename!!,
          listMovieItem = listMovieItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same object as __typename rather than into a nested
      // object, matching how they were read.
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Same two-step read as OnListMovieItem, ending in the video fragment adapter instead.
   */
  public object OnListVideoItem : Adapter<GetUsersScreenItemsQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets the video fragment see every key, including those the type-name loop
      // skipped.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListVideoItem(
          __typename = __typename!!,
          listVideoItem = listVideoItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the video fragment's fields directly after __typename, with no braces of its own.
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Episode variant, reached only from Item1's episode check. It reads __typename, rewinds, and
   * delegates to the episode fragment adapter.
   */
  public object OnListEpisodeItem : Adapter<GetUsersScreenItemsQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the episode fragment reads the object from its first key.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListEpisodeItem(
          __typename = __typename!!,
          listEpisodeItem = listEpisodeItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Series variant used by Item1. It follows the same read-rewind-delegate sequence, ending in the
   * series fragment adapter.
   */
  public object OnListSeriesItem : Adapter<GetUsersScreenItemsQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed for the same reason as in the other variants: the loop above has
      // consumed the object.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSeriesItem(
          __typename = __typename!!,
          listSeriesItem = listSeriesItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Special variant used by Item1, delegating to the special fragment adapter after the rewind.
   */
  public object OnListSpecialItem : Adapter<GetUsersScreenItemsQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the special fragment reads the object from its first key.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSpecialItem(
          __typename = __typename!!,
          listSpecialItem = listSpecialItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Reads the Continue Watching section, whose only field is a nullable list of entries. Each
   * entry is buffered by obj(true) because Item2 rewinds it.
   */
  public object OnDynamicSectionContinueWatching :
      Adapter<GetUsersScreenItemsQuery.OnDynamicSectionContinueWatching> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnDynamicSectionContinueWatching {
      // A missing key and an explicit null both leave items null.
      var items: List<GetUsersScreenItemsQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nesting as the other lists: a nullable array of nullable, buffered entry objects.
          0 -> items = Item2.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUsersScreenItemsQuery.OnDynamicSectionContinueWatching(
          items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnDynamicSectionContinueWatching,
    ) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Entry of the Continue Watching list. Unlike the other entry adapters, it does not test
   * __typename. It always rewinds and reads the object as OnVideo, so onVideo is filled for every
   * entry whatever its type name.
   */
  public object Item2 : Adapter<GetUsersScreenItemsQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item2 {
      // The loop only collects __typename. The other keys are read by OnVideo and the
      // video-details fragment after the rewinds.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the obj(true) wrapper in OnDynamicSectionContinueWatching. OnVideo
      // then rewinds once more before calling the video-details fragment.
      reader.rewind()
      val onVideo = OnVideo.fromJson(reader, customScalarAdapters)

      // There is no check() here as in the branching adapters, so a missing __typename surfaces as
      // a NullPointerException from __typename!! instead of an IllegalStateException.
      return GetUsersScreenItemsQuery.Item2(
          __typename = __typename!!,
          onVideo = onVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // onVideo is always set by fromJson, so it is written after __typename with no null test.
      OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the rest of the object to the video-details fragment
   * adapter. Both Item2 and this adapter read the same buffered object in turn.
   */
  public object OnVideo : Adapter<GetUsersScreenItemsQuery.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Item2 rewound the object before calling here, and the loop above has consumed it again, so
      // one more rewind is needed before the fragment reads it.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnVideo(
          __typename = __typename!!,
          videoDetails = videoDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the video-details fields directly after __typename, in the same object.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters, value.videoDetails)
    }
  }

  /**
   * Personalized recommendations section: an optional ordering flag plus a nullable list of
   * entries, each buffered for Item3's type checks.
   */
  public object OnDynamicSectionPersonalizedRecommendations :
      Adapter<GetUsersScreenItemsQuery.OnDynamicSectionPersonalizedRecommendations> {
    /**
     * Index 0 maps to orderedList and index 1 to items in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnDynamicSectionPersonalizedRecommendations {
      var orderedList: Boolean? = null
      var items: List<GetUsersScreenItemsQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // orderedList is a nullable Boolean. A missing key and a JSON null both give null, so
          // only true or false tell that the response set it.
          0 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null and its entries may be null. Each non-null entry is buffered so
          // Item3 can rewind it.
          1 -> items = Item3.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUsersScreenItemsQuery.OnDynamicSectionPersonalizedRecommendations(
          orderedList = orderedList,
          items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnDynamicSectionPersonalizedRecommendations,
    ) {
      writer.name("orderedList")
      // NullableBooleanAdapter writes a null flag as JSON null, so the key is always present in
      // the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)

      writer.name("items")
      Item3.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Entry of the personalized recommendations list. It tests four type names: movie, video, series
   * and special. An entry of type ListEpisodeItem therefore ends up with only __typename set,
   * unlike in Item1, which also handles episodes.
   */
  public object Item3 : Adapter<GetUsersScreenItemsQuery.Item3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item3 {
      // The four variant fields use the suffix-1 model types, which are separate from those of the
      // My List section even though they delegate to the same fragment adapters.
      var __typename: String? = null
      var onListMovieItem: GetUsersScreenItemsQuery.OnListMovieItem1? = null
      var onListVideoItem: GetUsersScreenItemsQuery.OnListVideoItem1? = null
      var onListSeriesItem: GetUsersScreenItemsQuery.OnListSeriesItem1? = null
      var onListSpecialItem: GetUsersScreenItemsQuery.OnListSpecialItem1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading fails with an IllegalStateException when __typename is missing, before any variant
      // is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, __typename ListSeriesItem fails this test and the video test, then matches
      // the series test. The result is an Item3 with only onListSeriesItem and __typename set.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind is needed because the type-name pass above has consumed the object.
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the video variant.
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the series variant.
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }

      // Last check. A type name outside these four leaves every variant null.
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }
      // Returned even when no test matched, so callers must expect all four variant fields to be
      // null.
      return GetUsersScreenItemsQuery.Item3(
          __typename = __typename!!,
          onListMovieItem = onListMovieItem,
          onListVideoItem = onListVideoItem,
          onListSeriesItem = onListSeriesItem,
          onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then each non-null variant into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem1.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem1.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Movie variant for personalized recommendations. It reads the same way as OnListMovieItem but
   * produces OnListMovieItem1.
   */
  public object OnListMovieItem1 : Adapter<GetUsersScreenItemsQuery.OnListMovieItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListMovieItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Item3 already rewound the object once. This second rewind gives the movie fragment every
      // key again.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListMovieItem1(
          __typename = __typename!!,
          listMovieItem = listMovieItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Video variant for personalized recommendations: read __typename, rewind, delegate to the video
   * fragment.
   */
  public object OnListVideoItem1 : Adapter<GetUsersScreenItemsQuery.OnListVideoItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListVideoItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the video fragment reads the object from its first key.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListVideoItem1(
          __typename = __typename!!,
          listVideoItem = listVideoItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Series variant for personalized recommendations, delegating to the series fragment after the
   * rewind.
   */
  public object OnListSeriesItem1 : Adapter<GetUsersScreenItemsQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the series fragment reads the object from its first key.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSeriesItem1(
          __typename = __typename!!,
          listSeriesItem = listSeriesItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSeriesItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Special variant for personalized recommendations, delegating to the special fragment after the
   * rewind.
   */
  public object OnListSpecialItem1 : Adapter<GetUsersScreenItemsQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSpecialItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the special fragment reads the object from its first key.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSpecialItem1(
          __typename = __typename!!,
          listSpecialItem = listSpecialItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSpecialItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Trending recommendations section. Unlike the other sections, it selects __typename itself,
   * together with an optional title, an optional ordering flag and a nullable list of entries.
   */
  public object OnDynamicSectionTrendingRecommendations :
      Adapter<GetUsersScreenItemsQuery.OnDynamicSectionTrendingRecommendations> {
    /**
     * Indices 0 to 3 correspond to __typename, customTitle, orderedList and items, in that order,
     * in the when below.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("__typename", "customTitle", "orderedList", "items")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnDynamicSectionTrendingRecommendations {
      var __typename: String? = null
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetUsersScreenItemsQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads __typename again from the object ScreenItem rewound. ScreenItem's check found it
          // before choosing this section, so the key is there.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // customTitle may be absent or null, and both give null.
          1 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each non-null entry is buffered because Item4 rewinds it for its type tests.
          3 -> items = Item4.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Called from ScreenItem, this assertion always succeeds. Called on an object without
      // __typename, it would throw a NullPointerException.
      return GetUsersScreenItemsQuery.OnDynamicSectionTrendingRecommendations(
          __typename = __typename!!,
          customTitle = customTitle,
          orderedList = orderedList,
          items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnDynamicSectionTrendingRecommendations,
    ) {
      // __typename is written first, followed by the other three fields in RESPONSE_NAMES order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)

      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)

      writer.name("items")
      Item4.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Entry of the trending list. It is the only entry adapter that also recognises ListTopicItem,
   * giving five possible variants: movie, video, series, topic and special.
   */
  public object Item4 : Adapter<GetUsersScreenItemsQuery.Item4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item4 {
      // The variant fields use the suffix-2 model types, except the topic variant, which has no
      // suffix because it appears only here.
      var __typename: String? = null
      var onListMovieItem: GetUsersScreenItemsQuery.OnListMovieItem2? = null
      var onListVideoItem: GetUsersScreenItemsQuery.OnListVideoItem2? = null
      var onListSeriesItem: GetUsersScreenItemsQuery.OnListSeriesItem2? = null
      var onListTopicItem: GetUsersScreenItemsQuery.OnListTopicItem? = null
      var onListSpecialItem: GetUsersScreenItemsQuery.OnListSpecialItem2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading fails with an IllegalStateException when __typename is missing.
      check(__typename != null) {
        "__typename was not found"
      }

      // __typename ListMovieItem matches here. The later tests name other types, so only
      // onListMovieItem is set.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem2.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the video variant.
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the series variant.
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem2.fromJson(reader, customScalarAdapters)
      }

      // The topic check appears only in this adapter. A topic entry found in the personalized or
      // popular lists instead keeps only its __typename.
      if (possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the special variant.
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem2.fromJson(reader, customScalarAdapters)
      }
      // With no match, only __typename is filled and all five variants are null.
      return GetUsersScreenItemsQuery.Item4(
          __typename = __typename!!,
          onListMovieItem = onListMovieItem,
          onListVideoItem = onListVideoItem,
          onListSeriesItem = onListSeriesItem,
          onListTopicItem = onListTopicItem,
          onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then each present variant into the same object that obj(true) opened in
     * the trending section adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item4,
    ) {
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
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem2.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Movie variant for the trending list. Same steps as the other movie variants, producing
   * OnListMovieItem2.
   */
  public object OnListMovieItem2 : Adapter<GetUsersScreenItemsQuery.OnListMovieItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListMovieItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again, because Item4's rewind was consumed by the loop above.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListMovieItem2(
          __typename = __typename!!,
          listMovieItem = listMovieItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListMovieItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Video variant for the trending list, delegating to the video fragment after the rewind.
   */
  public object OnListVideoItem2 : Adapter<GetUsersScreenItemsQuery.OnListVideoItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListVideoItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the video fragment reads the object from its first key.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListVideoItem2(
          __typename = __typename!!,
          listVideoItem = listVideoItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListVideoItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Series variant for the trending list, delegating to the series fragment after the rewind.
   */
  public object OnListSeriesItem2 : Adapter<GetUsersScreenItemsQuery.OnListSeriesItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSeriesItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the series fragment reads the object from its first key.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSeriesItem2(
          __typename = __typename!!,
          listSeriesItem = listSeriesItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSeriesItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Topic variant, used only by Item4. It reads __typename, rewinds, and hands the object to the
   * topic fragment adapter.
   */
  public object OnListTopicItem : Adapter<GetUsersScreenItemsQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the topic fragment sees every key, including those skipped by the loop above.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListTopicItem(
          __typename = __typename!!,
          listTopicItem = listTopicItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The topic fragment's fields are written into the same object, right after __typename.
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Special variant for the trending list, delegating to the special fragment after the rewind.
   */
  public object OnListSpecialItem2 : Adapter<GetUsersScreenItemsQuery.OnListSpecialItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSpecialItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the special fragment reads the object from its first key.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSpecialItem2(
          __typename = __typename!!,
          listSpecialItem = listSpecialItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSpecialItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Popular recommendations section: an optional title, an optional ordering flag and a nullable
   * list of entries. Unlike the trending section, it does not select __typename itself.
   */
  public object OnDynamicSectionPopularRecommendations :
      Adapter<GetUsersScreenItemsQuery.OnDynamicSectionPopularRecommendations> {
    /**
     * Index 0 maps to customTitle, 1 to orderedList and 2 to items in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customTitle", "orderedList", "items")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnDynamicSectionPopularRecommendations {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetUsersScreenItemsQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each non-null entry is buffered so Item5 can rewind it for its type tests.
          2 -> items = Item5.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field may be null here, since none is asserted. An empty section object produces a
      // model with all three fields null.
      return GetUsersScreenItemsQuery.OnDynamicSectionPopularRecommendations(
          customTitle = customTitle,
          orderedList = orderedList,
          items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnDynamicSectionPopularRecommendations,
    ) {
      // All three keys are always written, with null values emitted as JSON null.
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)

      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)

      writer.name("items")
      Item5.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Entry of the popular list. It checks the same four type names as Item3 (movie, video, series,
   * special) but produces the suffix-3 model types.
   */
  public object Item5 : Adapter<GetUsersScreenItemsQuery.Item5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.Item5 {
      var __typename: String? = null
      var onListMovieItem: GetUsersScreenItemsQuery.OnListMovieItem3? = null
      var onListVideoItem: GetUsersScreenItemsQuery.OnListVideoItem3? = null
      var onListSeriesItem: GetUsersScreenItemsQuery.OnListSeriesItem3? = null
      var onListSpecialItem: GetUsersScreenItemsQuery.OnListSpecialItem3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading fails with an IllegalStateException when __typename is missing, before any variant
      // is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each of the four tests that follow rewinds only on a match, so an unmatched type name
      // costs no extra pass over the object.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem3.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the video variant.
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem3.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the series variant.
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem3.fromJson(reader, customScalarAdapters)
      }

      // Same check and rewind for the special variant. An episode or topic type name matches none
      // of the four tests.
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem3.fromJson(reader, customScalarAdapters)
      }
      // Built with whichever single variant matched, or with all four null when none did.
      return GetUsersScreenItemsQuery.Item5(
          __typename = __typename!!,
          onListMovieItem = onListMovieItem,
          onListVideoItem = onListVideoItem,
          onListSeriesItem = onListSeriesItem,
          onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then each present variant into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.Item5,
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
   * Movie variant for the popular list, producing OnListMovieItem3 after the usual read, rewind
   * and delegate sequence.
   */
  public object OnListMovieItem3 : Adapter<GetUsersScreenItemsQuery.OnListMovieItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListMovieItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again, because Item5's rewind was consumed by the loop above.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListMovieItem3(
          __typename = __typename!!,
          listMovieItem = listMovieItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListMovieItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Video variant for the popular list, delegating to the video fragment after the rewind.
   */
  public object OnListVideoItem3 : Adapter<GetUsersScreenItemsQuery.OnListVideoItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListVideoItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the video fragment reads the object from its first key.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListVideoItem3(
          __typename = __typename!!,
          listVideoItem = listVideoItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListVideoItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Series variant for the popular list, delegating to the series fragment after the rewind.
   */
  public object OnListSeriesItem3 : Adapter<GetUsersScreenItemsQuery.OnListSeriesItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSeriesItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the series fragment reads the object from its first key.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSeriesItem3(
          __typename = __typename!!,
          listSeriesItem = listSeriesItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSeriesItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Special variant for the popular list, delegating to the special fragment after the rewind.
   */
  public object OnListSpecialItem3 : Adapter<GetUsersScreenItemsQuery.OnListSpecialItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetUsersScreenItemsQuery.OnListSpecialItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the special fragment reads the object from its first key.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetUsersScreenItemsQuery.OnListSpecialItem3(
          __typename = __typename!!,
          listSpecialItem = listSpecialItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUsersScreenItemsQuery.OnListSpecialItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in every variant adapter, the fragment fields follow __typename in the same object,
      // with no braces of their own.
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }
}
