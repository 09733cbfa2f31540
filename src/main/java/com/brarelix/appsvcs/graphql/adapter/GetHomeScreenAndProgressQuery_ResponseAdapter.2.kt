package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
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
 * Adapters that convert GetHomeScreenAndProgressQuery response objects to and from JSON. fromJson
 * needs __typename to decide which inline fragments to parse, and toJson writes __typename first,
 * then each present fragment.
 */
public object GetHomeScreenAndProgressQuery_ResponseAdapter {
  /**
   * Polymorphic item with seven possible inline fragments. Callers must give it a reader that
   * supports rewind, because fromJson reads the same object once for __typename and again for each
   * matching fragment.
   */
  public object Item1 : Adapter<GetHomeScreenAndProgressQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then parses each fragment whose type condition matches it. Fragments
     * that do not match stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Item1 {
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenAndProgressQuery.OnListMovieItem1? = null
      var onListVideoItem: GetHomeScreenAndProgressQuery.OnListVideoItem1? = null
      var onListEpisodeItem: GetHomeScreenAndProgressQuery.OnListEpisodeItem1? = null
      var onListSeriesItem: GetHomeScreenAndProgressQuery.OnListSeriesItem1? = null
      var onListTopicItem: GetHomeScreenAndProgressQuery.OnListTopicItem1? = null
      var onListSpecialItem: GetHomeScreenAndProgressQuery.OnListSpecialItem1? = null
      var onListFeatureItem: GetHomeScreenAndProgressQuery.OnListFeatureItem1? = null

      // Only __typename is selected here, and any index other than 0 ends the loop. Fragment
      // fields are read later, after rewinding, so this pass is only needed to learn the concrete
      // type.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without __typename throws IllegalStateException here rather than
      // returning a value with no type to match fragments against.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each type condition is tested independently, so more than one fragment can be filled when
      // __typename matches several. A type outside all seven leaves every fragment null, and the
      // object keeps only its __typename. For example, "ListMovieItem" fills onListMovieItem and
      // leaves the other six null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListMovieItem` selection)
        reader.rewind()
        // rewind() returns the reader to the start of the current object, so each fragment adapter
        // reads every field from the beginning. This only works if the reader buffered the object,
        // as Item.obj(true) in Lists does for its elements.
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListVideoItem` selection)
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListEpisodeItem` selection)
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListSeriesItem` selection)
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListTopicItem` selection)
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListSpecialItem` selection)
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListFeatureItem` selection)
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }

      // __typename has passed the check above, so it is smart-cast to non-null here.
      return GetHomeScreenAndProgressQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem,
        onListFeatureItem = onListFeatureItem
      )
    }

    /**
     * Writes fields into an object the caller has already opened. No beginObject or endObject is
     * called here, so fragment fields land beside __typename in the same JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Item1,
    ) {
      // __typename is written before any fragment, so a reader that reads this output back finds
      // it during the first pass.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes its own fields in turn. A field selected by two fragments
      // that are both non-null is written twice. The order of these calls sets the order of fields
      // in the output.
      if (value.onListMovieItem != null) {
        OnListMovieItem1.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem1.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem1.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem1.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Same pattern as Item1, with four type conditions: Series, Special, Movie and Episode. These
   * map to OnSeries, OnSpecial, OnMovie and OnEpisode.
   */
  public object Item2 : Adapter<GetHomeScreenAndProgressQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Item2 {
      var __typename: String? = null
      var onSeries: GetHomeScreenAndProgressQuery.OnSeries? = null
      var onSpecial: GetHomeScreenAndProgressQuery.OnSpecial? = null
      var onMovie: GetHomeScreenAndProgressQuery.OnMovie? = null
      var onEpisode: GetHomeScreenAndProgressQuery.OnEpisode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // As in Item1, several conditions may match. Each match rewinds and parses the whole object
      // again.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Series` selection)
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Special` selection)
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Movie` selection)
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Episode` selection)
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      return GetHomeScreenAndProgressQuery.Item2(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

  /**
   * Same four type conditions as Item2, but the fragments map to the OnSeries1, OnSpecial1,
   * OnMovie1 and OnEpisode1 adapters.
   */
  public object Item3 : Adapter<GetHomeScreenAndProgressQuery.Item3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Item3 {
      var __typename: String? = null
      var onSeries: GetHomeScreenAndProgressQuery.OnSeries1? = null
      var onSpecial: GetHomeScreenAndProgressQuery.OnSpecial1? = null
      var onMovie: GetHomeScreenAndProgressQuery.OnMovie1? = null
      var onEpisode: GetHomeScreenAndProgressQuery.OnEpisode1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Series` selection)
        reader.rewind()
        onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Special` selection)
        reader.rewind()
        onSpecial = OnSpecial1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Movie` selection)
        reader.rewind()
        onMovie = OnMovie1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Episode` selection)
        reader.rewind()
        onEpisode = OnEpisode1.fromJson(reader, customScalarAdapters)
      }

      return GetHomeScreenAndProgressQuery.Item3(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial1.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie1.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode1.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

  /**
   * Same four type conditions as Item2, but the fragments map to the OnSeries2, OnSpecial2,
   * OnMovie2 and OnEpisode2 adapters.
   */
  public object Item4 : Adapter<GetHomeScreenAndProgressQuery.Item4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Item4 {
      var __typename: String? = null
      var onSeries: GetHomeScreenAndProgressQuery.OnSeries2? = null
      var onSpecial: GetHomeScreenAndProgressQuery.OnSpecial2? = null
      var onMovie: GetHomeScreenAndProgressQuery.OnMovie2? = null
      var onEpisode: GetHomeScreenAndProgressQuery.OnEpisode2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Series` selection)
        reader.rewind()
        onSeries = OnSeries2.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Special` selection)
        reader.rewind()
        onSpecial = OnSpecial2.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Movie` selection)
        reader.rewind()
        onMovie = OnMovie2.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on Episode` selection)
        reader.rewind()
        onEpisode = OnEpisode2.fromJson(reader, customScalarAdapters)
      }

      return GetHomeScreenAndProgressQuery.Item4(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Item4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries2.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial2.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie2.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode2.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

  /**
   * Adapter for a list object: a required id, optional display strings and flags, and a nullable
   * list of nullable polymorphic items.
   */
  public object Lists : Adapter<GetHomeScreenAndProgressQuery.Lists> {
    /**
     * Each name's position is the index returned by selectName and matched in fromJson. Reordering
     * this list without changing the when branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "subtitle", "title",
        "directPlay", "continuouslyPlay", "listType", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Lists {
      var id: String? = null
      var displayTitle: String? = null
      var subtitle: String? = null
      var title: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var listType: String? = null
      // All of these start as null. Fields missing from the response stay null, and only id is
      // checked before construction.
      var items: List<GetHomeScreenAndProgressQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the element adapter can rewind and read fragment
          // fields again. Elements may be null, and the whole list may be null. For example,
          // [item, null, item] yields a three-element list with a null in the middle.
          7 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only field read with a non-null adapter. If the response lacks it, `id!!` throws
      // NullPointerException instead of building Lists. Every other field may be absent or null
      // and passes through as null.
      return GetHomeScreenAndProgressQuery.Lists(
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
     * Writes every field, including nulls, in the same order as RESPONSE_NAMES. A null value is
     * written as an explicit JSON null, not left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Lists,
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
      // Must use the same adapter chain as fromJson, so a null list and null elements are written
      // back as JSON nulls.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
