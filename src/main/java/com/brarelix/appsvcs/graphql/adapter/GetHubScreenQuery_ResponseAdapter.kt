/*
 * Converts the hub screen query's JSON response into GetHubScreenQuery model objects and back
 * again, using Apollo Kotlin adapters, with one nested object per selection set. Data follows a
 * fixed tree. Data reads screens, and Screens reads a list of ScreenItem. ScreenItem splits into
 * OnLocations → Location → Lists → Item, or into OnList → Item1, whose feature branch goes on
 * through Doc to FeatureDetail. Plain adapters match field names by their index in RESPONSE_NAMES.
 * The polymorphic ones (ScreenItem, Item, Item1, FeatureDetail) first read __typename, then rewind
 * and let every matching type branch parse the same object again, which works because each of them
 * is reached through obj(true).
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHubScreenQuery
import com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner
import com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBannerImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureLink
import com.brarelix.appsvcs.graphql.fragment.FeatureLinkImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBannerImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItem
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.adapter.FeatureType_ResponseAdapter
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
 * Groups the adapters for this query. They call each other by name, so renaming one object means
 * updating every chain that refers to it.
 */
object GetHubScreenQuery_ResponseAdapter {
  /**
   * Root adapter, holding the single top-level response field.
   */
  object Data : Adapter<GetHubScreenQuery.Data> {
    /**
     * Position in this list is the index that selectName returns and that the when branches switch
     * on, so the list and the branch numbers must be kept in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "screens",
    )

    /**
     * Reads fields until selectName yields an index with no branch, then builds Data from whatever
     * was collected. A missing or null screens field gives screens = null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Data {
      var _screens: GetHubScreenQuery.Screens? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Screens so it reads a whole JSON object, and nullable() turns a JSON null
          // into a Kotlin null instead of a failure.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHubScreenQuery.Data(
        screens = _screens
      )
    }

    /**
     * Writes only the field name and value. The surrounding braces come from whatever obj()
     * wrapper or caller invokes this, so calling it on a bare writer would emit a dangling name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Reads one screen: a required id, an optional title and an optional list of polymorphic screen
   * items.
   */
  object Screens : Adapter<GetHubScreenQuery.Screens> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "screenItems",
    )

