/*
 * Converts the JSON response of GetScreensQuery to and from its Kotlin model classes, with one
 * Adapter object per nested selection. Data.fromJson is the entry point: it hands the screens
 * object to Screens, whose screenItems array goes element by element to ScreenItem, and from there
 * to the location, list and dynamic-section adapters and on to the fragment adapters imported
 * above. Polymorphic adapters such as ScreenItem, Item, Item1, Item2 and FeatureDetail read
 * `__typename` first, then call reader.rewind() so the branch adapter whose type name matches can
 * reread the same object from its start. Rewinding relies on the object having been buffered,
 * which is why their callers here wrap them with obj(true). Each toJson writes the same shape
 * back, merging branch and fragment fields into the object of the value that holds them.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetScreensQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.TopicPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewImpl_ResponseAdapter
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
 * Holds only stateless adapter objects, so they can be shared between calls and threads without
 * setup. In every adapter the positions in RESPONSE_NAMES match the numbered when branches in
 * fromJson, so reordering a RESPONSE_NAMES list without renumbering its branches would store
 * values in the wrong fields.
 */
object GetScreensQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response, whose only selected field is screens.
   */
  object Data : Adapter<GetScreensQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    /**
     * Reads the root object's fields in whatever order they arrive; a missing or null "screens"
     * leaves screens null rather than failing, because the adapter chain used for it is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Data {
      var _screens_: GetScreensQuery.Screens? = null
      // selectName returns the position in RESPONSE_NAMES of the next name it recognises; any
      // other result ends the loop, which is how the method stops once the object's names are used
      // up. The same loop pattern is used by every fromJson below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because Screens never rewinds the reader;
          // nullable() turns a JSON null into a null screens.
          0 -> _screens_ = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.Data(
        screens = _screens_
      )
    }

    /**
     * Writes only the field itself; opening and closing the surrounding object is left to the
     * caller, the same way obj() opens and closes the objects for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Adapter for the screens object: a required id plus an optional array of polymorphic screen
   * entries.
   */
  object Screens : Adapter<GetScreensQuery.Screens> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    /**
     * Collects id and screenItems from the object in any order; if a name appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Screens {
      var _id_: String? = null
      var _screenItems: List<GetScreensQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: the array itself may be null, it may contain null
          // entries, and each object entry is buffered by obj(true) so ScreenItem.fromJson can
          // rewind it. For example "screenItems": [null, {"__typename":"List"}] yields a two-entry
          // list whose first entry is null.
          1 -> _screenItems = 
                  
                    ScreenItem.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `_id_!!` makes id required: an object without an "id" name makes this throw
      // NullPointerException, while a missing screenItems only leaves that field null.
      return GetScreensQuery.Screens(
        id = _id_!!,
        screenItems = _screenItems
      )
    }

    /**
     * Uses the same adapter chain as fromJson, so a null list and null entries inside the list are
     * written back as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Screens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Adapter for one screen entry, decoded into a holder with one nullable field per concrete type
   * it may have.
   */
  object ScreenItem : Adapter<GetScreensQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in two passes over one buffered object: the first pass picks out only `__typename` and
     * lets every other field go by, then each type check below that matches rewinds the reader and
     * has its branch adapter read the whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.ScreenItem {
      var _onLocations: GetScreensQuery.OnLocations? = null
      var _onList: GetScreensQuery.OnList? = null
      var _onDynamicSectionPremieresPrograms: GetScreensQuery.OnDynamicSectionPremieresPrograms? = null
      var _onDynamicSectionAllMovies: GetScreensQuery.OnDynamicSectionAllMovies? = null
      var _onDynamicSectionMoviePreviews: GetScreensQuery.OnDynamicSectionMoviePreviews? = null
      var _onDynamicSectionAllTopics: GetScreensQuery.OnDynamicSectionAllTopics? = null
      var _onDynamicSectionAllMoviesFilteredByGenre: GetScreensQuery.OnDynamicSectionAllMoviesFilteredByGenre? = null
      // Kept nullable until the check below, because the loop can end without ever meeting the
      // name.
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no type name no branch can be chosen, so a missing `__typename` fails the whole entry
      // with IllegalStateException instead of returning an entry with every branch empty.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true when `__typename` equals this branch's type name. The seven checks use
      // seven different names, so at most one fires. Tracing
      // {"__typename":"Locations","locationId":"x"}: only this check passes, OnLocations reads
      // locationId "x", and the other six branch fields stay null.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        // After the first pass the reader stands past the last field; rewinding returns it to the
        // start of the buffered object so the branch adapter sees every field, including any that
        // came before `__typename`.
        reader.rewind()
        _onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      // Selected for the "List" type; OnList then reads listId, titles and items from the rewound
      // object.
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onList = OnList.fromJson(reader, customScalarAdapters)
      }
      // The dynamic-section branches below each read only an "items" array, each with its own
      // element adapter.
      if (possibleTypes("DynamicSectionPremieresPrograms").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionPremieresPrograms = OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMovies").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionAllMovies = OnDynamicSectionAllMovies.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionMoviePreviews").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionMoviePreviews = OnDynamicSectionMoviePreviews.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllTopics").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionAllTopics = OnDynamicSectionAllTopics.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMoviesFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionAllMoviesFilteredByGenre = OnDynamicSectionAllMoviesFilteredByGenre.fromJson(reader, customScalarAdapters)
      }
      // A type name that none of the checks lists, say "Other", still yields an entry:
      // `__typename` is kept and all seven branch fields are null.
      return GetScreensQuery.ScreenItem(
        __typename = `__typename`,
        onLocations = _onLocations,
        onList = _onList,
        onDynamicSectionPremieresPrograms = _onDynamicSectionPremieresPrograms,
        onDynamicSectionAllMovies = _onDynamicSectionAllMovies,
        onDynamicSectionMoviePreviews = _onDynamicSectionMoviePreviews,
        onDynamicSectionAllTopics = _onDynamicSectionAllTopics,
        onDynamicSectionAllMoviesFilteredByGenre = _onDynamicSectionAllMoviesFilteredByGenre
      )
    }

    /**
     * Writes `__typename`, then the fields of each branch that is set, all into the one object
     * opened by obj(true). With no branch set only `__typename` is written; a value produced by
     * fromJson has at most one branch set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionPremieresPrograms != null) {
        OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters, value.onDynamicSectionPremieresPrograms)
      }
      if (value.onDynamicSectionAllMovies != null) {
        OnDynamicSectionAllMovies.toJson(writer, customScalarAdapters, value.onDynamicSectionAllMovies)
      }
      if (value.onDynamicSectionMoviePreviews != null) {
        OnDynamicSectionMoviePreviews.toJson(writer, customScalarAdapters, value.onDynamicSectionMoviePreviews)
      }
      if (value.onDynamicSectionAllTopics != null) {
        OnDynamicSectionAllTopics.toJson(writer, customScalarAdapters, value.onDynamicSectionAllTopics)
      }
      if (value.onDynamicSectionAllMoviesFilteredByGenre != null) {
        OnDynamicSectionAllMoviesFilteredByGenre.toJson(writer, customScalarAdapters, value.onDynamicSectionAllMoviesFilteredByGenre)
      }
    }
  }

  /**
   * Branch adapter for the "Locations" type. It does not rewind: it reads from the position
   * ScreenItem rewound to, and names outside its RESPONSE_NAMES, including `__typename`, are
   * passed over.
   */
  object OnLocations : Adapter<GetScreensQuery.OnLocations> {
    public val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    /**
     * locationId is required, while title, slug and location may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnLocations {
      var _locationId_: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _location: GetScreensQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locationId_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is used because neither Location nor Lists rewinds; the only rewinding
          // below this point happens inside the buffered items of Lists.
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `_locationId_!!` throws NullPointerException when the Locations object carries no
      // "locationId".
      return GetScreensQuery.OnLocations(
        locationId = _locationId_!!,
        title = _title,
        slug = _slug,
        location = _location
      )
    }

    /**
     * Writes all four names even when their values are null, so a null title or slug appears as
     * JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnLocations) {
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
   * Adapter for the location object reached through OnLocations.location.
   */
  object Location : Adapter<GetScreensQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    /**
     * Reads a location's id and its lists object; id is enforced by `_id_!!` after the loop, lists
     * may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Location {
      var _id_: String? = null
      var _lists: GetScreensQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // Despite the plural name, lists is decoded as a single object by Lists, not as an
          // array.
          1 -> _lists = 
                  
                    Lists.obj().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.Location(
        id = _id_!!,
        lists = _lists
      )
    }

    /**
     * Writes id and then lists; a null lists becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Adapter for the list object under a location: a required id, two optional titles and a
   * nullable array of polymorphic Item entries.
   */
  object Lists : Adapter<GetScreensQuery.Lists> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Lists {
      var _id_: String? = null
      var _displayTitle: String? = null
      var _title: String? = null
      var _items: List<GetScreensQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each item object is buffered because Item.fromJson rewinds it whenever a type check
          // matches.
          3 -> _items = 
                  
                    Item.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"L1","items":[]} gives id "L1", null displayTitle and title, and an empty
      // but non-null items list; leaving out "items" gives null items instead.
      return GetScreensQuery.Lists(
        id = _id_!!,
        displayTitle = _displayTitle,
        title = _title,
        items = _items
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order; the items chain mirrors the reading chain so
     * null entries stay null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Lists) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one entry of Lists.items, using the same two-pass type dispatch as ScreenItem over
   * seven list item type names, each mapped to a branch backed by a fragment adapter.
   */
  object Item : Adapter<GetScreensQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each branch field stays null unless its type name matches, so the result carries at most one
     * filled branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item {
      var _onListFeatureItem: GetScreensQuery.OnListFeatureItem? = null
      var _onListMovieItem: GetScreensQuery.OnListMovieItem? = null
      var _onListVideoItem: GetScreensQuery.OnListVideoItem? = null
      var _onListEpisodeItem: GetScreensQuery.OnListEpisodeItem? = null
      var _onListSeriesItem: GetScreensQuery.OnListSeriesItem? = null
      var _onListTopicItem: GetScreensQuery.OnListTopicItem? = null
      var _onListSpecialItem: GetScreensQuery.OnListSpecialItem? = null
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name throws here, before any branch adapter runs.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: with `__typename` "ListMovieItem" this check fails, the next one passes,
      // OnListMovieItem reads the rewound object, and only onListMovieItem is filled.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // The entry keeps `__typename` even when no branch matched, so callers can still see which
      // kind arrived when every branch field is null.
      return GetScreensQuery.Item(
        __typename = `__typename`,
        onListFeatureItem = _onListFeatureItem,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem
      )
    }

    /**
     * Only non-null branches are written, each appending its fields after the parent's
     * `__typename` in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item) {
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
   * Branch adapter used by Item for the "ListFeatureItem" type; the branch data itself is decoded
   * by the ListFeatureItem fragment adapter.
   */
  object OnListFeatureItem : Adapter<GetScreensQuery.OnListFeatureItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads `__typename` again from the rewound object, then rewinds a second time so the fragment
     * adapter also starts at the first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListFeatureItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above ran to the end of the object, so this rewind is what lets the fragment
      // adapter find any of its fields at all.
      reader.rewind()
      val listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader, customScalarAdapters)
      // `__typename`!! would throw NullPointerException if the name were absent, though
      // Item.fromJson has already checked it before calling here.
      return GetScreensQuery.OnListFeatureItem(
        __typename = `__typename`!!,
        listFeatureItem = listFeatureItem
      )
    }

    /**
     * The fragment adapter appends its fields to the same object that `__typename` was just
     * written into, so the model's two parts come out as one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters, value.listFeatureItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListMovieItem" type, reading `__typename` and then
   * handing the rewound object to the ListMovieItem fragment adapter.
   */
  object OnListMovieItem : Adapter<GetScreensQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListMovieItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second rewind, needed for the same reason as in OnListFeatureItem: the name loop has
      // consumed the object.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListMovieItem(
        __typename = `__typename`!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListVideoItem" type, with the entry's data decoded by the
   * ListVideoItem fragment adapter.
   */
  object OnListVideoItem : Adapter<GetScreensQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListVideoItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter reads the same buffered object a third time: once for Item's
      // dispatch, once for this branch's `__typename`, and now for its own fields.
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListVideoItem(
        __typename = `__typename`!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListEpisodeItem" type, delegating to the ListEpisodeItem
   * fragment adapter after rereading `__typename`.
   */
  object OnListEpisodeItem : Adapter<GetScreensQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListEpisodeItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListEpisodeItem(
        __typename = `__typename`!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListSeriesItem" type, delegating to the ListSeriesItem
   * fragment adapter.
   */
  object OnListSeriesItem : Adapter<GetScreensQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListSeriesItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListSeriesItem(
        __typename = `__typename`!!,
        listSeriesItem = listSeriesItem
      )
    }

    /**
     * Writes `__typename` ahead of the fragment's fields; dropping it would leave the written
     * object without a type name for Item.fromJson to dispatch on when read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListTopicItem" type, delegating to the ListTopicItem
   * fragment adapter.
   */
  object OnListTopicItem : Adapter<GetScreensQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListTopicItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListTopicItem(
        __typename = `__typename`!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Branch adapter used by Item for the "ListSpecialItem" type, delegating to the ListSpecialItem
   * fragment adapter.
   */
  object OnListSpecialItem : Adapter<GetScreensQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListSpecialItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListSpecialItem(
        __typename = `__typename`!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Branch adapter used by ScreenItem for the "List" type. Unlike Lists, its id arrives as listId,
   * it has slug instead of title, and its items go through Item1, whose feature branch differs
   * from Item's.
   */
  object OnList : Adapter<GetScreensQuery.OnList> {
    public val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnList {
      var _listId_: String? = null
      var _displayTitle: String? = null
      var _slug: String? = null
      var _items: List<GetScreensQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listId_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item1 entries are buffered for the same rewind-based type dispatch that Item uses.
          3 -> _items = 
                  
                    Item1.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"List","listId":"7","slug":null} gives listId "7", displayTitle
      // null because the name is absent, slug null, and items null.
      return GetScreensQuery.OnList(
        listId = _listId_!!,
        displayTitle = _displayTitle,
        slug = _slug,
        items = _items
      )
    }

    /**
     * Writes listId, displayTitle, slug and items in that order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)

      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one entry of OnList.items. The seven type names match Item's, but each maps to a
   * separate ...1 branch model, and "ListFeatureItem" goes to OnListFeatureItem1, which reads a
   * doc object instead of a fragment.
   */
  object Item1 : Adapter<GetScreensQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs the same two-pass scheme as ScreenItem: read `__typename`, fail if absent, then rewind
     * for the matching branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item1 {
      var _onListMovieItem: GetScreensQuery.OnListMovieItem1? = null
      var _onListVideoItem: GetScreensQuery.OnListVideoItem1? = null
      var _onListEpisodeItem: GetScreensQuery.OnListEpisodeItem1? = null
      var _onListSeriesItem: GetScreensQuery.OnListSeriesItem1? = null
      var _onListTopicItem: GetScreensQuery.OnListTopicItem1? = null
      var _onListSpecialItem: GetScreensQuery.OnListSpecialItem1? = null
      var _onListFeatureItem: GetScreensQuery.OnListFeatureItem1? = null
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The checks run in a different order from Item's; that does not change the result, because
      // at most one type name can match.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }
      // The feature branch is checked last here, and its adapter reads the doc field rather than
      // passing the object to a fragment adapter.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }
      // Fields are passed by name, so the model's parameter order need not follow the order of the
      // checks above.
      return GetScreensQuery.Item1(
        __typename = `__typename`,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem,
        onListFeatureItem = _onListFeatureItem
      )
    }

    /**
     * Writes `__typename` followed by the fields of each set branch; for a fromJson result that is
     * at most one branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item1) {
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
   * Feature branch used by Item1: it reads only the doc field, with no `__typename` and no
   * fragment.
   */
  object OnListFeatureItem1 : Adapter<GetScreensQuery.OnListFeatureItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListFeatureItem1 {
      var _doc: GetScreensQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // doc is buffered because Doc.fromJson rewinds after reading its own fields.
          0 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null doc gives doc = null; the feature item itself is still returned.
      return GetScreensQuery.OnListFeatureItem1(
        doc = _doc
      )
    }

    /**
     * Writes only "doc"; the item's `__typename` is written by Item1.toJson before this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListFeatureItem1) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for the doc object of a feature item. It reads `__typename` and id, then builds
   * onFeature from the same object without any type check.
   */
  object Doc : Adapter<GetScreensQuery.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Unlike the polymorphic adapters, a missing `__typename` here is not reported by
     * IllegalStateException but by the `!!` when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Doc {
      var `__typename`: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has reached the object's end, so rewinding is what lets OnFeature find
      // featureDetail.
      reader.rewind()
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)
      // Both `__typename` and id are required; either one missing throws NullPointerException.
      return GetScreensQuery.Doc(
        __typename = `__typename`!!,
        id = id!!,
        onFeature = onFeature
      )
    }

    /**
     * Writes `__typename` and id, then OnFeature appends featureDetail to the same object, so the
     * doc is written as one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Adapter for the feature part of a doc, selecting only featureDetail.
   */
  object OnFeature : Adapter<GetScreensQuery.OnFeature> {
    public val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnFeature {
      var _featureDetail: GetScreensQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // featureDetail is buffered because FeatureDetail.fromJson rewinds for its type check.
          0 -> _featureDetail = 
                  
                    FeatureDetail.obj(true).nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null featureDetail gives null here rather than an error.
      return GetScreensQuery.OnFeature(
        featureDetail = _featureDetail
      )
    }

    /**
     * Writes "featureDetail" into the doc's object, which Doc.toJson has already opened through
     * obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnFeature) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Adapter for a feature's detail object, using the same dispatch as ScreenItem but with a single
   * possible type, "FeaturePriority".
   */
  object FeatureDetail : Adapter<GetScreensQuery.FeatureDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.FeatureDetail {
      var _onFeaturePriority: GetScreensQuery.OnFeaturePriority? = null
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is still required even with one branch; a missing one throws before the
      // check.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For any other type name, onFeaturePriority stays null and only `__typename` is kept.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      return GetScreensQuery.FeatureDetail(
        __typename = `__typename`,
        onFeaturePriority = _onFeaturePriority
      )
    }

    /**
     * Writes `__typename`, then the FeaturePriority fields only when that branch is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
    }
  }

  /**
   * Branch adapter for the "FeaturePriority" type, delegating to the FeaturePriority fragment
   * adapter after rereading `__typename`.
   */
  object OnFeaturePriority : Adapter<GetScreensQuery.OnFeaturePriority> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnFeaturePriority {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the name loop has consumed the object; without it the fragment adapter
      // would start at the end.
      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnFeaturePriority(
        __typename = `__typename`!!,
        featurePriority = featurePriority
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnFeaturePriority) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters, value.featurePriority)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListMovieItem". It reads the same way as OnListMovieItem and
   * uses the same fragment adapter, but produces the separate OnListMovieItem1 model.
   */
  object OnListMovieItem1 : Adapter<GetScreensQuery.OnListMovieItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListMovieItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListMovieItem1(
        __typename = `__typename`!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListMovieItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListVideoItem", producing OnListVideoItem1 from the
   * ListVideoItem fragment adapter.
   */
  object OnListVideoItem1 : Adapter<GetScreensQuery.OnListVideoItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListVideoItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in every branch adapter here, the fragment adapter only sees the fields because the
      // reader was rewound after the `__typename` loop.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListVideoItem1(
        __typename = `__typename`!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListVideoItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListEpisodeItem", producing OnListEpisodeItem1 from the
   * ListEpisodeItem fragment adapter.
   */
  object OnListEpisodeItem1 : Adapter<GetScreensQuery.OnListEpisodeItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListEpisodeItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListEpisodeItem1(
        __typename = `__typename`!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListEpisodeItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListSeriesItem", producing OnListSeriesItem1 from the
   * ListSeriesItem fragment adapter.
   */
  object OnListSeriesItem1 : Adapter<GetScreensQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListSeriesItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListSeriesItem1(
        __typename = `__typename`!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListSeriesItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListTopicItem", producing OnListTopicItem1 from the
   * ListTopicItem fragment adapter.
   */
  object OnListTopicItem1 : Adapter<GetScreensQuery.OnListTopicItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListTopicItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListTopicItem1(
        __typename = `__typename`!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListTopicItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Branch adapter used by Item1 for "ListSpecialItem", producing OnListSpecialItem1 from the
   * ListSpecialItem fragment adapter.
   */
  object OnListSpecialItem1 : Adapter<GetScreensQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnListSpecialItem1 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnListSpecialItem1(
        __typename = `__typename`!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnListSpecialItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Adapter for one entry of OnDynamicSectionPremieresPrograms.items, dispatching among four
   * content types whose branches are decoded by preview fragment adapters.
   */
  object Item2 : Adapter<GetScreensQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item2 {
      var _onSeries: GetScreensQuery.OnSeries? = null
      var _onSpecial: GetScreensQuery.OnSpecial? = null
      var _onMovie: GetScreensQuery.OnMovie? = null
      var _onEpisode: GetScreensQuery.OnEpisode? = null
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name throws before any of the four checks runs.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: `__typename` "Movie" fails the Series and Special checks, passes this one's
      // successor, and only onMovie is filled from the MoviePreview fragment adapter.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }
      // An entry of any other type keeps its `__typename` with all four branches null.
      return GetScreensQuery.Item2(
        __typename = `__typename`,
        onSeries = _onSeries,
        onSpecial = _onSpecial,
        onMovie = _onMovie,
        onEpisode = _onEpisode
      )
    }

    /**
     * Writes `__typename` and then the fields of whichever of the four branches is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item2) {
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
   * Branch adapter used by Item2 for "Series", delegating to the SeriesPreview fragment adapter
   * after rereading `__typename`.
   */
  object OnSeries : Adapter<GetScreensQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnSeries {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnSeries(
        __typename = `__typename`!!,
        seriesPreview = seriesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnSeries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters, value.seriesPreview)
    }
  }

  /**
   * Branch adapter used by Item2 for "Special", delegating to the SpecialPreview fragment adapter.
   */
  object OnSpecial : Adapter<GetScreensQuery.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnSpecial {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnSpecial(
        __typename = `__typename`!!,
        specialPreview = specialPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnSpecial) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters, value.specialPreview)
    }
  }

  /**
   * Branch adapter used by Item2 for "Movie", delegating to the MoviePreview fragment adapter.
   */
  object OnMovie : Adapter<GetScreensQuery.OnMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnMovie {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnMovie(
        __typename = `__typename`!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnMovie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Branch adapter used by Item2 for "Episode", delegating to the EpisodePreview fragment adapter.
   */
  object OnEpisode : Adapter<GetScreensQuery.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnEpisode {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.OnEpisode(
        __typename = `__typename`!!,
        episodePreview = episodePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnEpisode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters, value.episodePreview)
    }
  }

  /**
   * Adapter for one entry of OnDynamicSectionAllMovies.items. It makes no type check: every entry
   * is decoded with the MoviePreview fragment adapter, whatever its `__typename`.
   */
  object Item3 : Adapter<GetScreensQuery.Item3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item3 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is still needed because the loop above went through the whole object.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)
      // `__typename` is required here through `!!`, even though no branch depends on it.
      return GetScreensQuery.Item3(
        __typename = `__typename`!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Adapter for one entry of OnDynamicSectionMoviePreviews.items. Every entry is decoded with the
   * VideoPreview fragment adapter, with no type check.
   */
  object Item4 : Adapter<GetScreensQuery.Item4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item4 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreview = VideoPreviewImpl_ResponseAdapter.VideoPreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.Item4(
        __typename = `__typename`!!,
        videoPreview = videoPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewImpl_ResponseAdapter.VideoPreview.toJson(writer, customScalarAdapters, value.videoPreview)
    }
  }

  /**
   * Adapter for one entry of OnDynamicSectionAllTopics.items, decoding every entry with the
   * TopicPreview fragment adapter.
   */
  object Item5 : Adapter<GetScreensQuery.Item5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item5 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val topicPreview = TopicPreviewImpl_ResponseAdapter.TopicPreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.Item5(
        __typename = `__typename`!!,
        topicPreview = topicPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TopicPreviewImpl_ResponseAdapter.TopicPreview.toJson(writer, customScalarAdapters, value.topicPreview)
    }
  }

  /**
   * Adapter for one entry of OnDynamicSectionAllMoviesFilteredByGenre.items. It reads the same way
   * as Item3 but produces the separate Item6 model.
   */
  object Item6 : Adapter<GetScreensQuery.Item6> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.Item6 {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)
      return GetScreensQuery.Item6(
        __typename = `__typename`!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.Item6) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Branch adapter used by ScreenItem for "DynamicSectionPremieresPrograms", reading only the
   * items array, whose entries go through Item2.
   */
  object OnDynamicSectionPremieresPrograms : Adapter<GetScreensQuery.OnDynamicSectionPremieresPrograms> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnDynamicSectionPremieresPrograms {
      var _items: List<GetScreensQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are buffered because Item2.fromJson rewinds them; the array and each entry may
          // be null.
          0 -> _items = 
                  
                    Item2.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "items" gives null items, while "items": [] gives an empty list.
      return GetScreensQuery.OnDynamicSectionPremieresPrograms(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnDynamicSectionPremieresPrograms) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Branch adapter used by ScreenItem for "DynamicSectionAllMovies", whose entries go through
   * Item3.
   */
  object OnDynamicSectionAllMovies : Adapter<GetScreensQuery.OnDynamicSectionAllMovies> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnDynamicSectionAllMovies {
      var _items: List<GetScreensQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item3 rewinds each entry once for the MoviePreview fragment adapter, so the entries
          // must be buffered.
          0 -> _items = 
                  
                    Item3.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.OnDynamicSectionAllMovies(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnDynamicSectionAllMovies) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Branch adapter used by ScreenItem for "DynamicSectionMoviePreviews", whose entries go through
   * Item4 and are decoded as video previews.
   */
  object OnDynamicSectionMoviePreviews : Adapter<GetScreensQuery.OnDynamicSectionMoviePreviews> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnDynamicSectionMoviePreviews {
      var _items: List<GetScreensQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = 
                  
                    Item4.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.OnDynamicSectionMoviePreviews(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnDynamicSectionMoviePreviews) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Branch adapter used by ScreenItem for "DynamicSectionAllTopics", whose entries go through
   * Item5.
   */
  object OnDynamicSectionAllTopics : Adapter<GetScreensQuery.OnDynamicSectionAllTopics> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnDynamicSectionAllTopics {
      var _items: List<GetScreensQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = 
                  
                    Item5.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.OnDynamicSectionAllTopics(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnDynamicSectionAllTopics) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Branch adapter used by ScreenItem for "DynamicSectionAllMoviesFilteredByGenre", whose entries
   * go through Item6.
   */
  object OnDynamicSectionAllMoviesFilteredByGenre : Adapter<GetScreensQuery.OnDynamicSectionAllMoviesFilteredByGenre> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScreensQuery.OnDynamicSectionAllMoviesFilteredByGenre {
      var _items: List<GetScreensQuery.Item6?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = 
                  
                    Item6.obj(true).nullable().list().nullable()
                  
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScreensQuery.OnDynamicSectionAllMoviesFilteredByGenre(
        items = _items
      )
    }

    /**
     * Writes the items array with the same chain used for reading, so null entries and a null
     * array are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScreensQuery.OnDynamicSectionAllMoviesFilteredByGenre) {
      writer.name("items")
      Item6.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
