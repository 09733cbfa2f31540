/*
 * Converts the JSON response of HasSeriesScreenContentQuery to and from its Kotlin model classes,
 * with one Adapter object per level of the selection. Parsing enters at Data and descends through
 * Screens to each ScreenItem, then into location lists, plain lists or dynamic sections, down to
 * per-entry id fields. Each fromJson loops on selectName over its RESPONSE_NAMES, keeps what it
 * finds in locals and builds the model at the end. Levels that depend on __typename read the type
 * name, rewind the reader and re-read the same object with the matching fragment adapters, which
 * works only because their parents read them through obj(true). toJson mirrors this by writing a
 * level's own names and letting fragment adapters append their fields into the same open object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.HasSeriesScreenContentQuery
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
 * Groups one stateless Adapter per level of the query result, so the same object can serve any
 * number of reads and writes; all working state lives in the reader, the writer and method locals.
 */
object HasSeriesScreenContentQuery_ResponseAdapter {
  /**
   * Root adapter that reads and writes the single screens field of the response data.
   */
  object Data : Adapter<HasSeriesScreenContentQuery.Data> {
    /**
     * Names that selectName matches against; the index of a match picks the branch in fromJson, so
     * this list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("screens")

    /**
     * Reads the root object's fields until selectName reports no more. A missing screens name and
     * an explicit JSON null both leave screens as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Data {
      var _screens: HasSeriesScreenContentQuery.Screens? = null
      loop@ while (true) {
        // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
        // names, which falls into the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Screens.fromJson, and nullable()
          // turns a JSON null into a Kotlin null without calling Screens at all.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.Data(
        screens = _screens)
    }

    /**
     * Writes only the field names and values; the surrounding beginObject and endObject come from
     * the caller, as they do for every adapter in this object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Data,
    ) {
      writer.name("screens")
      // Writes a JSON null when value.screens is null, otherwise a nested object produced by
      // Screens.toJson.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Maps the screens object: a required id string plus an optional list of screen items whose
   * shape depends on their type.
   */
  object Screens : Adapter<HasSeriesScreenContentQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Screens {
      var _id: String? = null
      var _screenItems: List<HasSeriesScreenContentQuery.ScreenItem?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose elements may be null. For example, [null, {...}] yields a
          // two-element list whose first entry is null. obj(true) buffers each element object so
          // that ScreenItem.fromJson can rewind it.
          1 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id must have appeared in the JSON. If it was absent, the !! throws a NullPointerException
      // and the whole parse fails, whereas screenItems may stay null.
      return HasSeriesScreenContentQuery.Screens(
        id = _id!!,
        screenItems = _screenItems)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // Uses the same adapter chain as fromJson, so the written shape is the one fromJson accepts.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Decodes one screen item whose concrete shape depends on __typename. It is reached only through
   * obj(true), which supplies the buffered reader that its rewind calls need.
   */
  object ScreenItem : Adapter<HasSeriesScreenContentQuery.ScreenItem> {
    /**
     * Only __typename is read in the first pass. Every other field is skipped by selectName and is
     * picked up later by the fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.ScreenItem {
      // There is one slot per fragment; each stays null unless __typename matches that fragment's
      // type below.
      var _onLocations: HasSeriesScreenContentQuery.OnLocations? = null
      var _onList: HasSeriesScreenContentQuery.OnList? = null
      var _onDynamicSectionAllSeries: HasSeriesScreenContentQuery.OnDynamicSectionAllSeries? = null
      var _onDynamicSectionShowsSpecialsPreviews: HasSeriesScreenContentQuery.OnDynamicSectionShowsSpecialsPreviews? = null
      var _onDynamicSectionAllSeriesAndSpecials: HasSeriesScreenContentQuery.OnDynamicSectionAllSeriesAndSpecials? = null
      var _onDynamicSectionAllShowsFilteredByGenre: HasSeriesScreenContentQuery.OnDynamicSectionAllShowsFilteredByGenre? = null
      var __typename: String? = null
      // The first pass captures __typename wherever it sits among the item's fields, because
      // selectName matches names in any order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An item cannot be decoded without its type name, so its absence aborts the parse with
      // IllegalStateException rather than returning an item with no fragment.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each check names one concrete type, so a given __typename satisfies at most one of the
      // six. For "List", only the OnList branch runs and the other five slots stay null; a type
      // name not listed here leaves all six null.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        // OnLocations reads locationId and location from the rewound object and skips the rest,
        // including __typename.
        _onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        // OnList re-reads the same buffered object, this time for listId and items.
        _onList = OnList.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        // OnDynamicSectionAllSeries needs only the items array from the rewound object.
        _onDynamicSectionAllSeries = OnDynamicSectionAllSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionShowsSpecialsPreviews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onDynamicSectionShowsSpecialsPreviews = OnDynamicSectionShowsSpecialsPreviews.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllSeriesAndSpecials").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onDynamicSectionAllSeriesAndSpecials = OnDynamicSectionAllSeriesAndSpecials.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllShowsFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onDynamicSectionAllShowsFilteredByGenre = OnDynamicSectionAllShowsFilteredByGenre.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to String here because the null case threw above; the fragment
      // slots carry whatever branch matched.
      return HasSeriesScreenContentQuery.ScreenItem(
        __typename = __typename,
        onLocations = _onLocations,
        onList = _onList,
        onDynamicSectionAllSeries = _onDynamicSectionAllSeries,
        onDynamicSectionShowsSpecialsPreviews = _onDynamicSectionShowsSpecialsPreviews,
        onDynamicSectionAllSeriesAndSpecials = _onDynamicSectionAllSeriesAndSpecials,
        onDynamicSectionAllShowsFilteredByGenre = _onDynamicSectionAllShowsFilteredByGenre)
    }

    /**
     * Writes __typename first, then lets each non-null fragment append its names into the same
     * object. A "Locations" item with its fragment set writes one object holding __typename,
     * locationId and location.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments write nothing, so an item of an unlisted type is written as just its
      // __typename.
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionAllSeries != null) {
        OnDynamicSectionAllSeries.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSeries)
      }
      if (value.onDynamicSectionShowsSpecialsPreviews != null) {
        OnDynamicSectionShowsSpecialsPreviews.toJson(writer, customScalarAdapters, value.onDynamicSectionShowsSpecialsPreviews)
      }
      if (value.onDynamicSectionAllSeriesAndSpecials != null) {
        OnDynamicSectionAllSeriesAndSpecials.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSeriesAndSpecials)
      }
      if (value.onDynamicSectionAllShowsFilteredByGenre != null) {
        OnDynamicSectionAllShowsFilteredByGenre.toJson(writer, customScalarAdapters, value.onDynamicSectionAllShowsFilteredByGenre)
      }
    }
  }

  /**
   * Reads the fields that the Locations fragment selects from an already open, rewound item
   * object; it neither begins nor ends that object itself.
   */
  object OnLocations : Adapter<HasSeriesScreenContentQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf("locationId", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnLocations {
      var _locationId: String? = null
      var _location: HasSeriesScreenContentQuery.Location? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Location has no type switch and never rewinds, so a plain obj() without buffering is
          // enough here.
          1 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // locationId is required and its absence throws from the !!, while a missing or null
      // location is kept as null.
      return HasSeriesScreenContentQuery.OnLocations(
        locationId = _locationId!!,
        location = _location)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnLocations,
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Holds a location's required id and an optional lists object, both read in a single pass.
   */
  object Location : Adapter<HasSeriesScreenContentQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Location {
      var _id: String? = null
      var _lists: HasSeriesScreenContentQuery.Lists? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Lists is entered through an unbuffered obj(); buffering starts one level down, at its
          // items.
          1 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws NullPointerException from the !!; lists may be null.
      return HasSeriesScreenContentQuery.Location(
        id = _id!!,
        lists = _lists)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Carries a required id and a nullable array of entries whose type is decided per element by
   * Item.
   */
  object Lists : Adapter<HasSeriesScreenContentQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Lists {
      var _id: String? = null
      var _items: List<HasSeriesScreenContentQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because Item.fromJson reads __typename and
          // then rewinds. The two nullable() calls let both the array and any element in it be
          // null.
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fails with NullPointerException when id was absent; a missing items array stays null.
      return HasSeriesScreenContentQuery.Lists(
        id = _id!!,
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Lists,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // Writes items through the same chain as fromJson, so each element becomes its own object
      // that starts with __typename.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Resolves a list entry into one of seven typed fragments by __typename, using the same two-pass
   * read as ScreenItem: type name first, then a rewind for the matching fragment.
   */
  object Item : Adapter<HasSeriesScreenContentQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item {
      var _onListFeatureItem: HasSeriesScreenContentQuery.OnListFeatureItem? = null
      var _onListMovieItem: HasSeriesScreenContentQuery.OnListMovieItem? = null
      var _onListVideoItem: HasSeriesScreenContentQuery.OnListVideoItem? = null
      var _onListEpisodeItem: HasSeriesScreenContentQuery.OnListEpisodeItem? = null
      var _onListSeriesItem: HasSeriesScreenContentQuery.OnListSeriesItem? = null
      var _onListTopicItem: HasSeriesScreenContentQuery.OnListTopicItem? = null
      var _onListSpecialItem: HasSeriesScreenContentQuery.OnListSpecialItem? = null
      // Holds the type name from the first pass; it may follow other fields in the JSON because
      // selectName matches names in any order.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename no fragment can be chosen, so the parse fails here rather than
      // returning an untyped item.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // For __typename "ListSeriesItem", only the fifth check passes, so the result has
      // onListSeriesItem set and every other fragment null.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // The type name is always kept alongside the fragments, so callers can still see the type of
      // an entry for which no fragment matched.
      return HasSeriesScreenContentQuery.Item(
        __typename = __typename,
        onListFeatureItem = _onListFeatureItem,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem)
    }

    /**
     * Emits __typename and then the fields of whichever fragment is set. Each fragment here writes
     * only an id, so an entry is written as, for example,
     * {"__typename":"ListEpisodeItem","id":"e7"}.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item,
    ) {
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
      if (value.onListTopicItem != null) {
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Reads the id selected on a ListFeatureItem entry from the rewound item object; a missing id
   * throws from the !! in the return.
   */
  object OnListFeatureItem : Adapter<HasSeriesScreenContentQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListFeatureItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListFeatureItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListFeatureItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Uses the same single-field read as OnListFeatureItem, for ListMovieItem entries reached
   * through Lists. OnListMovieItem1 serves the OnList path separately.
   */
  object OnListMovieItem : Adapter<HasSeriesScreenContentQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListMovieItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListMovieItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListMovieItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the required id of a ListVideoItem entry in the Lists path.
   */
  object OnListVideoItem : Adapter<HasSeriesScreenContentQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListVideoItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListVideoItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListVideoItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the required id of a ListEpisodeItem entry in the Lists path.
   */
  object OnListEpisodeItem : Adapter<HasSeriesScreenContentQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListEpisodeItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListEpisodeItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListEpisodeItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the required id of a ListSeriesItem entry in the Lists path.
   */
  object OnListSeriesItem : Adapter<HasSeriesScreenContentQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListSeriesItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListSeriesItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListSeriesItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the required id of a ListTopicItem entry in the Lists path.
   */
  object OnListTopicItem : Adapter<HasSeriesScreenContentQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListTopicItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListTopicItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListTopicItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the required id of a ListSpecialItem entry in the Lists path; like its siblings, it
   * throws when id is absent.
   */
  object OnListSpecialItem : Adapter<HasSeriesScreenContentQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListSpecialItem {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListSpecialItem(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListSpecialItem,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Handles a screen item of type List, which has a required listId and a nullable array of Item1
   * entries. It is reached after ScreenItem has rewound the item.
   */
  object OnList : Adapter<HasSeriesScreenContentQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf("listId", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnList {
      var _listId: String? = null
      var _items: List<HasSeriesScreenContentQuery.Item1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Item1, not Item, decodes these entries because this branch selects different fields
          // for feature entries. Item1 also rewinds, so its elements must be buffered through
          // obj(true).
          1 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // listId is mandatory and throws when absent; items may be null.
      return HasSeriesScreenContentQuery.OnList(
        listId = _listId!!,
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnList,
    ) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("items")
      // Writes items back through the same Item1 chain, so each element becomes a full object with
      // its __typename.
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Resolves entries of a List screen item. It tests the same seven type names as Item, but maps
   * ListFeatureItem to OnListFeatureItem1, which reads a nested doc instead of an id.
   */
  object Item1 : Adapter<HasSeriesScreenContentQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item1 {
      var _onListMovieItem: HasSeriesScreenContentQuery.OnListMovieItem1? = null
      var _onListVideoItem: HasSeriesScreenContentQuery.OnListVideoItem1? = null
      var _onListEpisodeItem: HasSeriesScreenContentQuery.OnListEpisodeItem1? = null
      var _onListSeriesItem: HasSeriesScreenContentQuery.OnListSeriesItem1? = null
      var _onListTopicItem: HasSeriesScreenContentQuery.OnListTopicItem1? = null
      var _onListSpecialItem: HasSeriesScreenContentQuery.OnListSpecialItem1? = null
      var _onListFeatureItem: HasSeriesScreenContentQuery.OnListFeatureItem1? = null
      // Type name from the first pass; the fragment checks below depend on it.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Stops the parse when the entry carries no type name, because no fragment can then be
      // picked.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each check names a single type, so at most one passes, and reordering the checks would not
      // change the result.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }
      // A ListFeatureItem entry is re-read by OnListFeatureItem1, which descends into a nested doc
      // object; that object is buffered in turn so that Doc can rewind as well.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }
      // Unmatched type names produce an Item1 whose fragment slots are all null.
      return HasSeriesScreenContentQuery.Item1(
        __typename = __typename,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem,
        onListFeatureItem = _onListFeatureItem)
    }

    /**
     * Mirrors fromJson: __typename comes first, then the fields of the set fragment are appended
     * to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item1,
    ) {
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
      if (value.onListTopicItem != null) {
        OnListTopicItem1.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
      // A feature entry writes a doc object here rather than an id.
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Reads only the id of a ListMovieItem entry in the List path; a missing id throws from the !!.
   */
  object OnListMovieItem1 : Adapter<HasSeriesScreenContentQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListMovieItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListMovieItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListMovieItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads only the id of a ListVideoItem entry in the List path.
   */
  object OnListVideoItem1 : Adapter<HasSeriesScreenContentQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListVideoItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListVideoItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListVideoItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads only the id of a ListEpisodeItem entry in the List path.
   */
  object OnListEpisodeItem1 : Adapter<HasSeriesScreenContentQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListEpisodeItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListEpisodeItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListEpisodeItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads only the id of a ListSeriesItem entry in the List path.
   */
  object OnListSeriesItem1 : Adapter<HasSeriesScreenContentQuery.OnListSeriesItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListSeriesItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListSeriesItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListSeriesItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads only the id of a ListTopicItem entry in the List path.
   */
  object OnListTopicItem1 : Adapter<HasSeriesScreenContentQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListTopicItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListTopicItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListTopicItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads only the id of a ListSpecialItem entry in the List path.
   */
  object OnListSpecialItem1 : Adapter<HasSeriesScreenContentQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListSpecialItem1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListSpecialItem1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListSpecialItem1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Decodes a ListFeatureItem in the List path by reading its doc object. Unlike the other entry
   * types it has no required id, so a missing doc simply yields null.
   */
  object OnListFeatureItem1 : Adapter<HasSeriesScreenContentQuery.OnListFeatureItem1> {
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnListFeatureItem1 {
      var _doc: HasSeriesScreenContentQuery.Doc? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // doc is buffered with obj(true) because Doc.fromJson rewinds it for a second pass.
          0 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnListFeatureItem1(
        doc = _doc)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnListFeatureItem1,
    ) {
      writer.name("doc")
      // Writes a JSON null for a missing doc, otherwise one object holding the doc's names and its
      // feature detail.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads a document's __typename and id, then always re-reads the same buffered object as an
   * OnFeature fragment, without checking the type name.
   */
  object Doc : Adapter<HasSeriesScreenContentQuery.Doc> {
    /**
     * Both names are read in the first pass; featureDetail is skipped here and picked up by
     * OnFeature after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Doc {
      var _onFeature: HasSeriesScreenContentQuery.OnFeature? = null
      var __typename: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the buffered reader to the start of the doc object so that OnFeature sees every
      // field again. This relies on Doc being read through obj(true), as OnListFeatureItem1 does.
      reader.rewind()
      // Runs for every doc regardless of __typename, so onFeature is always set in the result; a
      // doc without featureDetail gives an OnFeature whose featureDetail is null.
      _onFeature = OnFeature.fromJson(reader, customScalarAdapters)
      // Both __typename and id are required. If either was absent, the !! throws
      // NullPointerException after the second pass has already run.
      return HasSeriesScreenContentQuery.Doc(
        __typename = __typename!!,
        id = _id!!,
        onFeature = _onFeature)
    }

    /**
     * Writes __typename and id, then appends featureDetail through OnFeature into the same object,
     * so a doc is written as one flat object with three names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Reads the nullable items array of a DynamicSectionAllSeries screen item after ScreenItem's
   * rewind.
   */
  object OnDynamicSectionAllSeries : Adapter<HasSeriesScreenContentQuery.OnDynamicSectionAllSeries> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnDynamicSectionAllSeries {
      var _items: List<HasSeriesScreenContentQuery.Item2?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item2 has no type switch, so its elements use obj() without buffering. An element
          // written as null becomes a null entry in the list.
          0 -> _items = Item2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing items name leaves the section with null items rather than an empty list.
      return HasSeriesScreenContentQuery.OnDynamicSectionAllSeries(
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnDynamicSectionAllSeries,
    ) {
      writer.name("items")
      Item2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads a required id from each all-series entry in one pass; an element object that lacks id
   * throws from the !!.
   */
  object Item2 : Adapter<HasSeriesScreenContentQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item2 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.Item2(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Has the same shape as OnDynamicSectionAllSeries, but for DynamicSectionShowsSpecialsPreviews
   * screen items, with entries decoded by Item3.
   */
  object OnDynamicSectionShowsSpecialsPreviews : Adapter<HasSeriesScreenContentQuery.OnDynamicSectionShowsSpecialsPreviews> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnDynamicSectionShowsSpecialsPreviews {
      var _items: List<HasSeriesScreenContentQuery.Item3?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are read unbuffered because Item3 reads straight through and never rewinds.
          0 -> _items = Item3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnDynamicSectionShowsSpecialsPreviews(
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnDynamicSectionShowsSpecialsPreviews,
    ) {
      writer.name("items")
      Item3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads the required id of each shows-specials-previews entry in a single pass.
   */
  object Item3 : Adapter<HasSeriesScreenContentQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item3 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.Item3(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item3,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the items of a DynamicSectionAllSeriesAndSpecials screen item, whose entries may be
   * Series or Special.
   */
  object OnDynamicSectionAllSeriesAndSpecials : Adapter<HasSeriesScreenContentQuery.OnDynamicSectionAllSeriesAndSpecials> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnDynamicSectionAllSeriesAndSpecials {
      var _items: List<HasSeriesScreenContentQuery.Item4?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike for Item2 and Item3, obj(true) is needed here because Item4 rewinds each
          // element after reading its __typename.
          0 -> _items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnDynamicSectionAllSeriesAndSpecials(
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnDynamicSectionAllSeriesAndSpecials,
    ) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Splits an entry into a Series or Special fragment by __typename; any other type name yields an
   * Item4 that carries only the type name.
   */
  object Item4 : Adapter<HasSeriesScreenContentQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item4 {
      var _onSeries: HasSeriesScreenContentQuery.OnSeries? = null
      var _onSpecial: HasSeriesScreenContentQuery.OnSpecial? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An entry without a type name cannot be split, so the parse fails with
      // IllegalStateException.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // For __typename "Series", this branch fills onSeries and the Special check that follows
      // fails, leaving onSpecial null.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      // At most one of onSeries and onSpecial is set, because the two checks name different types.
      return HasSeriesScreenContentQuery.Item4(
        __typename = __typename,
        onSeries = _onSeries,
        onSpecial = _onSpecial)
    }

    /**
     * Writes __typename, then the id from whichever of the two fragments is set, into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
    }
  }

  /**
   * Reads the id of a Series entry from the rewound object; the !! makes id mandatory.
   */
  object OnSeries : Adapter<HasSeriesScreenContentQuery.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnSeries {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnSeries(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnSeries,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the id of a Special entry from the rewound object; a missing id throws from the !!.
   */
  object OnSpecial : Adapter<HasSeriesScreenContentQuery.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnSpecial {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnSpecial(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnSpecial,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the items of a DynamicSectionAllShowsFilteredByGenre screen item. Each element is
   * buffered because Item5 rewinds it.
   */
  object OnDynamicSectionAllShowsFilteredByGenre : Adapter<HasSeriesScreenContentQuery.OnDynamicSectionAllShowsFilteredByGenre> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnDynamicSectionAllShowsFilteredByGenre {
      var _items: List<HasSeriesScreenContentQuery.Item5?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item5.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnDynamicSectionAllShowsFilteredByGenre(
        items = _items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnDynamicSectionAllShowsFilteredByGenre,
    ) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Unlike Item4, this reads every entry as a Series without testing __typename: the type name is
   * read, the object is rewound, and OnSeries1 always runs.
   */
  object Item5 : Adapter<HasSeriesScreenContentQuery.Item5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.Item5 {
      var _onSeries: HasSeriesScreenContentQuery.OnSeries1? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // We don't have any other way to discriminate subtypes so we assume that data is buffered
      reader.rewind()
      // onSeries is filled for every element whatever its __typename, and a missing id inside it
      // throws from OnSeries1's !!.
      _onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      // __typename is required here through !!, not through the IllegalStateException used by the
      // type-switching adapters; either way, an entry without it fails the parse.
      return HasSeriesScreenContentQuery.Item5(
        __typename = __typename!!,
        onSeries = _onSeries)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.Item5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Called without a null check, so every entry is written with its series id following
      // __typename.
      OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
    }
  }

  /**
   * Reads the required id of a genre-filtered entry from the rewound element object.
   */
  object OnSeries1 : Adapter<HasSeriesScreenContentQuery.OnSeries1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnSeries1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasSeriesScreenContentQuery.OnSeries1(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnSeries1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the featureDetail of a doc after Doc has rewound it. It is invoked for every doc, so a
   * doc with no featureDetail leaves that field null.
   */
  object OnFeature : Adapter<HasSeriesScreenContentQuery.OnFeature> {
    val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnFeature {
      var _featureDetail: HasSeriesScreenContentQuery.FeatureDetail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // featureDetail is buffered with obj(true) because FeatureDetail reads __typename and
          // then rewinds.
          0 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The result always exists even when featureDetail is null, matching Doc's unconditional
      // call.
      return HasSeriesScreenContentQuery.OnFeature(
        featureDetail = _featureDetail)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnFeature,
    ) {
      // Writes a JSON null or a detail object whose first name is __typename.
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Decodes a feature's detail object, filling onFeaturePriority only when __typename is
   * "FeaturePriority"; other types keep just the type name.
   */
  object FeatureDetail : Adapter<HasSeriesScreenContentQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.FeatureDetail {
      var _onFeaturePriority: HasSeriesScreenContentQuery.OnFeaturePriority? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A detail object without a type name fails the parse with IllegalStateException.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Only the exact type name "FeaturePriority" passes this check; for any other name,
      // onFeaturePriority stays null.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // We don't have any other way to discriminate subtypes so we assume that data is buffered
        reader.rewind()
        _onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null because of the throw above.
      return HasSeriesScreenContentQuery.FeatureDetail(
        __typename = __typename,
        onFeaturePriority = _onFeaturePriority)
    }

    /**
     * Writes __typename and, only when the priority fragment is set, its id into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.FeatureDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
    }
  }

  /**
   * Reads the id of a FeaturePriority detail from the rewound object; this is the deepest level
   * reached from Data.
   */
  object OnFeaturePriority : Adapter<HasSeriesScreenContentQuery.OnFeaturePriority> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HasSeriesScreenContentQuery.OnFeaturePriority {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A FeaturePriority detail without id throws NullPointerException from the !!.
      return HasSeriesScreenContentQuery.OnFeaturePriority(
        id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HasSeriesScreenContentQuery.OnFeaturePriority,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
