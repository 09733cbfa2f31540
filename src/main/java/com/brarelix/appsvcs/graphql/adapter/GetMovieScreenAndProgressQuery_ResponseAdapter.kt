/*
 * Maps the JSON response of the movie screen query onto the GetMovieScreenAndProgressQuery model
 * classes and back again. Reading starts at Data and goes through screens into each screen item.
 * The item's __typename sends it to a location, list or dynamic-section shape, and from there down
 * to list items, preview items and feature details. Every nested fromJson and toJson works inside
 * an object whose braces are opened and closed by the obj() wrapper around it. Adapters that pick
 * a shape by __typename, or hand the whole object to a fragment adapter, call reader.rewind(), so
 * their parents wrap them with obj(true) to keep that object re-readable.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.FeatureCarouselImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessagingImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewImpl_ResponseAdapter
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
 * Holds one adapter object per nested selection of the query. Each keeps no state beyond its
 * constant RESPONSE_NAMES list, so a single instance serves every parse and every write.
 */
public object GetMovieScreenAndProgressQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object. It reads and writes the screens key and nothing else;
   * other adapters in this object reach the rest of the tree from there.
   */
  public object Data : Adapter<GetMovieScreenAndProgressQuery.Data> {
    /**
     * The position of a key in RESPONSE_NAMES is the number selectName returns for it, and each
     * when below maps those numbers back to variables. If a list is reordered without its
     * branches, values land in the wrong variables, and the same holds for every adapter in this
     * object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Data {
      // Stays null when the response has no screens key, so a missing or null screens value gives
      // Data(screens = null) instead of an error.
      var _screens: GetMovieScreenAndProgressQuery.Screens? = null
      // The loop keeps asking selectName for the next listed key and stops on any other result,
      // which is how the end of the object is reported. Keys that are not listed are passed over.
      // A key that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Screens is read without buffering because its own fromJson never rewinds. The obj()
          // wrapper consumes the braces of the screens object, and nullable() turns a JSON null
          // into a Kotlin null.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built only after the whole object has been consumed, so it reflects the last
      // value seen for screens.
      return GetMovieScreenAndProgressQuery.Data(
        screens = _screens
      )
    }

    /**
     * Writes the bare key and value into an object whose braces the caller's obj() wrapper
     * provides.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Data,
    ) {
      writer.name("screens")
      // The screens key is always written. When value.screens is null, the nullable wrapper emits
      // a JSON null rather than leaving the key out.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Reads the screens object, which holds a required id and an optional list of screen items.
   */
  public object Screens : Adapter<GetMovieScreenAndProgressQuery.Screens> {
    /**
     * Index 0 is id and index 1 is screenItems. The two when branches in fromJson depend on
     * exactly this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetMovieScreenAndProgressQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // screenItems may be absent or null, which gives a null list, and it may also contain
          // null entries. Each non-null entry is buffered by obj(true) because ScreenItem.fromJson
          // rewinds to read it once for __typename and again for its typed fields. For example,
          // [null, {"__typename":"List",...}] yields a two-element list whose first element is
          // null.
          1 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required. If the key never appeared, _id is still null and the !! throws a
      // NullPointerException, which fails the whole parse.
      return GetMovieScreenAndProgressQuery.Screens(
        id = _id!!,
        screenItems = _screenItems
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      // Uses the same adapter chain as fromJson, with obj(true) buffering and nullability at both
      // the list level and the element level.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Reads one element of screenItems, whose shape depends on __typename. It collects __typename
   * first and then fills at most one of six typed views, each reading the same object again from
   * its start.
   */
  public object ScreenItem : Adapter<GetMovieScreenAndProgressQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.ScreenItem {
      var __typename: String? = null
      // This loop reads to the end of the object, so __typename is found wherever it sits among
      // the keys. Every other key is left for the typed views that follow.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Stops the parse with an IllegalStateException carrying the message below when the object
      // has no __typename key, since no typed view could be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each view starts as null and is assigned only if its branch matches. Views whose branch
      // does not match reach the result as null.
      var onLocations:
          GetMovieScreenAndProgressQuery.OnLocations? = null
      // possibleTypes with a single name is true only when __typename equals that name. The six
      // names tested here are all different, so at most one branch runs for any one object.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The __typename loop left the reader at the end of the object. Rewinding puts it back at
        // the first key so OnLocations can see locationId, title, slug and location. Without the
        // rewind that branch would find no keys, and the !! on locationId would throw.
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }

      var onList:
          GetMovieScreenAndProgressQuery.OnList? = null
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Same rewind as above. OnList needs its listId and the other eight keys from the start of
        // the object.
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }

      var onDynamicSectionAllMovies:
          GetMovieScreenAndProgressQuery.OnDynamicSectionAllMovies? = null
      // The four dynamic-section branches each read only an items key. The rewind is still needed
      // because the loop above has already passed that key.
      if (possibleTypes("DynamicSectionAllMovies").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllMovies = OnDynamicSectionAllMovies.fromJson(reader, customScalarAdapters)
      }

      var onDynamicSectionMoviePreviews:
          GetMovieScreenAndProgressQuery.OnDynamicSectionMoviePreviews? = null
      if (possibleTypes("DynamicSectionMoviePreviews").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionMoviePreviews = OnDynamicSectionMoviePreviews.fromJson(reader,
            customScalarAdapters)
      }

      var onDynamicSectionAllMoviesFilteredByGenre:
          GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByGenre? = null
      if (possibleTypes("DynamicSectionAllMoviesFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllMoviesFilteredByGenre =
            OnDynamicSectionAllMoviesFilteredByGenre.fromJson(reader, customScalarAdapters)
      }

      var onDynamicSectionAllMoviesFilteredByNetwork:
          GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByNetwork? = null
      if (possibleTypes("DynamicSectionAllMoviesFilteredByNetwork").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionAllMoviesFilteredByNetwork =
            OnDynamicSectionAllMoviesFilteredByNetwork.fromJson(reader, customScalarAdapters)
      }

      // Worked example: {"__typename":"List","listId":"x"} sets onList and leaves the other five
      // views null. An unrecognised __typename such as "Other" gives a ScreenItem that carries
      // only that name, with all six views null.
      return GetMovieScreenAndProgressQuery.ScreenItem(
        __typename = __typename!!,
        onLocations = onLocations,
        onList = onList,
        onDynamicSectionAllMovies = onDynamicSectionAllMovies,
        onDynamicSectionMoviePreviews = onDynamicSectionMoviePreviews,
        onDynamicSectionAllMoviesFilteredByGenre = onDynamicSectionAllMoviesFilteredByGenre,
        onDynamicSectionAllMoviesFilteredByNetwork = onDynamicSectionAllMoviesFilteredByNetwork
      )
    }

    /**
     * Writes __typename first. The fields of any non-null view go directly into the same object
     * rather than under a nested key, which is the flat layout fromJson reads back.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null views are skipped, so an item with an unrecognised type is written as just its
      // __typename.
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
        OnDynamicSectionMoviePreviews.toJson(writer, customScalarAdapters,
            value.onDynamicSectionMoviePreviews)
      }
      if (value.onDynamicSectionAllMoviesFilteredByGenre != null) {
        OnDynamicSectionAllMoviesFilteredByGenre.toJson(writer, customScalarAdapters,
            value.onDynamicSectionAllMoviesFilteredByGenre)
      }
      if (value.onDynamicSectionAllMoviesFilteredByNetwork != null) {
        OnDynamicSectionAllMoviesFilteredByNetwork.toJson(writer, customScalarAdapters,
            value.onDynamicSectionAllMoviesFilteredByNetwork)
      }
    }
  }

  /**
   * Typed view for a screen item whose __typename is Locations. It reads from the start of the
   * rewound object and passes over __typename itself, because that name is not in its
   * RESPONSE_NAMES.
   */
  public object OnLocations : Adapter<GetMovieScreenAndProgressQuery.OnLocations> {
    /**
     * Index 0 is locationId, 1 is title, 2 is slug and 3 is location, matching the four branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnLocations {
      var _locationId: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _location: GetMovieScreenAndProgressQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location is read without buffering since Location.fromJson never rewinds. A null or
          // absent location leaves the view's location null.
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // locationId is the only required key here, and a missing one throws at the !!. title, slug
      // and location default to null when missing.
      return GetMovieScreenAndProgressQuery.OnLocations(
        locationId = _locationId!!,
        title = _title,
        slug = _slug,
        location = _location
      )
    }

    /**
     * Always writes all four keys, using JSON null for absent optional values. It does not write
     * __typename, because ScreenItem.toJson writes that before calling this.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnLocations,
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Reads the location object found inside a Locations view. It holds a required id and an
   * optional lists object.
   */
  public object Location : Adapter<GetMovieScreenAndProgressQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Location {
      var _id: String? = null
      var _lists: GetMovieScreenAndProgressQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // lists is a single object here, not an array. Lists.obj() opens and closes its braces,
          // and nullable() allows a JSON null.
          1 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes the !! throw. That aborts the enclosing ScreenItem and with it the
      // whole response.
      return GetMovieScreenAndProgressQuery.Location(
        id = _id!!,
        lists = _lists
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads the lists object under a location. It holds a required id, two title strings, two
   * optional flags, a list type string and the entries to show.
   */
  public object Lists : Adapter<GetMovieScreenAndProgressQuery.Lists> {
    /**
     * The seven keys map to indexes 0 to 6 in this order. For example, selectName returns 3 for
     * directPlay, and the when stores that value in _directPlay.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "title", "directPlay",
        "continuouslyPlay", "listType", "items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Lists {
      var _id: String? = null
      var _displayTitle: String? = null
      var _title: String? = null
      // Both flags are nullable Booleans, so a missing or null key stays null and remains distinct
      // from false.
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _listType: String? = null
      var _items: List<GetMovieScreenAndProgressQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // items is buffered with obj(true) because Item.fromJson rewinds. Both the list itself
          // and each of its entries may be null.
          6 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!. Every other property is passed through exactly as read, nulls
      // included.
      return GetMovieScreenAndProgressQuery.Lists(
        id = _id!!,
        displayTitle = _displayTitle,
        title = _title,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        listType = _listType,
        items = _items
      )
    }

    /**
     * Writes all seven keys in the same order as RESPONSE_NAMES, with JSON null for absent values.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Lists,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one entry of Lists.items. It attaches at most one of seven fragment views, chosen by the
   * entry's __typename.
   */
  public object Item : Adapter<GetMovieScreenAndProgressQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException, before any rewind or
      // fragment read takes place.
      check(__typename != null) {
        "__typename was not found"
      }

      var onListFeatureItem:
          GetMovieScreenAndProgressQuery.OnListFeatureItem? = null
      // Here a ListFeatureItem entry is read through OnListFeatureItem and the ListFeatureItem
      // fragment. In Item1, the same type name leads instead to OnListFeatureItem1 and its doc
      // field.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind matters because the branch adapter reads the object from its first key. Since
        // only one name can match, the object is re-read at most once in this method.
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }

      var onListMovieItem:
          GetMovieScreenAndProgressQuery.OnListMovieItem? = null
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Same rewind-then-read step for ListMovieItem entries. The wrapper then hands the object
        // on to the ListMovieItem fragment.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      var onListVideoItem:
          GetMovieScreenAndProgressQuery.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var onListEpisodeItem:
          GetMovieScreenAndProgressQuery.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var onListSeriesItem:
          GetMovieScreenAndProgressQuery.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var onListTopicItem:
          GetMovieScreenAndProgressQuery.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      var onListSpecialItem:
          GetMovieScreenAndProgressQuery.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // Example: an entry with __typename ListMovieItem yields onListMovieItem set and the six
      // other views null. An entry of any other type outside the seven names keeps only
      // __typename.
      return GetMovieScreenAndProgressQuery.Item(
        __typename = __typename!!,
        onListFeatureItem = onListFeatureItem,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then lets the non-null view add its keys to the same object. When all
     * seven views are null, only __typename is written.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item,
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
   * Reads the doc object of a ListFeatureItem entry in OnList.items. It takes a required
   * __typename and id, plus the OnFeature view.
   */
  public object Doc : Adapter<GetMovieScreenAndProgressQuery.Doc> {
    /**
     * Only these two keys are read by the loop. featureDetail and any other keys are passed over
     * here and picked up after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Doc {
      var __typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Feature fields are read again from the start of the same object
      reader.rewind()
      // Unlike ScreenItem and Item, this step has no __typename test, so every doc gets an
      // OnFeature view. OnFeature reads only featureDetail and passes over the keys already taken.
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)

      // There is no check() here, so a doc without __typename or id fails with a
      // NullPointerException from the !!, after OnFeature has already been read.
      return GetMovieScreenAndProgressQuery.Doc(
        __typename = __typename!!,
        id = _id!!,
        onFeature = onFeature
      )
    }

    /**
     * Writes __typename and id, then appends the OnFeature fields to the same object.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No null guard is needed because fromJson always sets onFeature. Its featureDetail key is
      // written into the doc object itself.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Fragment view for a ListFeatureItem entry of Lists.items. It keeps __typename and hands all
   * other fields to the ListFeatureItem fragment adapter.
   */
  public object OnListFeatureItem : Adapter<GetMovieScreenAndProgressQuery.OnListFeatureItem>
      {
    /**
     * Only __typename is read here. Every other key is passed over and left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListFeatureItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop consumed the object to its end, so the rewind lets the fragment adapter read the
      // same keys from the start. This depends on the object having been buffered higher up by
      // Item.obj(true).
      reader.rewind()
      val listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader,
          customScalarAdapters)

      // __typename is forced only after the fragment read. A missing __typename therefore shows up
      // as a NullPointerException here, not as the check() message used by the polymorphic
      // adapters.
      return GetMovieScreenAndProgressQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItem = listFeatureItem
      )
    }

    /**
     * Writes __typename, then lets the fragment write its own keys into the current object, the
     * flat shape fromJson reads back.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListFeatureItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters,
          value.listFeatureItem)
    }
  }

  /**
   * Same delegation pattern as OnListFeatureItem, applied to ListMovieItem entries of Lists.items
   * through the ListMovieItem fragment. OnListMovieItem1 below uses the same fragment for
   * OnList.items.
   */
  public object OnListMovieItem : Adapter<GetMovieScreenAndProgressQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so ListMovieItemImpl_ResponseAdapter sees the whole object, including the keys
      // this adapter passed over.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the fragment's fields, with no nesting key between
     * them.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters,
          value.listMovieItem)
    }
  }

  /**
   * Handles ListVideoItem entries of Lists.items. It reads __typename and then delegates the whole
   * object to the ListVideoItem fragment.
   */
  public object OnListVideoItem : Adapter<GetMovieScreenAndProgressQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its keys.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * Handles ListEpisodeItem entries of Lists.items through the ListEpisodeItem fragment.
   * OnListEpisodeItem1 does the same for OnList.items.
   */
  public object OnListEpisodeItem : Adapter<GetMovieScreenAndProgressQuery.OnListEpisodeItem>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first key of the buffered entry before the episode fragment parses it.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters,
          value.listEpisodeItem)
    }
  }

  /**
   * Handles ListSeriesItem entries of Lists.items. It keeps __typename and passes the rest to the
   * ListSeriesItem fragment.
   */
  public object OnListSeriesItem : Adapter<GetMovieScreenAndProgressQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The series fragment reads from the first key, so the reader is rewound after the
      // __typename scan.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }

  /**
   * Handles ListTopicItem entries of Lists.items through the ListTopicItem fragment adapter.
   */
  public object OnListTopicItem : Adapter<GetMovieScreenAndProgressQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered entry so the topic fragment can read keys that the __typename loop
      // skipped.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Handles ListSpecialItem entries of Lists.items through the ListSpecialItem fragment adapter.
   */
  public object OnListSpecialItem : Adapter<GetMovieScreenAndProgressQuery.OnListSpecialItem>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before the special-item fragment reads, for the same reason as in the other
      // list-item views.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters,
          value.listSpecialItem)
    }
  }

  /**
   * Typed view for a DynamicSectionAllMovies screen item. Its only field is the items list, whose
   * entries are read through Item2.
   */
  public object OnDynamicSectionAllMovies :
      Adapter<GetMovieScreenAndProgressQuery.OnDynamicSectionAllMovies> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnDynamicSectionAllMovies {
      var _items: List<GetMovieScreenAndProgressQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry because Item2 rewinds. A null items key yields a null
          // list, and a null entry stays null in the list.
          0 -> _items = Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field here is required, so an object without items still succeeds, with items = null.
      return GetMovieScreenAndProgressQuery.OnDynamicSectionAllMovies(
        items = _items
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnDynamicSectionAllMovies,
    ) {
      // Writes the items key even when the list is null, so the key is present in every written
      // section.
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one entry of a DynamicSectionAllMovies items list and hands the object to the
   * MoviePreview fragment.
   */
  public object Item2 : Adapter<GetMovieScreenAndProgressQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No __typename test comes before this rewind. Every entry is handed to MoviePreview,
      // whatever its type name.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)

      // __typename is forced after the fragment read, so an entry without it fails with a
      // NullPointerException here.
      return GetMovieScreenAndProgressQuery.Item2(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    /**
     * Writes __typename and then the MoviePreview fields into the same entry object.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters,
          value.moviePreview)
    }
  }

  /**
   * View for a DynamicSectionMoviePreviews screen item. Its items are read through Item3, which
   * uses the VideoPreview fragment rather than MoviePreview.
   */
  public object OnDynamicSectionMoviePreviews :
      Adapter<GetMovieScreenAndProgressQuery.OnDynamicSectionMoviePreviews> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnDynamicSectionMoviePreviews {
      var _items: List<GetMovieScreenAndProgressQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are buffered for Item3's rewind. Both the list and individual entries may be
          // null.
          0 -> _items = Item3.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As with the other dynamic sections, a missing items key is allowed and gives a null list.
      return GetMovieScreenAndProgressQuery.OnDynamicSectionMoviePreviews(
        items = _items
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnDynamicSectionMoviePreviews,
    ) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one entry of a DynamicSectionMoviePreviews items list. After reading __typename it
   * delegates the entry to the VideoPreview fragment.
   */
  public object Item3 : Adapter<GetMovieScreenAndProgressQuery.Item3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unconditional rewind: every entry goes to VideoPreview regardless of its __typename value.
      reader.rewind()
      val videoPreview = VideoPreviewImpl_ResponseAdapter.VideoPreview.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.Item3(
        __typename = __typename!!,
        videoPreview = videoPreview
      )
    }

    /**
     * Writes __typename, then the VideoPreview fields of the same entry.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewImpl_ResponseAdapter.VideoPreview.toJson(writer, customScalarAdapters,
          value.videoPreview)
    }
  }

  /**
   * View for a DynamicSectionAllMoviesFilteredByGenre screen item. It has the same shape as
   * OnDynamicSectionAllMovies but its own element adapter, Item4.
   */
  public object OnDynamicSectionAllMoviesFilteredByGenre :
      Adapter<GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByGenre> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByGenre {
      var _items: List<GetMovieScreenAndProgressQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is buffered for Item4's rewind. A null list or null entries pass through
          // unchanged.
          0 -> _items = Item4.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // items is optional, so this view never fails on its own keys.
      return GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByGenre(
        items = _items
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByGenre,
    ) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one entry of a genre-filtered section and delegates the object to the MoviePreview
   * fragment, as Item2 does.
   */
  public object Item4 : Adapter<GetMovieScreenAndProgressQuery.Item4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind happens without any type check, so every entry is parsed as a MoviePreview.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)

      // A missing __typename surfaces at the !! only after the MoviePreview fragment has run.
      return GetMovieScreenAndProgressQuery.Item4(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters,
          value.moviePreview)
    }
  }

  /**
   * View for a DynamicSectionAllMoviesFilteredByNetwork screen item. Its items are read through
   * Item5.
   */
  public object OnDynamicSectionAllMoviesFilteredByNetwork :
      Adapter<GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByNetwork {
      var _items: List<GetMovieScreenAndProgressQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Item5 rewinds. Both the list and its entries accept
          // null.
          0 -> _items = Item5.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // With no required fields, an empty section object gives items = null.
      return GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByNetwork(
        items = _items
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnDynamicSectionAllMoviesFilteredByNetwork,
    ) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one entry of a network-filtered section, again through the MoviePreview fragment.
   */
  public object Item5 : Adapter<GetMovieScreenAndProgressQuery.Item5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every entry is rewound and parsed as a MoviePreview, whatever its __typename.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader,
          customScalarAdapters)

      // The !! on __typename throws only here, after the fragment has consumed the entry.
      return GetMovieScreenAndProgressQuery.Item5(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters,
          value.moviePreview)
    }
  }

  /**
   * Typed view for a screen item whose __typename is List. It holds a required listId, display
   * strings, optional flags, a sponsor logo, a list type and the list's entries.
   */
  public object OnList : Adapter<GetMovieScreenAndProgressQuery.OnList> {
    /**
     * The nine keys map to indexes 0 to 8; for example, sponsorLogo is index 6 and items is index
     * 8. Unlike Lists, this view also reads slug, subtitle and sponsorLogo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "subtitle",
        "directPlay", "continuouslyPlay", "sponsorLogo", "listType", "items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnList {
      var _listId: String? = null
      var _displayTitle: String? = null
      var _slug: String? = null
      var _subtitle: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetMovieScreenAndProgressQuery.SponsorLogo? = null
      var _listType: String? = null
      var _items: List<GetMovieScreenAndProgressQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // sponsorLogo is read unbuffered because SponsorLogo.fromJson does not rewind. A JSON
          // null gives a null sponsorLogo.
          6 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Entries go through Item1, buffered with obj(true) because Item1 rewinds to read its
          // typed views.
          8 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only listId is forced. A response without listId makes the !! throw and fails the screen
      // item.
      return GetMovieScreenAndProgressQuery.OnList(
        listId = _listId!!,
        displayTitle = _displayTitle,
        slug = _slug,
        subtitle = _subtitle,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        sponsorLogo = _sponsorLogo,
        listType = _listType,
        items = _items
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. A null sponsorLogo or null items is written as
     * JSON null.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnList,
    ) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads one entry of OnList.items and fills at most one of seven views, chosen by __typename as
   * in Item but using the view types whose names end in 1.
   */
  public object Item1 : Adapter<GetMovieScreenAndProgressQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.Item1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Item, a missing __typename stops the parse here with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The branch order here differs from Item's: it starts with ListMovieItem and ends with
      // ListFeatureItem. Because the names are distinct, the order does not change which view is
      // set.
      var onListMovieItem:
          GetMovieScreenAndProgressQuery.OnListMovieItem1? = null
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the first key so OnListMovieItem1 and its fragment read the full entry.
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }

      var onListVideoItem:
          GetMovieScreenAndProgressQuery.OnListVideoItem1? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }

      var onListEpisodeItem:
          GetMovieScreenAndProgressQuery.OnListEpisodeItem1? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }

      var onListSeriesItem:
          GetMovieScreenAndProgressQuery.OnListSeriesItem1? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }

      var onListTopicItem:
          GetMovieScreenAndProgressQuery.OnListTopicItem1? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }

      var onListSpecialItem:
          GetMovieScreenAndProgressQuery.OnListSpecialItem1? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }

      // Here a ListFeatureItem entry is read for its doc object through OnListFeatureItem1, not
      // through the ListFeatureItem fragment that Item uses.
      var onListFeatureItem:
          GetMovieScreenAndProgressQuery.OnListFeatureItem1? = null
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The doc key may come before __typename in the entry, so the rewind is needed before
        // OnListFeatureItem1 can find it.
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }

      // Example: {"__typename":"ListFeatureItem","doc":null} gives an onListFeatureItem whose doc
      // is null, with the other six views null.
      return GetMovieScreenAndProgressQuery.Item1(
        __typename = __typename!!,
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
     * Writes the views in the same order fromJson tests them. Any view left null adds no keys.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.Item1,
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
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Delegates ListMovieItem entries of OnList.items to the same ListMovieItem fragment that
   * OnListMovieItem uses for Lists.items.
   */
  public object OnListMovieItem1 : Adapter<GetMovieScreenAndProgressQuery.OnListMovieItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListMovieItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the entry that Item1.obj(true) buffered, so the fragment reads
      // every key.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters,
          value.listMovieItem)
    }
  }

  /**
   * Delegates ListVideoItem entries of OnList.items to the ListVideoItem fragment.
   */
  public object OnListVideoItem1 : Adapter<GetMovieScreenAndProgressQuery.OnListVideoItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListVideoItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is required because the __typename loop above has already reached the end of
      // the entry.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * Delegates ListEpisodeItem entries of OnList.items to the ListEpisodeItem fragment.
   */
  public object OnListEpisodeItem1 :
      Adapter<GetMovieScreenAndProgressQuery.OnListEpisodeItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the episode fragment starts from the entry's first key.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListEpisodeItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters,
          value.listEpisodeItem)
    }
  }

  /**
   * Delegates ListSeriesItem entries of OnList.items to the ListSeriesItem fragment.
   */
  public object OnListSeriesItem1 :
      Adapter<GetMovieScreenAndProgressQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in the other wrappers, relying on Item1's buffering.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListSeriesItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }

  /**
   * Delegates ListTopicItem entries of OnList.items to the ListTopicItem fragment.
   */
  public object OnListTopicItem1 :
      Adapter<GetMovieScreenAndProgressQuery.OnListTopicItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListTopicItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the entry before the topic fragment reads it from the beginning.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListTopicItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Delegates ListSpecialItem entries of OnList.items to the ListSpecialItem fragment.
   */
  public object OnListSpecialItem1 :
      Adapter<GetMovieScreenAndProgressQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListSpecialItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered entry for the special-item fragment.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListSpecialItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters,
          value.listSpecialItem)
    }
  }

  /**
   * View for a ListFeatureItem entry of OnList.items. It does not read __typename and keeps only
   * the nested doc object.
   */
  public object OnListFeatureItem1 :
      Adapter<GetMovieScreenAndProgressQuery.OnListFeatureItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("doc")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnListFeatureItem1 {
      var _doc: GetMovieScreenAndProgressQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // doc is buffered with obj(true) because Doc.fromJson rewinds to read its OnFeature
          // view. A null doc skips that work and gives doc = null.
          0 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No key here is required, so an entry without doc still parses.
      return GetMovieScreenAndProgressQuery.OnListFeatureItem1(
        doc = _doc
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnListFeatureItem1,
    ) {
      writer.name("doc")
      // Writes the doc key with the same buffered, nullable chain that fromJson reads with.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the sponsor logo of a List view. Both of its fields are optional strings.
   */
  public object SponsorLogo : Adapter<GetMovieScreenAndProgressQuery.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("img", "text")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} yields SponsorLogo(img = null, text = null) without error.
      return GetMovieScreenAndProgressQuery.SponsorLogo(
        img = _img,
        text = _text
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.SponsorLogo,
    ) {
      // Both keys are always written, as JSON null when absent.
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * View for a feature detail whose __typename is FeatureVideo. It reads __typename and delegates
   * the rest to the FeatureVideoNoProgress fragment.
   */
  public object OnFeatureVideo : Adapter<GetMovieScreenAndProgressQuery.OnFeatureVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered featureDetail object so the fragment reads it from the first key.
      reader.rewind()
      val featureVideoNoProgress =
          FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoNoProgress = featureVideoNoProgress
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(writer,
          customScalarAdapters, value.featureVideoNoProgress)
    }
  }

  /**
   * View for a FeatureCarousel feature detail. It delegates the object to the FeatureCarousel
   * fragment adapter.
   */
  public object OnFeatureCarousel : Adapter<GetMovieScreenAndProgressQuery.OnFeatureCarousel>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The featureDetail object was buffered by OnFeature's obj(true), which is what allows this
      // rewind.
      reader.rewind()
      val featureCarousel =
          FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = featureCarousel
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters,
          value.featureCarousel)
    }
  }

  /**
   * View attached to every Doc. It reads only the featureDetail object and passes over the doc's
   * other keys.
   */
  public object OnFeature : Adapter<GetMovieScreenAndProgressQuery.OnFeature> {
    public val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeature {
      var _featureDetail: GetMovieScreenAndProgressQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // featureDetail is buffered with obj(true) because FeatureDetail rewinds for its
          // matching type. A null or absent featureDetail gives null.
          0 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The result never fails on its own keys, since featureDetail is optional.
      return GetMovieScreenAndProgressQuery.OnFeature(
        featureDetail = _featureDetail
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeature,
    ) {
      // Writes featureDetail as a nested object, inside the doc object that Doc.toJson is writing.
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)
    }
  }

  /**
   * Reads the featureDetail object and attaches at most one of eight views, chosen by __typename.
   */
  public object FeatureDetail : Adapter<GetMovieScreenAndProgressQuery.FeatureDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.FeatureDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A featureDetail with no __typename stops here with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var onFeaturePriority:
          GetMovieScreenAndProgressQuery.OnFeaturePriority? = null
      // The eight tests use distinct single names, so at most one view is set. For __typename
      // FeatureMovie, only onFeatureMovie is read.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the first key before the matching view's fragment parses the object.
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }

      var onFeatureCarousel:
          GetMovieScreenAndProgressQuery.OnFeatureCarousel? = null
      if (possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }

      var onFeatureSeries:
          GetMovieScreenAndProgressQuery.OnFeatureSeries? = null
      if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }

      var onFeatureSpecial:
          GetMovieScreenAndProgressQuery.OnFeatureSpecial? = null
      if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }

      var onFeatureVideo:
          GetMovieScreenAndProgressQuery.OnFeatureVideo? = null
      if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }

      var onFeatureMovie:
          GetMovieScreenAndProgressQuery.OnFeatureMovie? = null
      if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }

      var onFeatureEpisode:
          GetMovieScreenAndProgressQuery.OnFeatureEpisode? = null
      if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }

      var onFeatureMVPDMessaging:
          GetMovieScreenAndProgressQuery.OnFeatureMVPDMessaging? = null
      if (possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }

      // Worked example: __typename FeatureCarousel gives onFeatureCarousel set and seven nulls. An
      // unknown type keeps only __typename.
      return GetMovieScreenAndProgressQuery.FeatureDetail(
        __typename = __typename!!,
        onFeaturePriority = onFeaturePriority,
        onFeatureCarousel = onFeatureCarousel,
        onFeatureSeries = onFeatureSeries,
        onFeatureSpecial = onFeatureSpecial,
        onFeatureVideo = onFeatureVideo,
        onFeatureMovie = onFeatureMovie,
        onFeatureEpisode = onFeatureEpisode,
        onFeatureMVPDMessaging = onFeatureMVPDMessaging
      )
    }

    /**
     * Writes __typename, then the non-null view's keys into the same featureDetail object.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.FeatureDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
      if (value.onFeatureCarousel != null) {
        OnFeatureCarousel.toJson(writer, customScalarAdapters, value.onFeatureCarousel)
      }
      if (value.onFeatureSeries != null) {
        OnFeatureSeries.toJson(writer, customScalarAdapters, value.onFeatureSeries)
      }
      if (value.onFeatureSpecial != null) {
        OnFeatureSpecial.toJson(writer, customScalarAdapters, value.onFeatureSpecial)
      }
      if (value.onFeatureVideo != null) {
        OnFeatureVideo.toJson(writer, customScalarAdapters, value.onFeatureVideo)
      }
      if (value.onFeatureMovie != null) {
        OnFeatureMovie.toJson(writer, customScalarAdapters, value.onFeatureMovie)
      }
      if (value.onFeatureEpisode != null) {
        OnFeatureEpisode.toJson(writer, customScalarAdapters, value.onFeatureEpisode)
      }
      if (value.onFeatureMVPDMessaging != null) {
        OnFeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.onFeatureMVPDMessaging)
      }
    }
  }

  /**
   * View for a FeaturePriority feature detail. It delegates the object to the FeaturePriority
   * fragment after reading __typename.
   */
  public object OnFeaturePriority : Adapter<GetMovieScreenAndProgressQuery.OnFeaturePriority>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeaturePriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the FeaturePriority fragment can read keys that the __typename loop passed
      // over.
      reader.rewind()
      val featurePriority =
          FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeaturePriority,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters,
          value.featurePriority)
    }
  }

  /**
   * View for a FeatureSeries feature detail, read through the FeatureSeriesNoProgress fragment.
   */
  public object OnFeatureSeries : Adapter<GetMovieScreenAndProgressQuery.OnFeatureSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The series fragment parses the rewound object from its first key.
      val featureSeriesNoProgress =
          FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(writer,
          customScalarAdapters, value.featureSeriesNoProgress)
    }
  }

  /**
   * View for a FeatureSpecial feature detail, read through the FeatureSpecialNoProgress fragment.
   */
  public object OnFeatureSpecial : Adapter<GetMovieScreenAndProgressQuery.OnFeatureSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Parsed after the rewind, so the fragment sees every key of the featureDetail object.
      val featureSpecialNoProgress =
          FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(writer,
          customScalarAdapters, value.featureSpecialNoProgress)
    }
  }

  /**
   * View for a FeatureMovie feature detail, read through the FeatureMovieNoProgress fragment.
   */
  public object OnFeatureMovie : Adapter<GetMovieScreenAndProgressQuery.OnFeatureMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The movie fragment reads the same buffered object that FeatureDetail already scanned for
      // __typename.
      val featureMovieNoProgress =
          FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieNoProgress = featureMovieNoProgress
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureMovie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(writer,
          customScalarAdapters, value.featureMovieNoProgress)
    }
  }

  /**
   * View for a FeatureEpisode feature detail, read through the FeatureEpisodeNoProgress fragment.
   */
  public object OnFeatureEpisode : Adapter<GetMovieScreenAndProgressQuery.OnFeatureEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Reads after the rewind. A missing __typename is reported only at the !! that follows.
      val featureEpisodeNoProgress =
          FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = featureEpisodeNoProgress
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer,
          customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  /**
   * View for a FeatureMVPDMessaging feature detail, read through the FeatureMVPDMessaging fragment
   * adapter.
   */
  public object OnFeatureMVPDMessaging :
      Adapter<GetMovieScreenAndProgressQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenAndProgressQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the featureDetail object so the messaging fragment reads it from the beginning.
      reader.rewind()
      val featureMVPDMessaging =
          FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader,
          customScalarAdapters)

      return GetMovieScreenAndProgressQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenAndProgressQuery.OnFeatureMVPDMessaging,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer,
          customScalarAdapters, value.featureMVPDMessaging)
    }
  }
}
