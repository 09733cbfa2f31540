/*
 * Converts the GetRoadblockFeaturesQuery JSON response to and from its Kotlin model, with one
 * Apollo Adapter object per level of the result tree. Reading starts at Data and descends through
 * Screens, a nullable list of ScreenItem, OnList and its list of Item, then into one of six item
 * kinds. Each kind holds a Doc whose images go to the shared ImagesPreview fragment adapter.
 * Levels with a __typename read their own keys, then call reader.rewind() and pass the same JSON
 * object to a nested adapter, so parents wrap them with obj(true). toJson mirrors this: nested
 * fragment adapters add their keys to the same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetRoadblockFeaturesQuery
import com.brarelix.appsvcs.graphql.fragment.ImagesPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

// Response adapters
//
// From the 'GetRoadblockFeaturesQuery' operation
object GetRoadblockFeaturesQuery_ResponseAdapter {
  // Data
  object Data: Adapter<GetRoadblockFeaturesQuery.Data> {
    /**
     * Keys Data matches, in the order selectName indexes them; index 0 leads to the screens
     * branch, and only keys listed here are stored.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screens"
      )

    /**
     * Loops over the object's keys until selectName returns something other than a known index. A
     * response without screens leaves screens null, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Data {
      var screens: GetRoadblockFeaturesQuery.Screens? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Screens.obj() wraps Screens as an object adapter without buffering, which is enough
          // because Screens.fromJson never rewinds; nullable() maps a JSON null to a null screens.
          0 -> screens = Screens.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.Data(
        screens = screens
      )
    }

    /**
     * Writes the single screens key; a null value is written as JSON null by the nullable wrapper
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  // Screens
  object Screens: Adapter<GetRoadblockFeaturesQuery.Screens> {
    /**
     * Index 0 is id and index 1 is screenItems; the when branches below depend on this order, so
     * both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "screenItems"
      )

    /**
     * Collects id and screenItems in whatever order they arrive, then builds Screens, failing if
     * id never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Screens {
      var id: String? = null
      var screenItems: List<GetRoadblockFeaturesQuery.ScreenItem?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: a list that may be null, whose elements may each be null,
          // and each non-null element is a ScreenItem read as a buffered object. The true flag is
          // needed because ScreenItem.fromJson rewinds. Example: [null, {"__typename":"List",
          // ...}] gives a two-element list with null first.
          1 -> screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // id!! throws NullPointerException when the id key was missing, so an incomplete Screens
      // object fails the whole parse instead of producing a model without an id.
      return GetRoadblockFeaturesQuery.Screens(
        id = id!!,
        screenItems = screenItems
      )
    }

    /**
     * Uses the same adapter chain as fromJson, so a round trip keeps both a null list and null
     * entries inside the list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Screens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.screenItems)
    }
  }

  // ScreenItem
  object ScreenItem: Adapter<GetRoadblockFeaturesQuery.ScreenItem> {
    /**
     * Only the discriminator is matched at this level; the remaining keys belong to the OnList
     * part and are read after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.ScreenItem
        {
      var __typename: String? = null
      // Stays null unless the type test below matches.
      var onList: GetRoadblockFeaturesQuery.OnList? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type test has nothing to check, so the parse stops with
      // IllegalStateException.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The test passes when __typename is List. Example: __typename "List" fills onList, while
      // any other name leaves onList null and the ScreenItem carries only its type name.
      if(possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed keys of this object; rewind returns to its start so
        // OnList can read listId, displayTitle and items from the same object. This relies on the
        // parent wrapping ScreenItem with obj(true).
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      return GetRoadblockFeaturesQuery.ScreenItem(
        __typename = __typename,
        onList = onList
      )
    }

    /**
     * __typename is written first, then OnList's keys are added to the same JSON object with no
     * enclosing key, matching how fromJson reads them; a null onList adds nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
    }
  }

  // OnList
  object OnList: Adapter<GetRoadblockFeaturesQuery.OnList> {
    /**
     * listId is required, while displayTitle and items may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "listId",
      "displayTitle",
      "items"
      )

    /**
     * ScreenItem calls this after a rewind, so the reader starts at the beginning of the same
     * object that held __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnList {
      var listId: String? = null
      var displayTitle: String? = null
      var items: List<GetRoadblockFeaturesQuery.Item?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for listId.
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as screenItems: a nullable list of nullable elements, each a buffered Item
          // so that Item can rewind within its own element.
          2 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // listId!! fails the parse with NullPointerException if the key was absent; displayTitle and
      // items pass through as read, possibly null.
      return GetRoadblockFeaturesQuery.OnList(
        listId = listId!!,
        displayTitle = displayTitle,
        items = items
      )
    }

    /**
     * All three keys are always written, so a null displayTitle or items appears as JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  // Item
  object Item: Adapter<GetRoadblockFeaturesQuery.Item> {
    /**
     * Only the discriminator is matched here; the item's other keys are read by whichever variant
     * adapter matches after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Reads __typename, then tests it against six type names in turn; each passing test rewinds
     * and reads the same object with the matching adapter. Each test holds one distinct name, so
     * at most one of the six fields becomes non-null, and a name outside the six leaves all of
     * them null but still returns an Item.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Item {
      var __typename: String? = null
      var onListMovieItem: GetRoadblockFeaturesQuery.OnListMovieItem? = null
      var onListVideoItem: GetRoadblockFeaturesQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetRoadblockFeaturesQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetRoadblockFeaturesQuery.OnListSeriesItem? = null
      var onListTopicItem: GetRoadblockFeaturesQuery.OnListTopicItem? = null
      var onListSpecialItem: GetRoadblockFeaturesQuery.OnListSpecialItem? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing discriminator is fatal here, as in ScreenItem.
      if(__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Example: __typename "ListMovieItem" passes this test, so onListMovieItem is filled, and
      // the five later tests fail for that same name.
      if(possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding inside each branch, not once up front, puts the reader back at the object's
        // start whichever branch runs.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      // The topic test comes before the special test; since the names differ, the order does not
      // change which field is filled.
      if(possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // For a type outside the six, the result carries only __typename, with every variant field
      // null.
      return GetRoadblockFeaturesQuery.Item(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the keys of every non-null variant into the same object; an Item
     * built by fromJson has at most one variant set, so one set of variant keys is written back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if(value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if(value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if(value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if(value.onListTopicItem != null) {
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if(value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  // OnListMovieItem
  object OnListMovieItem: Adapter<GetRoadblockFeaturesQuery.OnListMovieItem> {
    /**
     * Movie items carry an id and a doc; the doc object is handled by Doc.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Called from Item when __typename is ListMovieItem; id is required, while doc may be absent
     * or null and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListMovieItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object because Doc.fromJson rewinds to read its OnMovie
          // part.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // id!! throws if the id key was not present in the item object.
      return GetRoadblockFeaturesQuery.OnListMovieItem(
        id = id!!,
        doc = doc
      )
    }

    /**
     * doc is written as JSON null when absent, so the key is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListMovieItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc: Adapter<GetRoadblockFeaturesQuery.Doc> {
    /**
     * __typename and id are required strings and title is optional; all three are read before the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * Reads the three common fields, then rewinds and reads OnMovie from the same object. Unlike
     * ScreenItem and Item, no __typename test guards this step, so onMovie is set for every Doc
     * that parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onMovie: GetRoadblockFeaturesQuery.OnMovie? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed this object; OnMovie has to start from its first key to find
      // images.
      reader.rewind()
      onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      // __typename!! and id!! throw when either key was missing; title keeps a JSON null as null.
      return GetRoadblockFeaturesQuery.Doc(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onMovie = onMovie
      )
    }

    /**
     * OnMovie's images key follows title in the same object, mirroring the rewind in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
    }
  }

  // OnMovie
  object OnMovie: Adapter<GetRoadblockFeaturesQuery.OnMovie> {
    /**
     * The one key this level reads; keys of the Doc object that Doc already read are not stored
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Runs on the Doc object after Doc rewound it; a missing images key leaves images null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnMovie {
      var images: GetRoadblockFeaturesQuery.Images? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Images.fromJson rewinds to pass the images object to the
          // ImagesPreview fragment adapter.
          0 -> images = Images.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnMovie(
        images = images
      )
    }

    /**
     * Writes images as a nested object, or as JSON null when there is none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnMovie) {
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images: Adapter<GetRoadblockFeaturesQuery.Images> {
    /**
     * Only __typename is read directly; the fragment adapter reads the other keys.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Reads __typename, rewinds, and hands the same images object to
     * ImagesPreviewImpl_ResponseAdapter.ImagesPreview, storing its result next to the type name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must see the object from its first key, so the reader goes back to
      // where this object began.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the images object had no __typename; imagesPreview is whatever the
      // fragment adapter returned.
      return GetRoadblockFeaturesQuery.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * The fragment's keys follow __typename in the same object, with no key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  // OnListVideoItem
  object OnListVideoItem: Adapter<GetRoadblockFeaturesQuery.OnListVideoItem> {
    /**
     * Same key set as the movie variant, but doc is read by Doc1 into a Doc1 value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Item calls this when __typename is ListVideoItem; id is required and a null doc is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListVideoItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc1? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so that Doc1 can rewind for its OnVideo part.
          1 -> doc = Doc1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnListVideoItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListVideoItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc1.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc1: Adapter<GetRoadblockFeaturesQuery.Doc1> {
    /**
     * Video doc: the same three common keys, followed by the OnVideo part read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * As with Doc, OnVideo is read for every Doc1 without a type test, so onVideo is set whenever
     * the parse succeeds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc1 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onVideo: GetRoadblockFeaturesQuery.OnVideo? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the object so OnVideo can find images, which the loop above did not read.
      reader.rewind()
      onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      // Fails with NullPointerException on a missing __typename or id.
      return GetRoadblockFeaturesQuery.Doc1(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onVideo = onVideo
      )
    }

    /**
     * OnVideo writes images into this same object after title.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc1)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
    }
  }

  // OnVideo
  object OnVideo: Adapter<GetRoadblockFeaturesQuery.OnVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Reads images for a video doc; the value is an Images1, handled by Images1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnVideo {
      var images: GetRoadblockFeaturesQuery.Images1? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because Images1.fromJson rewinds.
          0 -> images = Images1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnVideo(
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnVideo) {
      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images1: Adapter<GetRoadblockFeaturesQuery.Images1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Same flow as Images: type name, rewind, then the shared ImagesPreview fragment adapter reads
     * the object again, and the result is wrapped in Images1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images1 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return GetRoadblockFeaturesQuery.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Writes __typename and then the fragment's keys flat into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images1)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  // OnListEpisodeItem
  object OnListEpisodeItem: Adapter<GetRoadblockFeaturesQuery.OnListEpisodeItem> {
    /**
     * Episode items use the same id and doc keys; doc is read by Doc2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Item calls this when __typename is ListEpisodeItem.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListEpisodeItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc2? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The doc object is buffered because Doc2 rewinds to read OnEpisode.
          1 -> doc = Doc2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // A missing id fails here; a missing doc leaves doc null.
      return GetRoadblockFeaturesQuery.OnListEpisodeItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListEpisodeItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc2.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc2: Adapter<GetRoadblockFeaturesQuery.Doc2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * Reads the common fields, then always rewinds and reads OnEpisode, with no type test, as the
     * other Doc adapters do.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc2 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onEpisode: GetRoadblockFeaturesQuery.OnEpisode? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required so OnEpisode starts at the first key of this doc object.
      reader.rewind()
      onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      // Missing __typename or id throws; title may be null.
      return GetRoadblockFeaturesQuery.Doc2(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onEpisode = onEpisode
      )
    }

    /**
     * OnEpisode's images key lands in this object after title.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc2)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
    }
  }

  // OnEpisode
  object OnEpisode: Adapter<GetRoadblockFeaturesQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Reads images for an episode doc into Images2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnEpisode
        {
      var images: GetRoadblockFeaturesQuery.Images2? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Images2.fromJson rewinds.
          0 -> images = Images2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnEpisode(
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnEpisode)
        {
      writer.name("images")
      Images2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images2: Adapter<GetRoadblockFeaturesQuery.Images2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Reads the type name, rewinds, and lets the ImagesPreview fragment adapter read the same
     * object; the pair becomes an Images2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images2 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop already passed __typename, so the fragment adapter needs the object from its
      // start.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return GetRoadblockFeaturesQuery.Images2(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Writes __typename and the fragment's keys into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images2)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  // OnListSeriesItem
  object OnListSeriesItem: Adapter<GetRoadblockFeaturesQuery.OnListSeriesItem> {
    /**
     * Series items use the same id and doc keys; doc is read by Doc3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Item calls this when __typename is ListSeriesItem.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListSeriesItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc3? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Doc3 rewinds to read OnSeries.
          1 -> doc = Doc3.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnListSeriesItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListSeriesItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc3.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc3: Adapter<GetRoadblockFeaturesQuery.Doc3> {
    /**
     * Series doc: required __typename and id, optional title.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * After the common fields, rewinds and reads OnSeries from the same object with no type test.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc3 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onSeries: GetRoadblockFeaturesQuery.OnSeries? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start so OnSeries can locate images.
      reader.rewind()
      onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      return GetRoadblockFeaturesQuery.Doc3(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onSeries = onSeries
      )
    }

    /**
     * OnSeries writes its images key into this same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc3)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
    }
  }

  // OnSeries
  object OnSeries: Adapter<GetRoadblockFeaturesQuery.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Reads images for a series doc into Images3; a missing key leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnSeries
        {
      var images: GetRoadblockFeaturesQuery.Images3? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Images3 rewind its object.
          0 -> images = Images3.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnSeries(
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnSeries)
        {
      writer.name("images")
      Images3.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images3: Adapter<GetRoadblockFeaturesQuery.Images3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Type name first, then the same object goes to the ImagesPreview fragment adapter after a
     * rewind; the result is wrapped in Images3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images3 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the fragment adapter reads from the object's first key.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return GetRoadblockFeaturesQuery.Images3(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * __typename is followed by the fragment's keys, with no key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images3)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  // OnListSpecialItem
  object OnListSpecialItem: Adapter<GetRoadblockFeaturesQuery.OnListSpecialItem> {
    /**
     * Special items use the same id and doc keys; doc is read by Doc5, while Doc4 and Images4
     * belong to the topic variant.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Item calls this when __typename is ListSpecialItem.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListSpecialItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc5? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Doc5 rewinds to read OnSpecial.
          1 -> doc = Doc5.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnListSpecialItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListSpecialItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc5.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc5: Adapter<GetRoadblockFeaturesQuery.Doc5> {
    /**
     * Special doc: required __typename and id, optional title.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * After the common fields, always rewinds and reads OnSpecial from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc5 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onSpecial: GetRoadblockFeaturesQuery.OnSpecial? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Puts the reader back at this object's first key for OnSpecial.
      reader.rewind()
      onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      return GetRoadblockFeaturesQuery.Doc5(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onSpecial = onSpecial
      )
    }

    /**
     * OnSpecial adds its images key to this object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc5)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
    }
  }

  // OnSpecial
  object OnSpecial: Adapter<GetRoadblockFeaturesQuery.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Reads images for a special doc into Images5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnSpecial
        {
      var images: GetRoadblockFeaturesQuery.Images5? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that Images5 can rewind.
          0 -> images = Images5.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnSpecial(
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnSpecial)
        {
      writer.name("images")
      Images5.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images5: Adapter<GetRoadblockFeaturesQuery.Images5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Type name, rewind, then the ImagesPreview fragment adapter reads the same object; the result
     * is wrapped in Images5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images5 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the object from its start, not from after __typename.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return GetRoadblockFeaturesQuery.Images5(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Writes __typename and the fragment's keys together in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images5)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  // OnListTopicItem
  object OnListTopicItem: Adapter<GetRoadblockFeaturesQuery.OnListTopicItem> {
    /**
     * Topic items use the same id and doc keys; doc is read by Doc4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
      )

    /**
     * Item calls this when __typename is ListTopicItem; id is required and doc may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnListTopicItem
        {
      var id: String? = null
      var doc: GetRoadblockFeaturesQuery.Doc4? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Doc4 rewinds to read OnTopic.
          1 -> doc = Doc4.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnListTopicItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnListTopicItem)
        {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc4.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  // Doc
  object Doc4: Adapter<GetRoadblockFeaturesQuery.Doc4> {
    /**
     * Topic doc: required __typename and id, optional title.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title"
      )

    /**
     * After the common fields, always rewinds and reads OnTopic from the same object, with no type
     * test.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Doc4 {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var onTopic: GetRoadblockFeaturesQuery.OnTopic? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so OnTopic can find images.
      reader.rewind()
      onTopic = OnTopic.fromJson(reader, customScalarAdapters)
      return GetRoadblockFeaturesQuery.Doc4(
        __typename = __typename!!,
        id = id!!,
        title = title,
        onTopic = onTopic
      )
    }

    /**
     * OnTopic writes images into this object after title.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Doc4)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      OnTopic.toJson(writer, customScalarAdapters, value.onTopic)
    }
  }

  // OnTopic
  object OnTopic: Adapter<GetRoadblockFeaturesQuery.OnTopic> {
    val RESPONSE_NAMES: List<String> = listOf(
      "images"
      )

    /**
     * Reads images for a topic doc into Images4; a missing key leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.OnTopic
        {
      var images: GetRoadblockFeaturesQuery.Images4? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets Images4 rewind its object.
          0 -> images = Images4.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetRoadblockFeaturesQuery.OnTopic(
        images = images
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.OnTopic)
        {
      writer.name("images")
      Images4.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  // Images
  object Images4: Adapter<GetRoadblockFeaturesQuery.Images4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
      )

    /**
     * Reads the type name, rewinds, and passes the same object to the ImagesPreview fragment
     * adapter; the result is wrapped in Images4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRoadblockFeaturesQuery.Images4 {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must start from the object's first key.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return GetRoadblockFeaturesQuery.Images4(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Ends the chain: __typename followed by the fragment's keys, all in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetRoadblockFeaturesQuery.Images4)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }
}
