/*
 * Converts the recommendations query's JSON response to typed Kotlin objects and back, with one
 * adapter object for each nested selection. Reading starts at Data, which reads "screens". Screens
 * reads an id and a list of screen items. ScreenItem and Item first read "__typename". For each
 * type condition that matches, they rewind the reader and pass the same JSON object to an
 * inline-fragment adapter. The four list-item fragment adapters read "__typename", rewind once
 * more and hand the rest of the object to adapters from the fragment package. toJson walks the
 * same tree in the same order and writes only the fragment parts that are non-null.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetRecommendationsQuery
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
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

object GetRecommendationsQuery_ResponseAdapter {
  object Data : Adapter<GetRecommendationsQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so index 0 in the when
     * below means "screens"; the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("screens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.Data {
      var screens: GetRecommendationsQuery.Screens? = null

      // Reads fields until selectName returns something other than a listed index; any such result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Screens read a nested JSON object, and nullable() turns a JSON null into a
          // Kotlin null instead of handing it to Screens.
          0 -> screens = Screens.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "screens" never appeared in the object, screens is still null here and Data is built
      // with a null value.
      return GetRecommendationsQuery.Data(
          screens = screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.Data,
    ) {
      writer.name("screens")
      // Uses the same adapter chain as reading, so a null value.screens is written as JSON null.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  object Screens : Adapter<GetRecommendationsQuery.Screens> {
    /**
     * Index 0 is "id" and index 1 is "screenItems" in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.Screens {
      var id: String? = null
      var screenItems: List<GetRecommendationsQuery.ScreenItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the last nullable lets the whole array be null, list() reads
          // the array, the inner nullable lets each element be null, and obj(true) buffers each
          // element so ScreenItem can rewind inside it.
          1 -> screenItems = ScreenItem.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if "id" was absent from the response; screenItems may stay null.
      return GetRecommendationsQuery.Screens(
          id = id!!,
          screenItems = screenItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // The chain must match the one in fromJson, so that null lists and null elements round-trip
      // as JSON null.
      ScreenItem.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  object ScreenItem : Adapter<GetRecommendationsQuery.ScreenItem> {
    /**
     * Only "__typename" is read directly; every other field of a screen item comes from the inline
     * fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.ScreenItem {
      var onDynamicSectionPersonalizedRecommendations:
          GetRecommendationsQuery.OnDynamicSectionPersonalizedRecommendations? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A screen item without "__typename" cannot be typed, so reading stops with
      // IllegalStateException.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      // The check is true only when the typename is in the given set. For example,
      // "DynamicSectionPersonalizedRecommendations" parses the fragment, while any other typename
      // leaves it null.
      if (possibleTypes("DynamicSectionPersonalizedRecommendations").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        // The inline fragment reads the same object again from its start
        reader.rewind()
        onDynamicSectionPersonalizedRecommendations = OnDynamicSectionPersonalizedRecommendations.fromJson(reader, customScalarAdapters)
      }

      // The fragment property is null whenever the typename check failed above.
      return GetRecommendationsQuery.ScreenItem(
          __typename = __typename_,
              onDynamicSectionPersonalizedRecommendations = onDynamicSectionPersonalizedRecommendations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, after "__typename".
      if (value.onDynamicSectionPersonalizedRecommendations != null) {
        OnDynamicSectionPersonalizedRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPersonalizedRecommendations)
      }
    }
  }

  object OnDynamicSectionPersonalizedRecommendations : Adapter<GetRecommendationsQuery.OnDynamicSectionPersonalizedRecommendations> {
    /**
     * Index 0 is "items"; this is the only field this fragment selects itself.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.OnDynamicSectionPersonalizedRecommendations {
      var items: List<GetRecommendationsQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable-list-of-nullable-buffered-objects chain as screenItems, with obj(true)
          // buffering each element so Item can rewind inside it.
          0 -> items =
              Item.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items stays null if the key was missing.
      return GetRecommendationsQuery.OnDynamicSectionPersonalizedRecommendations(
          items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.OnDynamicSectionPersonalizedRecommendations,
    ) {
      writer.name("items")
      // Must mirror the reading chain so null lists and null elements are written as JSON null.
      Item.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Parses one recommended item and chooses which of the four list-item fragments to fill from its
   * "__typename".
   */
  object Item : Adapter<GetRecommendationsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.Item {
      var __typename: String? = null
      var onListMovieItem: GetRecommendationsQuery.OnListMovieItem? = null
      var onListVideoItem: GetRecommendationsQuery.OnListVideoItem? = null
      var onListSeriesItem: GetRecommendationsQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetRecommendationsQuery.OnListSpecialItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "__typename" stops parsing here, before any fragment is tried.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      // Each matching inline fragment reads the same object again from its start
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename_, customScalarAdapters.adapterContext, null)) {
        // Each set names a single distinct type, so at most one of the four checks passes. For
        // example, "ListVideoItem" fills only onListVideoItem and leaves the other three null; an
        // unknown typename leaves all four null.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // The result always carries the typename, even when no fragment matched.
      return GetRecommendationsQuery.Item(
          __typename = __typename_,
          onListMovieItem = onListMovieItem,
          onListVideoItem = onListVideoItem,
          onListSeriesItem = onListSeriesItem,
          onListSpecialItem = onListSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the fragment that was read is written, and its fields follow "__typename" in the same
      // object.
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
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
   * Wraps the movie fragment: reads the typename again, then lets the fragment adapter parse the
   * same object from its start.
   */
  object OnListMovieItem : Adapter<GetRecommendationsQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.OnListMovieItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed the object, so the reader goes back to its start before the
      // fragment adapter reads it.
      reader.rewind()
      val listMovieItem =
          ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
              customScalarAdapters)

      // __typename!! throws if the key was absent; when called from Item, the key has already been
      // seen, because Item checks for it first.
      return GetRecommendationsQuery.OnListMovieItem(
          __typename = __typename!!,
              listMovieItem = listMovieItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecommendationsQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object after "__typename".
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)

    }
  }

  /**
   * Same steps as OnListMovieItem, delegating to the video item fragment adapter.
   */
  object OnListVideoItem : Adapter<GetRecommendationsQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.OnListVideoItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is required because the loop above has already read to the end of the object.
      reader.rewind()
      val listVideoItem =
        ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return GetRecommendationsQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRecommendationsQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The video fragment's fields follow "__typename" in the same object.
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Same steps as OnListMovieItem, delegating to the series item fragment adapter.
   */
  object OnListSeriesItem : Adapter<GetRecommendationsQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.OnListSeriesItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the series fragment adapter sees the whole object, including fields after
      // "__typename".
      reader.rewind()
      val listSeriesItem =
        ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the key was missing.
      return GetRecommendationsQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRecommendationsQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Same steps as OnListMovieItem, delegating to the special item fragment adapter.
   */
  object OnListSpecialItem : Adapter<GetRecommendationsQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecommendationsQuery.OnListSpecialItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the special item fragment adapter reads the object from its start.
      reader.rewind()
      val listSpecialItem =
        ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the key was missing.
      return GetRecommendationsQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetRecommendationsQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The special item fragment's fields follow "__typename" in the same object.
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }
}
