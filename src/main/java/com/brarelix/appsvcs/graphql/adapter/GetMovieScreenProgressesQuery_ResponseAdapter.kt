/*
 * Converts the JSON response of GetMovieScreenProgressesQuery into its Kotlin model and back, with
 * one Adapter object for each nested selection. Parsing starts at Data and goes down through
 * Screens to a list of screen items. Each screen item is dispatched on its __typename to the
 * adapter for the matching branch: locations, a list, or one of three dynamic sections. Those
 * branches parse their own item lists and pass each element to a shared progress fragment adapter.
 * Polymorphic elements are read through obj(true), which buffers each object so the dispatching
 * adapters can rewind and re-read it once per matching branch, and toJson follows the same path in
 * the other direction.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieScreenProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Namespace holding every adapter of the query. The nested objects refer to each other by name, so
 * Data is the entry point for the whole response and the other objects are reached from it in
 * nesting order.
 */
object GetMovieScreenProgressesQuery_ResponseAdapter {
  /**
   * Adapter for the response root, which carries one optional screens object.
   */
  object Data : Adapter<GetMovieScreenProgressesQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, so each when branch below
     * must keep the same index as its name here.
     */
    val RESPONSE_NAMES: List<String> = listOf("screens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Data {
      // Stays null when the response has no screens field or carries null for it, and Data is then
      // built with that null rather than failing.
      var _screens: GetMovieScreenProgressesQuery.Screens? = null
      // Reads field after field until the else branch ends the loop, which happens once selectName
      // finds no further name from RESPONSE_NAMES; the order of fields in the JSON therefore does
      // not matter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // screens is a single object that may be null; obj() without buffering is enough because
          // Screens.fromJson reads straight through and never rewinds.
          0 -> _screens =
              Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieScreenProgressesQuery.Data(
        _screens
      )
    }

