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
   * Top-level query result, which holds only the "screens" field.
   */
  object Data : Adapter<GetHomeScreenAndProgressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "screens",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Data {
      var screens: GetHomeScreenAndProgressQuery.Screens? = null
      while (true) {
        // selectName gives the index of the current field in RESPONSE_NAMES; any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // screens may be absent or JSON null; both leave it null.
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
     * Always writes the "screens" name; a null value is written as JSON null rather than being
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.Data) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  /**
   * Adapter for a document with fixed fields plus one feature fragment that is read from the same
   * JSON object.
   */
  object Doc : Adapter<GetHomeScreenAndProgressQuery.Doc> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "featureType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Doc {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var featureType: FeatureType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Field order in RESPONSE_NAMES sets these indices, so reordering that list without
          // changing these branches would put values in the wrong variables.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing title is never an error; it stays null.
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // featureType is decoded through the FeatureType adapter and may be null.
          3 -> featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The inline fragment reads the same object again from the start
      reader.rewind()
      // Read every time with no type check, unlike the fragments of FeatureDetail and Item, so a
      // Doc always carries a non-null onFeature result.
      val onFeature = OnFeature.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.Doc(
        __typename = __typename!!,
        id = id!!,
        title = title,
        featureType = featureType,
        onFeature = onFeature
      )
    }

    /**
     * Writes the fixed fields in RESPONSE_NAMES order. title and featureType are written as JSON
     * null when absent, not skipped.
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

      // Writes no field name of its own; the fragment's fields go into the same JSON object, after
      // the four fields above.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Adapter for a value whose shape depends on __typename. It reads the type name first, then
   * parses every matching feature fragment from the same JSON object.
   */
  object FeatureDetail : Adapter<GetHomeScreenAndProgressQuery.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Returns a FeatureDetail whose fragment fields are null for every type that did not match
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.FeatureDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so a missing field throws
      // IllegalStateException here rather than yielding an empty object.
      check(__typename != null) {
        "__typename was not found"
      }
      // Stays null unless the type check below matches; the model keeps one nullable slot per
      // fragment.
      var onFeaturePriority: GetHomeScreenAndProgressQuery.OnFeaturePriority? = null
      // Matches when the __typename just read is FeaturePriority. Each of the following type
      // checks is made on its own, not as an else-if chain, so any fragment whose condition holds
      // gets parsed.
      if(possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The name loop above, or an earlier fragment, has already moved the reader through this
        // object, so each fragment must rewind before reading it again from the start. The reader
        // passed in must therefore support rewind.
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
     * Mirrors fromJson: __typename is always written first, then each non-null fragment in the
     * same order in which they are checked when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only fragments that are present are written. Their fields are merged into the same object
      // after __typename, so a value with every fragment null writes just __typename.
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
   * Adapter for a list item whose shape depends on __typename. It follows the same pattern as
   * FeatureDetail, with one fragment per list item type.
   */
  object Item : Adapter<GetHomeScreenAndProgressQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because the fragments below cannot be
      // selected without it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onListFeatureItem: GetHomeScreenAndProgressQuery.OnListFeatureItem? = null
      // Matches when __typename is ListFeatureItem. Each item type is tested separately and
      // rewinds before parsing, because the reader has already passed through the object.
      if(possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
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
     * __typename first, then each present fragment, all merged into one JSON object with no
     * wrapping names.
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

}