    /**
     * Collects fields into nullable locals in any order they arrive, then checks the required ones
     * when building the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Screens {
      var _id: String? = null
      var _title: String? = null
      var _screenItems: List<GetHubScreenQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: each element is a buffered ScreenItem object that
          // may be null, and the whole array may be null. For example, [null,
          // {"__typename":"List",...}] gives a two-element list whose first entry is null, while a
          // JSON null gives screenItems = null.
          2 -> _screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` throws NullPointerException when the response lacks id, so a screen without an id
      // fails the whole parse instead of yielding a partial object.
      return GetHubScreenQuery.Screens(
        id = _id!!,
        title = _title,
        screenItems = _screenItems
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order and emits explicit nulls for absent optional
     * values, so the output always contains every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Screens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("screenItems")
      // Mirrors the read chain, so a value that was read in can be written back in the same nested
      // shape.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * A screen item is either a Locations or a List node, and __typename decides which branch fields
   * are filled.
   */
  object ScreenItem : Adapter<GetHubScreenQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Works in two passes. The first pass finds __typename. Then each type branch whose condition
     * matches rewinds and parses the same object again for its own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.ScreenItem {
      var __typename: String? = null
      var _onLocations: GetHubScreenQuery.OnLocations? = null
      var _onList: GetHubScreenQuery.OnList? = null
      // Only __typename is listed, so no other field is captured in this pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException("__typename was not found") when the object has no
      // __typename, because the branch choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // possibleTypes("Locations") is true only when __typename is among the listed types. With
      // __typename "List", this test is false and the next one is true.
      if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved the reader past __typename. Rewinding goes back to the
        // start of the buffered object so OnLocations can see all of its fields, which only works
        // because Screens reads items through obj(true).
        reader.rewind()
        _onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if and not an else, so each branch is tested on its own. With
      // single-type conditions, at most one of the two matches a given __typename.
      if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onList = OnList.fromJson(reader, customScalarAdapters)
      }
      // A branch that did not match stays null. For example, {"__typename":"List",...} yields
      // onLocations = null and onList set.
      return GetHubScreenQuery.ScreenItem(
        __typename = __typename!!,
        onLocations = _onLocations,
        onList = _onList
      )
    }

    /**
     * Writes __typename, then lets any non-null branch write its fields into this same open
     * object, giving back one flat JSON object like the one that was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name is written before this call, so OnLocations' fields (locationId, title,
      // ...) become siblings of __typename instead of a nested object.
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
    }
  }

  /**
   * Holds the fields that belong only to Locations items. It runs on the rewound, buffered
   * screen-item object.
   */
  object OnLocations : Adapter<GetHubScreenQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf(
        "locationId",
        "title",
        "slug",
        "location",
    )

    /**
     * __typename is not in RESPONSE_NAMES, so it is not captured by this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnLocations {
      var _locationId: String? = null
      var _title: String? = null
      var _slug: String? = null
      var _location: GetHubScreenQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // locationId is required: its absence makes the `!!` below throw.
          0 -> _locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // location is a single nested object that may be null.
          3 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the node from the collected values, with only locationId guaranteed non-null.
      return GetHubScreenQuery.OnLocations(
        locationId = _locationId!!,
        title = _title,
        slug = _slug,
        location = _location
      )
    }

    /**
     * Writes the four fields in list order, without beginObject, because ScreenItem.toJson has
     * already opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnLocations) {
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
   * Holds a location's id and its lists object.
   */
  object Location : Adapter<GetHubScreenQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "lists",
    )

    /**
     * Same collect-then-build pattern. Here id is required and lists is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Location {
      var _id: String? = null
      var _lists: GetHubScreenQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Despite its plural name, lists holds one JSON object read by Lists, not an array.
          1 -> _lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` throws when id was absent from the response.
      return GetHubScreenQuery.Location(
        id = _id!!,
        lists = _lists
      )
    }

    /**
     * Writes id and then lists, with null written explicitly when lists is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Holds the list shown under a location: metadata, two play flags and its items.
   */
  object Lists : Adapter<GetHubScreenQuery.Lists> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "displayTitle",
        "subtitle",
        "title",
        "directPlay",
        "continuouslyPlay",
        "items",
    )

    /**
     * Only id is required. The six other fields default to null when missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Lists {
      var _id: String? = null
      var _displayTitle: String? = null
      var _subtitle: String? = null
      var _title: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _items: List<GetHubScreenQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The play flags are nullable Booleans, so an absent flag stays null rather than
          // becoming false, and callers must tell null apart from false.
          4 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The items are buffered because Item rewinds to hand each element to its fragment
          // adapter. Both the array and each entry may be null.
          6 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on id throws when id was missing, and every other field is passed through as
      // read.
      return GetHubScreenQuery.Lists(
        id = _id!!,
        displayTitle = _displayTitle,
        subtitle = _subtitle,
        title = _title,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        items = _items
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, emitting explicit nulls for absent optional
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Lists) {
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
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * An element of Lists.items. It has only one type branch, ListFeatureItem, which is a different
   * branch set from Item1 under OnList.
   */
  object Item : Adapter<GetHubScreenQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads __typename, requires it, and fills onListFeatureItem only when the type matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Item {
      var __typename: String? = null
      var _onListFeatureItem: GetHubScreenQuery.OnListFeatureItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // With __typename "ListFeatureItem" this parses the rest of the object. Any other type name
      // leaves onListFeatureItem null, and the item keeps only its __typename.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      // Returns __typename together with the branch result, which may be null.
      return GetHubScreenQuery.Item(
        __typename = __typename!!,
        onListFeatureItem = _onListFeatureItem
      )
    }

    /**
     * Writes __typename, then merges the fragment fields into the same object when the branch is
     * present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListFeatureItem != null) {
        OnListFeatureItem.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Wraps the ListFeatureItem fragment. The fragment's fields are parsed by its own adapter and
   * stored whole in listFeatureItem.
   */
  object OnListFeatureItem : Adapter<GetHubScreenQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Captures __typename first, then passes the whole object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListFeatureItem {
      var __typename: String? = null
      var _listFeatureItem: ListFeatureItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the object's start so the fragment adapter reads every field, including those
      // the loop above skipped past.
      reader.rewind()
      // The fragment adapter owns the field list for ListFeatureItem, so changes to those fields
      // belong to it, not to this file.
      _listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader, customScalarAdapters)
      // Unlike ScreenItem, there is no check call here, so a missing __typename surfaces as a
      // NullPointerException from `!!`.
      return GetHubScreenQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItem = _listFeatureItem!!
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields into the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters, value.listFeatureItem)
    }
  }

  /**
   * Holds the fields that belong only to List screen items, including its own items array of
   * Item1.
   */
  object OnList : Adapter<GetHubScreenQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf(
        "listId",
        "displayTitle",
        "slug",
        "subtitle",
        "logo",
        "directPlay",
        "continuouslyPlay",
        "sponsorLogo",
        "listType",
        "items",
    )

    /**
     * Only listId is required. The other nine fields default to null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnList {
      var _listId: String? = null
      var _displayTitle: String? = null
      var _slug: String? = null
      var _subtitle: String? = null
      var _logo: String? = null
      var _directPlay: Boolean? = null
      var _continuouslyPlay: Boolean? = null
      var _sponsorLogo: GetHubScreenQuery.SponsorLogo? = null
      var _listType: String? = null
      var _items: List<GetHubScreenQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // listId is read with the non-null StringAdapter, and its absence makes the `!!` in the
          // constructor call throw.
          0 -> _listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // sponsorLogo is a single nested object that may be null.
          7 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Item1, which has seven type branches, unlike the single-branch Item used under
          // Lists. It is buffered so that Item1 can rewind.
          9 -> _items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the node from the collected values, with only listId guaranteed non-null.
      return GetHubScreenQuery.OnList(
        listId = _listId!!,
        displayTitle = _displayTitle,
        slug = _slug,
        subtitle = _subtitle,
        logo = _logo,
        directPlay = _directPlay,
        continuouslyPlay = _continuouslyPlay,
        sponsorLogo = _sponsorLogo,
        listType = _listType,
        items = _items
      )
    }

    /**
     * Writes all ten fields in list order into the object that ScreenItem.toJson has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Holds a sponsor's image and text. Both are optional, so {} parses to SponsorLogo(img = null,
   * text = null).
   */
  object SponsorLogo : Adapter<GetHubScreenQuery.SponsorLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "img",
        "text",
    )

    /**
     * No field is required, so this read never fails on a missing key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHubScreenQuery.SponsorLogo(
        img = _img,
        text = _text
      )
    }

    /**
     * Writes img and then text, emitting null for either when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.SponsorLogo) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * An element of OnList.items that can take one of seven item shapes, chosen by __typename.
   */
  object Item1 : Adapter<GetHubScreenQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads __typename, requires it, then tests seven type conditions in turn. Each match rewinds
     * and parses the object into its own field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Item1 {
      var __typename: String? = null
      var _onListMovieItem: GetHubScreenQuery.OnListMovieItem? = null
      var _onListVideoItem: GetHubScreenQuery.OnListVideoItem? = null
      var _onListEpisodeItem: GetHubScreenQuery.OnListEpisodeItem? = null
      var _onListSeriesItem: GetHubScreenQuery.OnListSeriesItem? = null
      var _onListTopicItem: GetHubScreenQuery.OnListTopicItem? = null
      var _onListSpecialItem: GetHubScreenQuery.OnListSpecialItem? = null
      var _onListFeatureItem: GetHubScreenQuery.OnListFeatureItem1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is missing, before any branch is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      // For example, with __typename "ListMovieItem" only this test passes, so the result has
      // onListMovieItem set and the other six branches null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds because the previous pass, or a previous branch, has moved the
        // reader forward. Rewinding makes the order of the branches irrelevant to what each one
        // reads.
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // This branch uses OnListFeatureItem1, which reads a doc field, and not the fragment-based
      // OnListFeatureItem that Item uses.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }
      // Any branch whose condition failed is passed as null, and callers tell the shapes apart by
      // which branch field is set.
      return GetHubScreenQuery.Item1(
        __typename = __typename!!,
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
     * Writes __typename, then each non-null branch in the same order as the reads, all into one
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Wraps the ListMovieItem fragment in the same way OnListFeatureItem wraps its fragment.
   */
  object OnListMovieItem : Adapter<GetHubScreenQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads __typename, then rewinds and passes the whole object to the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListMovieItem {
      var __typename: String? = null
      var _listMovieItem: ListMovieItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start past the fields the loop above has
      // already consumed.
      reader.rewind()
      _listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      // The `!!` on __typename throws NullPointerException when the response lacks it, since no
      // check call guards it here.
      return GetHubScreenQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = _listMovieItem!!
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own fields into the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * Wraps the ListVideoItem fragment, reading and writing it the same way as OnListMovieItem.
   */
  object OnListVideoItem : Adapter<GetHubScreenQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListVideoItem {
      var __typename: String? = null
      var _listVideoItem: ListVideoItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered item so the fragment adapter reads all of its fields.
      reader.rewind()
      _listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = _listVideoItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Wraps the ListEpisodeItem fragment, reading and writing it the same way as OnListMovieItem.
   */
  object OnListEpisodeItem : Adapter<GetHubScreenQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListEpisodeItem {
      var __typename: String? = null
      var _listEpisodeItem: ListEpisodeItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole object to the episode fragment adapter.
      reader.rewind()
      _listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = _listEpisodeItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * Wraps the ListSeriesItem fragment, reading and writing it the same way as OnListMovieItem.
   */
  object OnListSeriesItem : Adapter<GetHubScreenQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListSeriesItem {
      var __typename: String? = null
      var _listSeriesItem: ListSeriesItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole object to the series fragment adapter.
      reader.rewind()
      _listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = _listSeriesItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * Wraps the ListTopicItem fragment, reading and writing it the same way as OnListMovieItem.
   */
  object OnListTopicItem : Adapter<GetHubScreenQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListTopicItem {
      var __typename: String? = null
      var _listTopicItem: ListTopicItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole object to the topic fragment adapter.
      reader.rewind()
      _listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = _listTopicItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Wraps the ListSpecialItem fragment, reading and writing it the same way as OnListMovieItem.
   */
  object OnListSpecialItem : Adapter<GetHubScreenQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListSpecialItem {
      var __typename: String? = null
      var _listSpecialItem: ListSpecialItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole object to the special-item fragment adapter.
      reader.rewind()
      _listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = _listSpecialItem!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * The feature branch of Item1. It reads an optional doc object directly instead of delegating to
   * a fragment adapter, and it keeps no __typename of its own.
   */
  object OnListFeatureItem1 : Adapter<GetHubScreenQuery.OnListFeatureItem1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "doc",
    )

    /**
     * Only doc is listed, so __typename and any other keys are not captured here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnListFeatureItem1 {
      var _doc: GetHubScreenQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null doc gives doc = null, and this adapter has no required field.
          0 -> _doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHubScreenQuery.OnListFeatureItem1(
        doc = _doc
      )
    }

    /**
     * Writes only doc into the object that Item1.toJson has opened, after Item1 has written
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnListFeatureItem1) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Holds a feature document's id, its enum feature type and a polymorphic detail object.
   */
  object Doc : Adapter<GetHubScreenQuery.Doc> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "featureType",
        "featureDetail",
    )

    /**
     * id is required. featureType and featureDetail default to null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.Doc {
      var _id: String? = null
      var _featureType: FeatureType? = null
      var _featureDetail: GetHubScreenQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // featureType is converted by FeatureType_ResponseAdapter into the FeatureType enum, and
          // a JSON null gives null.
          1 -> _featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // featureDetail is buffered because FeatureDetail rewinds the object once for each type
          // branch that matches.
          2 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on id throws when id was absent from the response.
      return GetHubScreenQuery.Doc(
        id = _id!!,
        featureType = _featureType,
        featureDetail = _featureDetail
      )
    }

    /**
     * Writes id, featureType and featureDetail in list order, emitting explicit nulls for absent
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.Doc) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.featureType)
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Picks the detail shape from __typename. Four shapes go through On* wrappers, while FeatureLink
   * is parsed straight into the featureLink field.
   */
  object FeatureDetail : Adapter<GetHubScreenQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads __typename, requires it, then runs five independent type tests, each rewinding before
     * it parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.FeatureDetail {
      var __typename: String? = null
      var _onFeatureHubEventBanner: GetHubScreenQuery.OnFeatureHubEventBanner? = null
      var _onFeatureStreamingRibbon: GetHubScreenQuery.OnFeatureStreamingRibbon? = null
      var _onFeatureHubPriority: GetHubScreenQuery.OnFeatureHubPriority? = null
      var _onFeatureStreamingBanner: GetHubScreenQuery.OnFeatureStreamingBanner? = null
      var _featureLink: FeatureLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is missing, before any branch is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      // For example, __typename "FeatureHubPriority" fails this test and passes the third one, so
      // only onFeatureHubPriority is filled.
      if (possibleTypes("FeatureHubEventBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureHubEventBanner = OnFeatureHubEventBanner.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingRibbon = OnFeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureHubPriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureHubPriority = OnFeatureHubPriority.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureStreamingBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingBanner = OnFeatureStreamingBanner.fromJson(reader, customScalarAdapters)
      }
      // FeatureLink has no On* wrapper: the fragment adapter fills featureLink directly from the
      // rewound object.
      if (possibleTypes("FeatureLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _featureLink = FeatureLinkImpl_ResponseAdapter.FeatureLink.fromJson(reader, customScalarAdapters)
      }
      // Branches that did not match stay null. Which field is set tells the caller the detail's
      // shape.
      return GetHubScreenQuery.FeatureDetail(
        __typename = __typename!!,
        onFeatureHubEventBanner = _onFeatureHubEventBanner,
        onFeatureStreamingRibbon = _onFeatureStreamingRibbon,
        onFeatureHubPriority = _onFeatureHubPriority,
        onFeatureStreamingBanner = _onFeatureStreamingBanner,
        featureLink = _featureLink
      )
    }

    /**
     * Writes __typename, then each non-null branch in read order, all merged into one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeatureHubEventBanner != null) {
        OnFeatureHubEventBanner.toJson(writer, customScalarAdapters, value.onFeatureHubEventBanner)
      }
      if (value.onFeatureStreamingRibbon != null) {
        OnFeatureStreamingRibbon.toJson(writer, customScalarAdapters, value.onFeatureStreamingRibbon)
      }
      if (value.onFeatureHubPriority != null) {
        OnFeatureHubPriority.toJson(writer, customScalarAdapters, value.onFeatureHubPriority)
      }
      if (value.onFeatureStreamingBanner != null) {
        OnFeatureStreamingBanner.toJson(writer, customScalarAdapters, value.onFeatureStreamingBanner)
      }
      // The FeatureLink fragment adapter writes its own fields straight into the open object, just
      // as the On* wrappers do.
      if (value.featureLink != null) {
        FeatureLinkImpl_ResponseAdapter.FeatureLink.toJson(writer, customScalarAdapters, value.featureLink)
      }
    }
  }

  /**
   * Wraps the FeatureHubEventBanner fragment, reading and writing it the same way as the list-item
   * wrappers.
   */
  object OnFeatureHubEventBanner : Adapter<GetHubScreenQuery.OnFeatureHubEventBanner> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnFeatureHubEventBanner {
      var __typename: String? = null
      var _featureHubEventBanner: FeatureHubEventBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered detail object so the banner fragment adapter reads all of its fields.
      reader.rewind()
      _featureHubEventBanner = FeatureHubEventBannerImpl_ResponseAdapter.FeatureHubEventBanner.fromJson(reader, customScalarAdapters)
      // The `!!` on __typename throws NullPointerException when the response lacks it.
      return GetHubScreenQuery.OnFeatureHubEventBanner(
        __typename = __typename!!,
        featureHubEventBanner = _featureHubEventBanner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnFeatureHubEventBanner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubEventBannerImpl_ResponseAdapter.FeatureHubEventBanner.toJson(writer, customScalarAdapters, value.featureHubEventBanner)
    }
  }

  /**
   * Wraps the FeatureStreamingRibbon fragment, reading and writing it the same way as the other
   * wrappers.
   */
  object OnFeatureStreamingRibbon : Adapter<GetHubScreenQuery.OnFeatureStreamingRibbon> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnFeatureStreamingRibbon {
      var __typename: String? = null
      var _featureStreamingRibbon: FeatureStreamingRibbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole detail object to the ribbon fragment adapter.
      reader.rewind()
      _featureStreamingRibbon = FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnFeatureStreamingRibbon(
        __typename = __typename!!,
        featureStreamingRibbon = _featureStreamingRibbon!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnFeatureStreamingRibbon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.toJson(writer, customScalarAdapters, value.featureStreamingRibbon)
    }
  }

  /**
   * Wraps the FeatureHubPriority fragment, reading and writing it the same way as the other
   * wrappers.
   */
  object OnFeatureHubPriority : Adapter<GetHubScreenQuery.OnFeatureHubPriority> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnFeatureHubPriority {
      var __typename: String? = null
      var _featureHubPriority: FeatureHubPriority? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole detail object to the priority fragment adapter.
      reader.rewind()
      _featureHubPriority = FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnFeatureHubPriority(
        __typename = __typename!!,
        featureHubPriority = _featureHubPriority!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnFeatureHubPriority) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.toJson(writer, customScalarAdapters, value.featureHubPriority)
    }
  }

  /**
   * Wraps the FeatureStreamingBanner fragment, reading and writing it the same way as the other
   * wrappers.
   */
  object OnFeatureStreamingBanner : Adapter<GetHubScreenQuery.OnFeatureStreamingBanner> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHubScreenQuery.OnFeatureStreamingBanner {
      var __typename: String? = null
      var _featureStreamingBanner: FeatureStreamingBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before handing the whole detail object to the streaming banner fragment adapter.
      reader.rewind()
      _featureStreamingBanner = FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.fromJson(reader, customScalarAdapters)
      return GetHubScreenQuery.OnFeatureStreamingBanner(
        __typename = __typename!!,
        featureStreamingBanner = _featureStreamingBanner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHubScreenQuery.OnFeatureStreamingBanner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.toJson(writer, customScalarAdapters, value.featureStreamingBanner)
    }
  }
}