    /**
     * Writes only the field name and value; opening and closing the surrounding object is left to
     * the adapter that wraps Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Data) {
      writer.name("screens")
      // The nullable() wrapper writes a null screens as an explicit JSON null instead of leaving
      // the field out.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Adapter for the screens object: two required strings and an optional list of polymorphic
   * screen items.
   */
  object Screens : Adapter<GetMovieScreenProgressesQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Screens {
      var __typename: String? = null
      var id: String? = null
      // A nullable list of nullable elements, matching the nullable().list().nullable() chain that
      // reads it, so both a null list and null entries inside it are kept.
      var screenItems: List<GetMovieScreenProgressesQuery.ScreenItem?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element, so ScreenItem.fromJson can rewind it for every branch
          // check; without buffering the reader would have no copy of the element to go back to.
          2 -> screenItems =
              ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks turn a missing __typename or id into a NullPointerException, so both fields
      // are required in every screens object, while screenItems may be absent.
      return GetMovieScreenProgressesQuery.Screens(
        __typename = __typename!!,
        id = id!!,
        screenItems = screenItems
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order; screenItems goes through the same buffered
     * element adapter used for reading, so each element is written as its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Screens) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Adapter for one element of screenItems, whose shape depends on its __typename.
   */
  object ScreenItem : Adapter<GetMovieScreenProgressesQuery.ScreenItem> {
    /**
     * The first pass matches only __typename. Every other field of the element is left for the
     * branch adapters, which read it again after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.ScreenItem {
      var __typename: String? = null
      // Each check below compares __typename with a single, different type name, so at most one of
      // these five fields is set for an item. An unrecognised type leaves all five null.
      var onLocations: GetMovieScreenProgressesQuery.OnLocations? = null
      var onList: GetMovieScreenProgressesQuery.OnList? = null
      var onDynamicSectionAllMovies: GetMovieScreenProgressesQuery.OnDynamicSectionAllMovies? = null
      var onDynamicSectionMoviePreviews: GetMovieScreenProgressesQuery.OnDynamicSectionMoviePreviews? = null
      var onDynamicSectionAllMoviesFilteredByNetwork: GetMovieScreenProgressesQuery.OnDynamicSectionAllMoviesFilteredByNetwork? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No branch can be chosen without the type name, so a missing __typename fails with
      // IllegalStateException instead of producing an item with every branch empty.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // evaluate is true when __typename is among the listed possible types; the variables,
      // adapter context and null path are only passed through. Example: for __typename "List" this
      // check fails and the next one passes, so only onList is filled.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the buffered element, so the rewind goes back to its
        // first field before OnLocations reads the fields it needs; every branch below does the
        // same.
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMovies").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllMovies = OnDynamicSectionAllMovies.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionMoviePreviews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionMoviePreviews = OnDynamicSectionMoviePreviews.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMoviesFilteredByNetwork").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllMoviesFilteredByNetwork =
            OnDynamicSectionAllMoviesFilteredByNetwork.fromJson(reader, customScalarAdapters)
      }

      // After the null check __typename is smart-cast to non-null, so no !! is needed here, unlike
      // in the adapters that do not dispatch.
      return GetMovieScreenProgressesQuery.ScreenItem(
        __typename = __typename,
        onLocations = onLocations,
        onList = onList,
        onDynamicSectionAllMovies = onDynamicSectionAllMovies,
        onDynamicSectionMoviePreviews = onDynamicSectionMoviePreviews,
        onDynamicSectionAllMoviesFilteredByNetwork = onDynamicSectionAllMoviesFilteredByNetwork
      )
    }

    /**
     * Writes __typename and then the fields of whichever branch is set into the same JSON object,
     * so the branch fields end up next to __typename instead of inside a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null branch writes nothing, so an item of an unrecognised type is written with
      // __typename alone.
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionAllMovies != null) {
        OnDynamicSectionAllMovies.toJson(writer, customScalarAdapters, value.onDynamicSectionAllMovies)
      }
      if (value.onDynamicSectionMoviePreviews != null) {
        OnDynamicSectionMoviePreviews.toJson(writer, customScalarAdapters, value.onDynamicSectionMoviePreviews)
      }
      if (value.onDynamicSectionAllMoviesFilteredByNetwork != null) {
        OnDynamicSectionAllMoviesFilteredByNetwork.toJson(writer, customScalarAdapters, value.onDynamicSectionAllMoviesFilteredByNetwork)
      }
    }
  }

  /**
   * Reads the fields of a Locations screen item from the rewound, buffered element. __typename is
   * not in RESPONSE_NAMES because ScreenItem has already stored it.
   */
  object OnLocations : Adapter<GetMovieScreenProgressesQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf("locationId", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnLocations {
      var locationId: String? = null
      var location: GetMovieScreenProgressesQuery.Location? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // location is one plain nested object, read without buffering because Location.fromJson
          // never rewinds.
          1 -> location =
              Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // locationId is required, and a missing one throws NullPointerException through !!; location
      // may be absent or null.
      return GetMovieScreenProgressesQuery.OnLocations(
        locationId = locationId!!,
        location = location
      )
    }

    /**
     * No object is opened here. ScreenItem.toJson calls this inside its own object, so locationId
     * and location become siblings of __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnLocations) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Adapter for the location object, with a required __typename and id and an optional lists
   * object.
   */
  object Location : Adapter<GetMovieScreenProgressesQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Location {
      var __typename: String? = null
      var id: String? = null
      var lists: GetMovieScreenProgressesQuery.Lists? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // lists holds one nested object rather than an array, read through Lists with the same
          // non-buffered, nullable wrapping as location.
          2 -> lists =
              Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required through !!, and lists is passed on as read, so it is null
      // when missing.
      return GetMovieScreenProgressesQuery.Location(
        __typename = __typename!!,
        id = id!!,
        lists = lists
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; a null lists becomes an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Adapter for the lists object: a required __typename and id and a nullable array of polymorphic
   * items.
   */
  object Lists : Adapter<GetMovieScreenProgressesQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Lists {
      var __typename: String? = null
      var id: String? = null
      var items: List<GetMovieScreenProgressesQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because Item.fromJson reads __typename first
          // and then rewinds once for each matching branch.
          2 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with __typename and id but no items field yields Lists with items null,
      // while an empty array yields an empty list instead.
      return GetMovieScreenProgressesQuery.Lists(
        __typename = __typename!!,
        id = id!!,
        items = items
      )
    }

    /**
     * Writes __typename, id and items in that order; items is written element by element through
     * the buffered Item adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Lists) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one element of Lists.items, dispatched on __typename to one of six list-item
   * branches.
   */
  object Item : Adapter<GetMovieScreenProgressesQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Item {
      var __typename: String? = null
      // There is one field for each possible branch. Each check below tests a single distinct
      // type, so at most one field is set and the rest stay null.
      var onListFeatureItem: GetMovieScreenProgressesQuery.OnListFeatureItem? = null
      var onListMovieItem: GetMovieScreenProgressesQuery.OnListMovieItem? = null
      var onListVideoItem: GetMovieScreenProgressesQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetMovieScreenProgressesQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetMovieScreenProgressesQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetMovieScreenProgressesQuery.OnListSpecialItem? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops parsing with IllegalStateException, because none of the
      // branches could be chosen without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: for __typename "ListMovieItem" this check fails and the next one passes. After a
      // rewind OnListMovieItem reads the whole element again, and the four later checks all fail.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This rewinds the buffered element that the loop above consumed. Without it, the branch
        // adapter would start at the end of the object and find no fields.
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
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

      // __typename is non-null here by smart cast after the check, and the six branch fields are
      // passed on as they were set.
      return GetMovieScreenProgressesQuery.Item(
        __typename = __typename,
        onListFeatureItem = onListFeatureItem,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then the non-null branch into the same object; a null branch writes
     * nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListFeatureItem != null) {
        OnListFeatureItem.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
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
   * Branch adapter for ListFeatureItem elements. It reads __typename itself and then hands the
   * whole element to the shared ListFeatureItemProgress fragment adapter.
   */
  object OnListFeatureItem : Adapter<GetMovieScreenProgressesQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListFeatureItem {
      var __typename: String? = null
      // This loop reads through the element to find __typename, which is why a rewind is needed
      // before the fragment adapter can read from the start.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The caller must supply a reader that can rewind, as Item.fromJson does by reading elements
      // through obj(true).
      reader.rewind()
      val listFeatureItemProgress =
          ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the element has no __typename. When this
      // adapter is reached through Item.fromJson, that check has already passed.
      return GetMovieScreenProgressesQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItemProgress = listFeatureItemProgress
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into the same
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListFeatureItemProgressImpl_ResponseAdapter.ListFeatureItemProgress.toJson(writer, customScalarAdapters, value.listFeatureItemProgress)
    }
  }

  /**
   * Uses the same two passes as OnListFeatureItem: find __typename, rewind, then hand the element
   * to the ListMovieItemProgress fragment adapter.
   */
  object OnListMovieItem : Adapter<GetMovieScreenProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListMovieItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter sees the element's fields from the start, including the
      // ones the loop above passed over.
      reader.rewind()
      val listMovieItemProgress =
          ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)

      // __typename is required here through !!, and the fragment result is stored beside it.
      return GetMovieScreenProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    /**
     * The fragment's fields go into the same object as __typename, with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Branch adapter for ListVideoItem elements, pairing __typename with the result of the
   * ListVideoItemProgress fragment adapter.
   */
  object OnListVideoItem : Adapter<GetMovieScreenProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListVideoItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind is needed because the __typename loop has already consumed the buffered
      // element.
      reader.rewind()
      val listVideoItemProgress =
          ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Branch adapter for ListEpisodeItem elements, built in the same two passes and ending in the
   * ListEpisodeItemProgress fragment adapter.
   */
  object OnListEpisodeItem : Adapter<GetMovieScreenProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the element so the episode fragment adapter can read every field
      // it selects.
      reader.rewind()
      val listEpisodeItemProgress =
          ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Branch adapter for ListSeriesItem elements, delegating the element body to the
   * ListSeriesItemProgress fragment adapter.
   */
  object OnListSeriesItem : Adapter<GetMovieScreenProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListSeriesItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered element before delegation; without the rewind the fragment adapter
      // would begin past the last field.
      reader.rewind()
      val listSeriesItemProgress =
          ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Branch adapter for ListSpecialItem elements, delegating the element body to the
   * ListSpecialItemProgress fragment adapter.
   */
  object OnListSpecialItem : Adapter<GetMovieScreenProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListSpecialItem {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the special-item fragment adapter reads the element from its first field.
      reader.rewind()
      val listSpecialItemProgress =
          ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }

  /**
   * Reads the listId and items of a List screen item from the rewound, buffered element handed
   * over by ScreenItem.fromJson.
   */
  object OnList : Adapter<GetMovieScreenProgressesQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf("listId", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnList {
      var listId: String? = null
      var items: List<GetMovieScreenProgressesQuery.Item1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          // items uses Item1, not Item. Item1 has no ListFeatureItem branch, so a ListFeatureItem
          // element inside a List screen item keeps only its __typename.
          1 -> items =
              Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // listId is required through !!, and items stays null if it is absent.
      return GetMovieScreenProgressesQuery.OnList(
        listId = listId!!,
        items = items
      )
    }

    /**
     * Writes listId and items into the enclosing screen-item object, next to the __typename
     * written by ScreenItem.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one element of OnList.items, dispatched on __typename to five branches; unlike
   * Item it has no ListFeatureItem check.
   */
  object Item1 : Adapter<GetMovieScreenProgressesQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Item1 {
      var __typename: String? = null
      var onListMovieItem: GetMovieScreenProgressesQuery.OnListMovieItem1? = null
      var onListVideoItem: GetMovieScreenProgressesQuery.OnListVideoItem1? = null
      var onListEpisodeItem: GetMovieScreenProgressesQuery.OnListEpisodeItem1? = null
      var onListSeriesItem: GetMovieScreenProgressesQuery.OnListSeriesItem1? = null
      var onListSpecialItem: GetMovieScreenProgressesQuery.OnListSpecialItem1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails with IllegalStateException, the same rule as in Item.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each match rewinds and passes the element to the numbered branch adapters
      // (OnListMovieItem1 and the rest), which return the numbered model types.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }

      // An unmatched type, including ListFeatureItem, yields an Item1 with __typename set and all
      // five branches null.
      return GetMovieScreenProgressesQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then the single non-null branch, if there is one, into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Same steps as OnListMovieItem but returning OnListMovieItem1; both use the
   * ListMovieItemProgress fragment adapter, so the two list paths share fragment parsing.
   */
  object OnListMovieItem1 : Adapter<GetMovieScreenProgressesQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListMovieItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the element that Item1.fromJson rewound and this loop consumed, so the fragment
      // adapter starts at the first field.
      reader.rewind()
      val listMovieItemProgress =
          ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListMovieItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Counterpart of OnListVideoItem for Item1 elements, using the same ListVideoItemProgress
   * fragment adapter.
   */
  object OnListVideoItem1 : Adapter<GetMovieScreenProgressesQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListVideoItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed for the same reason as in OnListVideoItem: the loop has read through
      // the element.
      reader.rewind()
      val listVideoItemProgress =
          ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListVideoItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Counterpart of OnListEpisodeItem for Item1 elements, using the same ListEpisodeItemProgress
   * fragment adapter.
   */
  object OnListEpisodeItem1 : Adapter<GetMovieScreenProgressesQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before handing the element to the episode fragment adapter.
      reader.rewind()
      val listEpisodeItemProgress =
          ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListEpisodeItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Counterpart of OnListSeriesItem for Item1 elements, using the same ListSeriesItemProgress
   * fragment adapter.
   */
  object OnListSeriesItem1 : Adapter<GetMovieScreenProgressesQuery.OnListSeriesItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before handing the element to the series fragment adapter.
      reader.rewind()
      val listSeriesItemProgress =
          ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListSeriesItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Counterpart of OnListSpecialItem for Item1 elements, using the same ListSpecialItemProgress
   * fragment adapter.
   */
  object OnListSpecialItem1 : Adapter<GetMovieScreenProgressesQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnListSpecialItem1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before handing the element to the special-item fragment adapter.
      reader.rewind()
      val listSpecialItemProgress =
          ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)

      return GetMovieScreenProgressesQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnListSpecialItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }

  /**
   * Reads the items of a DynamicSectionAllMovies screen item; the section's __typename is already
   * held by ScreenItem.
   */
  object OnDynamicSectionAllMovies : Adapter<GetMovieScreenProgressesQuery.OnDynamicSectionAllMovies> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnDynamicSectionAllMovies {
      var items: List<GetMovieScreenProgressesQuery.Item2?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered with obj(true) because Item2.fromJson rewinds each one before
          // handing it to the fragment adapter.
          0 -> items =
              Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is required, so an object without items yields items = null.
      return GetMovieScreenProgressesQuery.OnDynamicSectionAllMovies(
        items = items
      )
    }

    /**
     * Writes only items into the enclosing screen-item object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnDynamicSectionAllMovies) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Element adapter with no type dispatch: every element, whatever its __typename, is parsed by
   * the MoviePreviewProgress fragment adapter.
   */
  object Item2 : Adapter<GetMovieScreenProgressesQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Item2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered element so the fragment adapter reads it from its first field.
      reader.rewind()
      val moviePreviewProgress =
          MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)

      // Unlike Item, a missing __typename shows up as a NullPointerException from !! rather than
      // as an IllegalStateException.
      return GetMovieScreenProgressesQuery.Item2(
        __typename = __typename!!,
        moviePreviewProgress = moviePreviewProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same element object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Item2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
    }
  }

  /**
   * Reads the items of a DynamicSectionMoviePreviews screen item into Item3 elements.
   */
  object OnDynamicSectionMoviePreviews : Adapter<GetMovieScreenProgressesQuery.OnDynamicSectionMoviePreviews> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnDynamicSectionMoviePreviews {
      var items: List<GetMovieScreenProgressesQuery.Item3?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered elements let Item3.fromJson rewind each one before the fragment adapter reads
          // it.
          0 -> items =
              Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieScreenProgressesQuery.OnDynamicSectionMoviePreviews(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnDynamicSectionMoviePreviews) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Element adapter that, unlike Item2 and Item4, parses every element with the
   * VideoPreviewProgress fragment adapter, again with no type check.
   */
  object Item3 : Adapter<GetMovieScreenProgressesQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Item3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the video preview fragment adapter reads the element from the start.
      reader.rewind()
      val videoPreviewProgress =
          VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.fromJson(reader, customScalarAdapters)

      // __typename is required through !!, and the fragment result is stored next to it.
      return GetMovieScreenProgressesQuery.Item3(
        __typename = __typename!!,
        videoPreviewProgress = videoPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Item3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoPreviewProgressImpl_ResponseAdapter.VideoPreviewProgress.toJson(writer, customScalarAdapters, value.videoPreviewProgress)
    }
  }

  /**
   * Reads the items of a DynamicSectionAllMoviesFilteredByNetwork screen item into Item4 elements.
   */
  object OnDynamicSectionAllMoviesFilteredByNetwork : Adapter<GetMovieScreenProgressesQuery.OnDynamicSectionAllMoviesFilteredByNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.OnDynamicSectionAllMoviesFilteredByNetwork {
      var items: List<GetMovieScreenProgressesQuery.Item4?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered for the same reason as in OnDynamicSectionAllMovies:
          // Item4.fromJson rewinds each one.
          0 -> items =
              Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieScreenProgressesQuery.OnDynamicSectionAllMoviesFilteredByNetwork(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.OnDynamicSectionAllMoviesFilteredByNetwork) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Same as Item2 but with its own model type: each element goes to the MoviePreviewProgress
   * fragment adapter without any type check.
   */
  object Item4 : Adapter<GetMovieScreenProgressesQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieScreenProgressesQuery.Item4 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the consumed element before the shared movie preview fragment adapter reads it.
      reader.rewind()
      val moviePreviewProgress =
          MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException through !!.
      return GetMovieScreenProgressesQuery.Item4(
        __typename = __typename!!,
        moviePreviewProgress = moviePreviewProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same element object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieScreenProgressesQuery.Item4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
    }
  }
}
