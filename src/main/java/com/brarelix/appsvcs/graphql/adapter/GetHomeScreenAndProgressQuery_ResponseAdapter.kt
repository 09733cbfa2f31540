/*
 * Converts the JSON response of the home screen and progress query to and from its Kotlin model,
 * with one Apollo Adapter object per model type, all nested in a single holder object. Parsing
 * starts at Data, moves to Screens and its array of ScreenItem entries, and each entry picks
 * branch adapters by its __typename: locations lead to Location, Lists and Item; lists lead to
 * SponsorLogo and Item1; the dynamic sections lead to Item2, Item3 or Item4. Those item adapters
 * branch again by __typename into wrapper adapters that rewind the reader and pass the same object
 * to shared fragment adapters. An adapter that rewinds has to be reached through obj(true), which
 * buffers the object so it can be read twice, and toJson walks the same tree in the same field
 * order.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.adapter.FeatureType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureCarouselImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTileImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessagingImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBannerImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgressImpl_ResponseAdapter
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

// This file shows part 1 of 7 of the response adapter for the home screen and
// progress query. It covers the adapters for the query data, the document,
// the feature detail and the list item.
// Members used here, declared in other parts:
// object OnFeature : Adapter<GetHomeScreenAndProgressQuery.OnFeature>
// object OnFeatureCarousel : Adapter<GetHomeScreenAndProgressQuery.OnFeatureCarousel>
// object OnFeatureEpisode : Adapter<GetHomeScreenAndProgressQuery.OnFeatureEpisode>
// object OnFeatureHubPriorityTile : Adapter<GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile>
// object OnFeatureMVPDMessaging : Adapter<GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging>
// object OnFeatureMovie : Adapter<GetHomeScreenAndProgressQuery.OnFeatureMovie>
// object OnFeaturePriority : Adapter<GetHomeScreenAndProgressQuery.OnFeaturePriority>
// object OnFeatureSeries : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSeries>
// object OnFeatureSpecial : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSpecial>
// object OnFeatureStreamingBanner : Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner>
// object OnFeatureStreamingRibbon : Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon>
// object OnFeatureVideo : Adapter<GetHomeScreenAndProgressQuery.OnFeatureVideo>
// object OnListEpisodeItem : Adapter<GetHomeScreenAndProgressQuery.OnListEpisodeItem>
// object OnListFeatureItem : Adapter<GetHomeScreenAndProgressQuery.OnListFeatureItem>
// object OnListMovieItem : Adapter<GetHomeScreenAndProgressQuery.OnListMovieItem>
// object OnListSeriesItem : Adapter<GetHomeScreenAndProgressQuery.OnListSeriesItem>
// object OnListSpecialItem : Adapter<GetHomeScreenAndProgressQuery.OnListSpecialItem>
// object OnListTopicItem : Adapter<GetHomeScreenAndProgressQuery.OnListTopicItem>
// object OnListVideoItem : Adapter<GetHomeScreenAndProgressQuery.OnListVideoItem>
// object Screens : Adapter<GetHomeScreenAndProgressQuery.Screens>
object GetHomeScreenAndProgressQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object. Its only field is the nullable screens object,
   * so data holding "screens": null, or leaving the key out, gives a Data whose screens is null.
   */
  object Data : Adapter<GetHomeScreenAndProgressQuery.Data> {
    /**
     * The position of each name in this list is the branch number used in fromJson's when.
     * Reordering the list without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screens",
    )

    /**
     * Reads fields until selectName returns -1 at the end of the object. The reader skips names
     * that are not in RESPONSE_NAMES, so extra fields from the server do not break parsing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Data {
      var screens: GetHomeScreenAndProgressQuery.Screens? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Screens is wrapped with obj() and no buffering because its adapter never rewinds. The
          // obj wrapper opens and closes the nested JSON object around the Screens fields, and
          // nullable() turns a JSON null into null.
          0 -> screens = Screens.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.Data(
        screens = screens
      )
    }

    /**
     * Writes the single field with the same adapter chain fromJson uses, so the output has the
     * nesting and null handling that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  /**
   * Parses a document entry found under a numbered list feature item: four plain fields plus the
   * OnFeature part, which takes featureDetail from the same JSON object. Callers reach it through
   * Doc.obj(true), so the object is buffered and the rewind below works.
   */
  object Doc : Adapter<GetHomeScreenAndProgressQuery.Doc> {
    /**
     * __typename and id go through non-null adapters, while title and featureType may be null.
     * Indexes 0 to 3 map to the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "featureType",
    )

    /**
     * The first pass collects the four listed fields. selectName skips featureDetail here, and
     * OnFeature reads it after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Doc {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var featureType: FeatureType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // featureType goes through FeatureType_ResponseAdapter wrapped in nullable(), so a JSON
          // null yields null instead of reaching the enum adapter.
          3 -> featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The inline fragment reads the same object again from the start
      reader.rewind()
      // OnFeature runs for every Doc, with no __typename test first. It reads featureDetail from
      // the rewound object, or leaves it null when the field is absent.
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)
      // The !! on __typename and id throws a NullPointerException when either field is missing,
      // which fails the whole parse. FeatureDetail instead uses check with a message.
      return GetHomeScreenAndProgressQuery.Doc(
        __typename = __typename!!,
        id = id!!,
        title = title,
        featureType = featureType,
        onFeature = onFeature
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, then lets OnFeature add featureDetail to the
     * same JSON object, which the surrounding obj wrapper has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.featureType)

      // No writer.name call precedes this, because OnFeature writes its own field name; its data
      // sits in the same object as the fields above.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Parses a polymorphic feature detail. It first reads only __typename, then tests eleven
   * concrete feature types and, for each match, rewinds and delegates to that type's wrapper
   * adapter. The type names are distinct strings, so one __typename fills at most one of the
   * eleven on-fields. An unknown type leaves all of them null but still yields a FeatureDetail.
   */
  object FeatureDetail : Adapter<GetHomeScreenAndProgressQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass looks only for __typename and skips every other field, which leaves the
     * reader at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.FeatureDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No branch can be chosen without a type name, so a missing __typename fails with an
      // IllegalStateException carrying this message instead of producing an empty detail.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: for __typename FeatureCarousel, this test and the next three are false and the
      // carousel test is true. The reader is rewound and OnFeatureCarousel parses the object,
      // while the remaining six branches stay null.
      var onFeaturePriority: GetHomeScreenAndProgressQuery.OnFeaturePriority? = null
      // possibleTypes with a single name is true only when __typename equals that name. The
      // variables and adapter context come from customScalarAdapters, and the last argument is
      // passed as null.
      if(possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds before parsing so the wrapper adapter sees the object from its first
        // field. Without the rewind, the reader would still sit at the end of the object, where
        // the name scan left it.
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      var onFeatureHubPriorityTile: GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile? = null
      if(possibleTypes("FeatureHubPriorityTile").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureHubPriorityTile = OnFeatureHubPriorityTile.fromJson(reader, customScalarAdapters)
      }
      var onFeatureStreamingRibbon: GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon? = null
      if(possibleTypes("FeatureStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureStreamingRibbon = OnFeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      }
      var onFeatureStreamingBanner: GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner? = null
      if(possibleTypes("FeatureStreamingBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureStreamingBanner = OnFeatureStreamingBanner.fromJson(reader, customScalarAdapters)
      }
      var onFeatureCarousel: GetHomeScreenAndProgressQuery.OnFeatureCarousel? = null
      if(possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }
      var onFeatureSeries: GetHomeScreenAndProgressQuery.OnFeatureSeries? = null
      if(possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      var onFeatureSpecial: GetHomeScreenAndProgressQuery.OnFeatureSpecial? = null
      if(possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      var onFeatureVideo: GetHomeScreenAndProgressQuery.OnFeatureVideo? = null
      if(possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      var onFeatureMovie: GetHomeScreenAndProgressQuery.OnFeatureMovie? = null
      if(possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      var onFeatureEpisode: GetHomeScreenAndProgressQuery.OnFeatureEpisode? = null
      if(possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      var onFeatureMVPDMessaging: GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging? = null
      if(possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null by the check above, so it is passed without !!.
      return GetHomeScreenAndProgressQuery.FeatureDetail(
        __typename = __typename,
        onFeaturePriority = onFeaturePriority,
        onFeatureHubPriorityTile = onFeatureHubPriorityTile,
        onFeatureStreamingRibbon = onFeatureStreamingRibbon,
        onFeatureStreamingBanner = onFeatureStreamingBanner,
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
     * Writes __typename, then each non-null branch into the same object. The branch adapters write
     * their own field names, in the same order the tests run in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
      if (value.onFeatureHubPriorityTile != null) {
        OnFeatureHubPriorityTile.toJson(writer, customScalarAdapters, value.onFeatureHubPriorityTile)
      }
      if (value.onFeatureStreamingRibbon != null) {
        OnFeatureStreamingRibbon.toJson(writer, customScalarAdapters, value.onFeatureStreamingRibbon)
      }
      if (value.onFeatureStreamingBanner != null) {
        OnFeatureStreamingBanner.toJson(writer, customScalarAdapters, value.onFeatureStreamingBanner)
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
   * Parses one element of the items array in Lists, choosing among seven list item kinds by
   * __typename and delegating each to its On adapter, which hands the rewound object to a shared
   * fragment adapter. Lists reads the array through Item.obj(true), so every element is buffered
   * and can be rewound for each matching branch.
   */
  object Item : Adapter<GetHomeScreenAndProgressQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Uses the same two passes as FeatureDetail: a name scan for __typename, a check, then a
     * rewind and parse for each matching type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A list element without __typename stops parsing of the whole response with this message,
      // instead of the element being dropped.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: for an element with __typename ListTopicItem, only the ListTopicItem test further
      // down passes, so the resulting Item carries onListTopicItem and six null branch fields.
      var onListFeatureItem: GetHomeScreenAndProgressQuery.OnListFeatureItem? = null
      if(possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding resets the buffered element so OnListFeatureItem reads __typename and the
        // fragment fields from the start.
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      var onListMovieItem: GetHomeScreenAndProgressQuery.OnListMovieItem? = null
      if(possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      var onListVideoItem: GetHomeScreenAndProgressQuery.OnListVideoItem? = null
      if(possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      var onListEpisodeItem: GetHomeScreenAndProgressQuery.OnListEpisodeItem? = null
      if(possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      var onListSeriesItem: GetHomeScreenAndProgressQuery.OnListSeriesItem? = null
      if(possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      var onListTopicItem: GetHomeScreenAndProgressQuery.OnListTopicItem? = null
      if(possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      var onListSpecialItem: GetHomeScreenAndProgressQuery.OnListSpecialItem? = null
      if(possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      return GetHomeScreenAndProgressQuery.Item(
        __typename = __typename,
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
     * Only the non-null branch is written. For an unknown type nothing but __typename is written,
     * and fromJson reads that back as an Item with every branch null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.Item) {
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
   * Element adapter for the items array of OnList. It tests the same seven type names as Item, in
   * a different order, and routes to the numbered adapters. The clearest difference is
   * ListFeatureItem, whose adapter OnListFeatureItem1 reads a nested doc object instead of a
   * fragment.
   */
  public object Item1 : Adapter<GetHomeScreenAndProgressQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Item1 {
      // Each branch variable starts null and is set only if its test passes. The seven names
      // differ, so at most one is set for any element.
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenAndProgressQuery.OnListMovieItem1? = null
      var onListVideoItem: GetHomeScreenAndProgressQuery.OnListVideoItem1? = null
      var onListEpisodeItem: GetHomeScreenAndProgressQuery.OnListEpisodeItem1? = null
      var onListSeriesItem: GetHomeScreenAndProgressQuery.OnListSeriesItem1? = null
      var onListTopicItem: GetHomeScreenAndProgressQuery.OnListTopicItem1? = null
      var onListSpecialItem: GetHomeScreenAndProgressQuery.OnListSpecialItem1? = null
      var onListFeatureItem: GetHomeScreenAndProgressQuery.OnListFeatureItem1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The check runs before any branch, so possibleTypes never receives a null type name.
      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListMovieItem` selection)
        reader.rewind()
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

      // Item1 tests ListFeatureItem last, while Item tests it first. Since at most one test can
      // pass, the order changes only the order of work, not the result.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // parse fields of the current object (the reader points to the selection set of the
        // `on ListFeatureItem` selection)
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }

      // An element whose type matches none of the seven names still becomes an Item1, with only
      // __typename filled in.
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
     * Writes __typename, then the single non-null branch. The null checks keep absent branches out
     * of the output entirely.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Item1,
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
   * Element adapter for the items of OnDynamicSectionPremieresPrograms. It branches on the four
   * content types Series, Special, Movie and Episode and routes to the unnumbered On adapters.
   * Item3 and Item4 repeat this flow for the other dynamic sections, each with its own numbered
   * wrapper types.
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

      // A missing __typename ends parsing here. An element whose type is none of the four names
      // passes this check and gives an Item2 with all four branches null.
      check(__typename != null) {
        "__typename was not found"
      }

      // Example: for __typename Movie, this test and the Special test fail and the Movie test
      // passes. OnMovie then parses the rewound element through the movie preview fragment.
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

      // The four results go to the constructor by name, and a branch whose test failed stays null.
      return GetHomeScreenAndProgressQuery.Item2(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * Mirrors fromJson: __typename first, then whichever branch is present, with each branch
     * adapter writing its fields into the element object that the caller opened.
     */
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
   * Element adapter for OnDynamicSectionLeavingSoon items. It follows Item2 step for step but
   * builds the types numbered 1, so the Kotlin classes of the two sections stay distinct even
   * though both use the same preview fragments.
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

      // Same guard as in Item2: the type name has to be present before any branch is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each passing branch rewinds because the name scan above has already gone through every
      // field of the buffered element.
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

      // At most one of the four branch values is non-null, since the four type names differ.
      return GetHomeScreenAndProgressQuery.Item3(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * Branches are written in the same order as the tests in fromJson.
     */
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
   * Element adapter for OnDynamicSectionRecentlyAdded items. Its flow matches Item2 and Item3, but
   * it produces the wrapper types numbered 2.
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

      // An element without __typename makes the whole recently added list fail to parse, instead
      // of that element being skipped.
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

      // Episode is the last test. An element whose type is none of the four names leaves every
      // branch null but still appears in the list as an Item4.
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

    /**
     * Writes the present branch after __typename, into the element object that the obj wrapper
     * opened.
     */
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
   * Parses the lists object nested in a Location: an id, display strings, two play flags, a list
   * type and an optional array of Item elements. It reads in one pass and never rewinds, so
   * Location can reach it through an unbuffered obj().
   */
  public object Lists : Adapter<GetHomeScreenAndProgressQuery.Lists> {
    /**
     * Eight names with indexes 0 to 7. For example, "listType" is index 6 and lands in the
     * listType branch, and "items" is index 7.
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
      var items: List<GetHomeScreenAndProgressQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so a JSON null here fails while reading, and a
          // missing id fails at the !! below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain inside out: Item.obj(true) buffers each element, nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows the
          // whole field to be null. So [null, {...}] gives a list whose first entry is null.
          7 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields that never appear in the JSON stay null; id is the only required one.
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
     * Writes all eight fields in RESPONSE_NAMES order, nulls included, so the output always
     * carries every key.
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
      // Uses the same buffered element adapter as fromJson, so a written list reads back through
      // Item's rewinding branches.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Parses the location object of OnLocations: a required id and an optional lists object, read in
   * a single pass with no rewind.
   */
  object Location : Adapter<GetHomeScreenAndProgressQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Location {
      // The underscore names only keep the locals apart from the constructor parameters. They are
      // assigned by index in the when branches.
      var _id: String? = null
      var _lists: GetHomeScreenAndProgressQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Lists is wrapped with obj() and no buffering because Lists reads its fields once and
          // never rewinds.
          1 -> _lists = Lists.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A Location object without id throws at this !! and fails the response.
      return GetHomeScreenAndProgressQuery.Location(
        id = _id!!,
        lists = _lists
      )
    }

    /**
     * The output mirrors the input shape: id first, then lists or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads the leaving soon branch of a ScreenItem: an optional custom title, an orderedList flag
   * and an optional items array of Item3 elements. ScreenItem calls it after a rewind, so it sees
   * the section's fields from the start.
   */
  object OnDynamicSectionLeavingSoon :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon> {
    /**
     * Index 0 is customTitle, 1 is orderedList and 2 is items; the three when branches depend on
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("customTitle", "orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon {
      var _customTitle: String? = null
      var _orderedList: Boolean? = null
      var _items: List<GetHomeScreenAndProgressQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _customTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Item3 rewinds inside each element, so the elements are read through obj(true), which
          // buffers them.
          2 -> _items =
                  Item3.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are optional, so a section object with none of them still gives a value
      // with three nulls.
      return GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon(
        customTitle = _customTitle,
        orderedList = _orderedList,
        items = _items
      )
    }

    /**
     * All three keys are written even when null, in the same order as RESPONSE_NAMES.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads the premieres branch of a ScreenItem. Unlike the other two dynamic sections it has no
   * customTitle, only the orderedList flag and an items array of Item2 elements.
   */
  object OnDynamicSectionPremieresPrograms :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms> {
    /**
     * Indexes 0 and 1 match the two when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms {
      var _orderedList: Boolean? = null
      var _items: List<GetHomeScreenAndProgressQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Each element is buffered by obj(true) because Item2 rewinds it for every type test
          // that passes.
          1 -> _items =
                  Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms(
        orderedList = _orderedList,
        items = _items
      )
    }

    /**
     * Writes orderedList and then items, nulls included.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Reads the recently added branch of a ScreenItem. It has the same three fields as the leaving
   * soon section but Item4 elements, so its items become the wrapper types numbered 2.
   */
  object OnDynamicSectionRecentlyAdded :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded> {
    val RESPONSE_NAMES: List<String> = listOf("customTitle", "orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded {
      var _customTitle: String? = null
      var _orderedList: Boolean? = null
      // Both the list and each entry may be null: a JSON null for items gives null, and a null
      // inside the array gives a null element.
      var _items: List<GetHomeScreenAndProgressQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _customTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // The elements must be buffered because Item4 rewinds them.
          2 -> _items =
                  Item4.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded(
        customTitle = _customTitle,
        orderedList = _orderedList,
        items = _items
      )
    }

    /**
     * Writes customTitle, orderedList and items in that order, matching the indexes fromJson
     * reads.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Wraps the episode preview fragment for Item2: it records __typename, rewinds the already
   * buffered element and lets EpisodePreviewImpl_ResponseAdapter parse the rest of the same
   * object.
   */
  object OnEpisode : Adapter<GetHomeScreenAndProgressQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The name scan above skipped every field except __typename, and the rewind lets the
      // fragment adapter read those fields starting from the first.
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      // Item2 calls this adapter only after its check found __typename, so the !! holds on that
      // path; a direct call on an object without it throws.
      return GetHomeScreenAndProgressQuery.OnEpisode(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    /**
     * The fragment writes its fields without opening a new object, so they end up beside
     * __typename in the element the caller has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * The same episode preview wrapper as OnEpisode, but it builds the type Item3 uses for the
   * leaving soon section.
   */
  object OnEpisode1 : Adapter<GetHomeScreenAndProgressQuery.OnEpisode1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is required here just as in OnEpisode, and Item3's obj(true) makes sure the
      // reader is buffered.
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnEpisode1(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    /**
     * Writes __typename and then the fragment fields into the current object.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnEpisode1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Episode preview wrapper for the Item4 elements of the recently added section, following the
   * OnEpisode flow.
   */
  object OnEpisode2 : Adapter<GetHomeScreenAndProgressQuery.OnEpisode2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      // The fragment result is stored as it is; the only check here is the !! on __typename.
      return GetHomeScreenAndProgressQuery.OnEpisode2(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnEpisode2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Reads the featureDetail field of a Doc from the same object that Doc has just rewound, and
   * writes it back into that object. It has no __typename of its own.
   */
  object OnFeature : Adapter<GetHomeScreenAndProgressQuery.OnFeature> {
    val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override
        fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnFeature {
      var _featureDetail: GetHomeScreenAndProgressQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // featureDetail is buffered with obj(true) because FeatureDetail rewinds for each type
          // test. A JSON null or a missing field leaves featureDetail null.
          0 ->
              _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnFeature(
        featureDetail = _featureDetail
      )
    }

    /**
     * Doc.toJson calls this inside the Doc object, so it writes a named field instead of opening
     * an object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeature,
    ) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)
    }
  }

  /**
   * Branch adapter that FeatureDetail picks when __typename is FeatureCarousel. It keeps the type
   * name and passes the rewound object to the carousel fragment adapter.
   */
  object OnFeatureCarousel : Adapter<GetHomeScreenAndProgressQuery.OnFeatureCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // FeatureDetail rewinds before calling here, and this rewind resets again after the local
      // __typename scan so the fragment starts at the first field.
      reader.rewind()
      val _featureCarousel =
          FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      // Through FeatureDetail, a missing __typename cannot get this far, because its check runs
      // first; a direct call without it throws at !!.
      return GetHomeScreenAndProgressQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = _featureCarousel
      )
    }

    /**
     * Writes the type name and then the carousel fields into the FeatureDetail object that is
     * already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters,
          value.featureCarousel)
    }
  }

  /**
   * Branch for __typename FeatureEpisode, which parses the object with
   * FeatureEpisodeNoProgressImpl_ResponseAdapter.
   */
  object OnFeatureEpisode : Adapter<GetHomeScreenAndProgressQuery.OnFeatureEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds after the name scan so the fragment reads the whole feature object.
      reader.rewind()
      val _featureEpisodeNoProgress =
          FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = _featureEpisodeNoProgress
      )
    }

    /**
     * Writes the type name and then the fragment fields into the FeatureDetail object that is
     * already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer,
          customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  /**
   * Branch for __typename FeatureHubPriorityTile, which passes the object body to the hub priority
   * tile fragment adapter.
   */
  public object OnFeatureHubPriorityTile :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the second read of the same buffered object: the fragment parser needs the fields
      // that the first loop skipped.
      reader.rewind()
      val featureHubPriorityTile =
          FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = featureHubPriorityTile
      )
    }

    /**
     * The output has the same two parts as the input: __typename, then the fragment's own fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer,
          customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  /**
   * Branch for __typename FeatureMVPDMessaging, which parses the object through
   * FeatureMVPDMessagingImpl_ResponseAdapter.
   */
  public object OnFeatureMVPDMessaging :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is what lets one JSON object feed both the __typename scan and the fragment.
      reader.rewind()
      val featureMVPDMessaging =
          FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the object has no type name; on its own path, FeatureDetail's check
      // prevents that.
      return GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer,
          customScalarAdapters, value.featureMVPDMessaging)
    }
  }

  /**
   * Branch for __typename FeatureMovie, which hands the object to the movie feature fragment
   * adapter after a rewind.
   */
  public object OnFeatureMovie : Adapter<GetHomeScreenAndProgressQuery.OnFeatureMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureMovie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the loop above leaves the reader past the last field.
      reader.rewind()
      val featureMovieNoProgress =
          FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieNoProgress = featureMovieNoProgress
      )
    }

    /**
     * Writes into the caller's open object, so there is no beginObject call here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureMovie
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(writer,
          customScalarAdapters, value.featureMovieNoProgress)
    }
  }

  /**
   * Branch for __typename FeaturePriority, the first type FeatureDetail tests. It passes the
   * object to the priority fragment adapter.
   */
  public object OnFeaturePriority : Adapter<GetHomeScreenAndProgressQuery.OnFeaturePriority> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeaturePriority {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered reader. A streaming reader cannot go back like this, which is why
      // FeatureDetail is always read through obj(true).
      reader.rewind()
      val featurePriority =
          FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    /**
     * Writes __typename and then the priority fragment's fields, with no enclosing object of its
     * own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeaturePriority
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters,
          value.featurePriority)
    }
  }

  /**
   * Branch for __typename FeatureSeries, parsed by FeatureSeriesNoProgressImpl_ResponseAdapter.
   */
  public object OnFeatureSeries : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment parsing has to start from the first field, hence the rewind after the name loop.
      reader.rewind()
      val featureSeriesNoProgress =
          FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    /**
     * The fragment adapter writes its fields right after __typename, into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureSeries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(writer,
          customScalarAdapters, value.featureSeriesNoProgress)
    }
  }

  /**
   * Branch for __typename FeatureSpecial, parsed by FeatureSpecialNoProgressImpl_ResponseAdapter.
   */
  public object OnFeatureSpecial : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind-then-delegate step as the other feature branches; the buffered object
      // comes from FeatureDetail's obj(true) caller.
      reader.rewind()
      val featureSpecialNoProgress =
          FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureSpecial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(writer,
          customScalarAdapters, value.featureSpecialNoProgress)
    }
  }

  /**
   * Branch for __typename FeatureStreamingBanner, which passes the object to the streaming banner
   * fragment adapter.
   */
  public object OnFeatureStreamingBanner :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the first field of the banner object for the fragment parse.
      reader.rewind()
      val featureStreamingBanner =
          FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner(
        __typename = __typename!!,
        featureStreamingBanner = featureStreamingBanner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.toJson(writer,
          customScalarAdapters, value.featureStreamingBanner)
    }
  }

  /**
   * Branch for __typename FeatureStreamingRibbon, which passes the object to the streaming ribbon
   * fragment adapter.
   */
  public object OnFeatureStreamingRibbon :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the first field so the ribbon fragment sees every field,
      // including those the name loop skipped.
      reader.rewind()
      val featureStreamingRibbon =
          FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon(
        __typename = __typename!!,
        featureStreamingRibbon = featureStreamingRibbon
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.toJson(writer,
          customScalarAdapters, value.featureStreamingRibbon)
    }
  }

  /**
   * Branch for __typename FeatureVideo, which passes the object to
   * FeatureVideoNoProgressImpl_ResponseAdapter.
   */
  public object OnFeatureVideo : Adapter<GetHomeScreenAndProgressQuery.OnFeatureVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets the fragment read the object the name loop has just passed through.
      reader.rewind()
      val featureVideoNoProgress =
          FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoNoProgress = featureVideoNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(writer,
          customScalarAdapters, value.featureVideoNoProgress)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnList
   */
  object OnList : Adapter<GetHomeScreenAndProgressQuery.OnList> {
    /**
     * Ten names, from listId at index 0 to items at index 9. For example, sponsorLogo is index 6
     * and goes to SponsorLogo, and orderedList is index 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "subtitle", "directPlay", "continuouslyPlay", "sponsorLogo", "orderedList", "listType", "items")

    /**
     * Reads the List branch of a ScreenItem in one pass. ScreenItem has rewound before the call,
     * so the scan starts at the first field. listId is the only required field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnList {
      var listId: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: GetHomeScreenAndProgressQuery.SponsorLogo? = null
      var orderedList: Boolean? = null
      var listType: String? = null
      var items: List<GetHomeScreenAndProgressQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // SponsorLogo reads its two fields once without rewinding, so the unbuffered obj() is
          // enough.
          6 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are buffered because Item1 rewinds for each type test. Null entries and a
          // null items field are both allowed.
          9 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // listId!! throws when the List object has no listId; every other field defaults to null.
      return GetHomeScreenAndProgressQuery.OnList(
        listId = listId!!,
        displayTitle = displayTitle,
        slug = slug,
        subtitle = subtitle,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        sponsorLogo = sponsorLogo,
        orderedList = orderedList,
        listType = listType,
        items = items
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnList) {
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
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListEpisodeItem
   */
  object OnListEpisodeItem : Adapter<GetHomeScreenAndProgressQuery.OnListEpisodeItem> {
    /**
     * Branch of Item for __typename ListEpisodeItem. It records the type name, rewinds and lets
     * ListEpisodeItemImpl_ResponseAdapter parse the element's fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Item has already rewound once to call here; this second rewind undoes the scan this
      // adapter has just made.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    /**
     * Writes __typename and then the fragment fields into the list element that the caller's obj
     * wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListEpisodeItem1
   */
  object OnListEpisodeItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListEpisodeItem1> {
    /**
     * Item1's counterpart of OnListEpisodeItem. It uses the same fragment adapter but builds the
     * type attached to OnList items.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered element for the fragment parse.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListEpisodeItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListFeatureItem
   */
  object OnListFeatureItem : Adapter<GetHomeScreenAndProgressQuery.OnListFeatureItem> {
    /**
     * Branch of Item for __typename ListFeatureItem, which passes the element to the list feature
     * item fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListFeatureItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would see only the end of the element.
      reader.rewind()
      val listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItem = listFeatureItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters, value.listFeatureItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListFeatureItem1
   */
  object OnListFeatureItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListFeatureItem1> {
    /**
     * Unlike the other numbered list branches, this one reads no __typename and uses no fragment.
     * It takes the doc field straight from the element Item1 has rewound, so it never rewinds
     * itself.
     */
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListFeatureItem1 {
      var doc: GetHomeScreenAndProgressQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc rewinds internally, so the nested doc object is buffered with obj(true). A JSON
          // null or an absent doc gives null.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetHomeScreenAndProgressQuery.OnListFeatureItem1(
        doc = doc
      )
    }

    /**
     * Writes only the doc field. The element output for this branch therefore holds __typename
     * from Item1 and doc, with no fragment fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListFeatureItem1) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListMovieItem
   */
  object OnListMovieItem : Adapter<GetHomeScreenAndProgressQuery.OnListMovieItem> {
    /**
     * Branch of Item for __typename ListMovieItem, which parses the element with
     * ListMovieItemImpl_ResponseAdapter after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered element so the movie fragment reads it from the first field.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListMovieItem1
   */
  object OnListMovieItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListMovieItem1> {
    /**
     * Item1's variant of the movie list branch: same fragment adapter, different result type.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListMovieItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment sees the fields the name loop skipped.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListMovieItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListSeriesItem
   */
  object OnListSeriesItem : Adapter<GetHomeScreenAndProgressQuery.OnListSeriesItem> {
    /**
     * Branch of Item for __typename ListSeriesItem, which passes the element to the series list
     * item fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered element before the fragment parse.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListSeriesItem1
   */
  object OnListSeriesItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListSeriesItem1> {
    /**
     * Item1's variant of the series list branch, built on the same fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The name loop left the reader at the end of the element; this puts it back at the start.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSeriesItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  // Response adapters for the query's type-specific branches (list items, movies and locations).

  object OnListSpecialItem : Adapter<GetHomeScreenAndProgressQuery.OnListSpecialItem> {
    /**
     * Branch of Item for __typename ListSpecialItem, which passes the element to
     * ListSpecialItemImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSpecialItem {
      // kotlin.String is the same type as the plain String used elsewhere in this object; the
      // qualified name changes nothing.
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for the fragment parse; Item's obj(true) supplies the buffered reader this needs.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Item1's variant of the special list branch, with the same fragment adapter.
   */
  object OnListSpecialItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSpecialItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the element so the special item fragment reads it from the first field.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSpecialItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Branch of Item for __typename ListTopicItem, which passes the element to the topic list item
   * fragment.
   */
  object OnListTopicItem : Adapter<GetHomeScreenAndProgressQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListTopicItem {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds after the __typename scan so the fragment sees the whole element.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Item1's variant of the topic list branch.
   */
  object OnListTopicItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListTopicItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Puts the buffered element back at its first field for the fragment.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListTopicItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Branch of Item for __typename ListVideoItem, which passes the element to
   * ListVideoItemImpl_ResponseAdapter.
   */
  object OnListVideoItem : Adapter<GetHomeScreenAndProgressQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListVideoItem {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the video fragment reads the fields the name loop skipped.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Item1's variant of the video list branch.
   */
  object OnListVideoItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListVideoItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the element before the fragment parse.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListVideoItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Reads the Locations branch of a ScreenItem: a required locationId, an optional title and slug,
   * and a nested location object parsed by Location.
   */
  object OnLocations : Adapter<GetHomeScreenAndProgressQuery.OnLocations> {
    /**
     * Index 3, location, is the only nested object; the other three are plain strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnLocations {
      var locationId: kotlin.String? = null
      var title: kotlin.String? = null
      var slug: kotlin.String? = null
      var location: GetHomeScreenAndProgressQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location and the Lists inside it never rewind, so no buffering is needed below this
          // point, even though ScreenItem itself is buffered.
          3 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // locationId!! throws when the field is missing, which fails the whole screens list.
      return GetHomeScreenAndProgressQuery.OnLocations(
        locationId = locationId!!,
        title = title,
        slug = slug,
        location = location
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnLocations) {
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
   * Movie branch of Item2, which passes the rewound element to MoviePreviewImpl_ResponseAdapter.
   */
  object OnMovie : Adapter<GetHomeScreenAndProgressQuery.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed because the loop above has gone through every field of the element.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Movie branch of Item3, using the same preview fragment as OnMovie.
   */
  object OnMovie1 : Adapter<GetHomeScreenAndProgressQuery.OnMovie1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered element for the preview fragment.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie1(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Movie branch of Item4, using the same preview fragment.
   */
  object OnMovie2 : Adapter<GetHomeScreenAndProgressQuery.OnMovie2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie2 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the element so the preview fragment starts at the first field.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie2(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Parses one entry of screenItems and decides by __typename among five section kinds: Locations,
   * List and three dynamic sections. Screens reads the array through ScreenItem.obj(true), which
   * buffers each entry so it can be rewound for the chosen branch.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  public object ScreenItem : Adapter<GetHomeScreenAndProgressQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.ScreenItem {
      var __typename: String? = null

      var onLocations: GetHomeScreenAndProgressQuery.OnLocations? = null

      var onList: GetHomeScreenAndProgressQuery.OnList? = null

      var onDynamicSectionPremieresPrograms: GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms? =
          null

      var onDynamicSectionLeavingSoon: GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon? =
          null

      var onDynamicSectionRecentlyAdded: GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded?
          = null

      // The scan looks only for __typename and skips everything else, leaving the reader at the
      // end of the entry.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without __typename stops the parse with this message. An entry with an unlisted
      // type passes and becomes a ScreenItem with every branch null.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: for __typename List, this test fails and the next one passes, so OnList reads the
      // rewound entry while the three dynamic section branches stay null.
      if(possibleTypes("Locations").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // The name loop has moved past every field, so the entry is reset before OnLocations reads
        // it.
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("List").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionPremieresPrograms").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionPremieresPrograms =
            OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionLeavingSoon").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionLeavingSoon =
            OnDynamicSectionLeavingSoon.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("DynamicSectionRecentlyAdded").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDynamicSectionRecentlyAdded =
            OnDynamicSectionRecentlyAdded.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null after the check, and each branch is null unless its
      // test passed.
      return GetHomeScreenAndProgressQuery.ScreenItem(
        __typename = __typename,
        onLocations = onLocations,
        onList = onList,
        onDynamicSectionPremieresPrograms = onDynamicSectionPremieresPrograms,
        onDynamicSectionLeavingSoon = onDynamicSectionLeavingSoon,
        onDynamicSectionRecentlyAdded = onDynamicSectionRecentlyAdded
      )
    }

    /**
     * Writes __typename followed by whichever branch is present; the branch adapters write named
     * fields into this same entry.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionPremieresPrograms != null) {
        OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters,
            value.onDynamicSectionPremieresPrograms)
      }
      if (value.onDynamicSectionLeavingSoon != null) {
        OnDynamicSectionLeavingSoon.toJson(writer, customScalarAdapters,
            value.onDynamicSectionLeavingSoon)
      }
      if (value.onDynamicSectionRecentlyAdded != null) {
        OnDynamicSectionRecentlyAdded.toJson(writer, customScalarAdapters,
            value.onDynamicSectionRecentlyAdded)
      }
    }
  }

  /**
   * Series branch of Item2, which passes the rewound element to SeriesPreviewImpl_ResponseAdapter.
   */
  public object OnSeries : Adapter<GetHomeScreenAndProgressQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the name loop has already consumed the element's fields.
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSeries(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Series branch of Item3, using the same preview fragment as OnSeries.
   */
  public object OnSeries1 : Adapter<GetHomeScreenAndProgressQuery.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered element for the preview fragment.
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSeries1(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Series branch of Item4, using the same preview fragment.
   */
  public object OnSeries2 : Adapter<GetHomeScreenAndProgressQuery.OnSeries2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSeries2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the preview fragment starts at the first field.
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSeries2(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSeries2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Special branch of Item2, which passes the rewound element to
   * SpecialPreviewImpl_ResponseAdapter.
   */
  public object OnSpecial : Adapter<GetHomeScreenAndProgressQuery.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind gives the fragment the fields that the name loop skipped.
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Special branch of Item3, using the same preview fragment as OnSpecial.
   */
  public object OnSpecial1 : Adapter<GetHomeScreenAndProgressQuery.OnSpecial1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered element before the fragment parse.
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial1(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Special branch of Item4, using the same preview fragment.
   */
  public object OnSpecial2 : Adapter<GetHomeScreenAndProgressQuery.OnSpecial2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnSpecial2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the preview fragment reads the element from the start.
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnSpecial2(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnSpecial2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Reads the screens object of Data: a required id and the screenItems array, where the
   * per-section type dispatch begins.
   */
  public object Screens : Adapter<GetHomeScreenAndProgressQuery.Screens> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "screenItems"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.Screens {
      var id: String? = null
      var screenItems: List<GetHomeScreenAndProgressQuery.ScreenItem?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is buffered by obj(true) for ScreenItem's rewinds. The array and its
          // entries may each be null, so [null] gives a one-entry list holding null.
          1 -> screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws for a screens object without id.
      return GetHomeScreenAndProgressQuery.Screens(
        id = id!!,
        screenItems = screenItems
      )
    }

    /**
     * Writes id and screenItems in the order fromJson reads them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list()
          .nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Reads the sponsorLogo object of OnList: two optional strings, img and text, each left null
   * when absent.
   */
  public object SponsorLogo : Adapter<GetHomeScreenAndProgressQuery.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "img",
        "text"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.SponsorLogo(
        img = img,
        text = text
      )
    }

    /**
     * Both keys are always written, whether null or not.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
