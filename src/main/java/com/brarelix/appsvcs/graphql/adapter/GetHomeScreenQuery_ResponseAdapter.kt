package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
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

// Response adapter that converts the GetHomeScreenQuery response to and from JSON.
public object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Root data of the response, holding the screens
   */
  public object Data : Adapter<GetHomeScreenQuery.Data> {
    /**
     * Index 0 here matches branch 0 in fromJson; the two must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Data {
      var _screens: GetHomeScreenQuery.Screens? = null

      while (true) {
        // Any result other than 0 ends the loop. If screens is absent or JSON null, _screens stays
        // null and Data is built with a null screens field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.Data(
        _screens
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Data
    ) {
      writer.name("screens")
      // obj() opens and closes the nested object around the Screens fields, and nullable() writes
      // JSON null when screens is null.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Adapter for one doc entry. Its plain fields are read first, then the whole object is read
   * again for the OnFeature fragment.
   */
  public object Doc : Adapter<GetHomeScreenQuery.Doc> {
    /**
     * The index of each name here is the branch number in fromJson. Reordering or inserting a name
     * without updating the branches sends values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "featureType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.Doc {
      var __typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _featureType: FeatureType? = null

      while (true) {
        // Any result other than a listed index ends the loop. A field that never appears keeps its
        // null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null featureType become null instead of going to the enum
          // adapter.
          3 -> _featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The OnFeature fragment reads the same object again from the start
      reader.rewind()
      // This fragment is read without a type check, so onFeature is set for every Doc.
      val _onFeature = OnFeature.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when __typename or id is missing from the response. The
      // title and featureType fields may be absent or null.
      return GetHomeScreenQuery.Doc(
        __typename = __typename!!,
        id = _id!!,
        title = _title,
        featureType = _featureType,
        onFeature = _onFeature
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.featureType)
      // OnFeature adds its fields to the same object after featureType. This method writes names
      // only; the enclosing object must already be open in the writer.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Adapter for an object whose shape depends on __typename. Its fields are held in one optional
   * fragment per possible type.
   */
  public object FeatureDetail : Adapter<GetHomeScreenQuery.FeatureDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.FeatureDetail {
      var __typename: String? = null
      var _onFeaturePriority: GetHomeScreenQuery.OnFeaturePriority? = null
      var _onFeatureHubPriorityTile: GetHomeScreenQuery.OnFeatureHubPriorityTile? = null
      var _onFeatureStreamingRibbon: GetHomeScreenQuery.OnFeatureStreamingRibbon? = null
      var _onFeatureStreamingBanner: GetHomeScreenQuery.OnFeatureStreamingBanner? = null
      var _onFeatureCarousel: GetHomeScreenQuery.OnFeatureCarousel? = null
      var _onFeatureSeries: GetHomeScreenQuery.OnFeatureSeries? = null
      var _onFeatureSpecial: GetHomeScreenQuery.OnFeatureSpecial? = null
      var _onFeatureVideo: GetHomeScreenQuery.OnFeatureVideo? = null
      var _onFeatureMovie: GetHomeScreenQuery.OnFeatureMovie? = null
      var _onFeatureEpisode: GetHomeScreenQuery.OnFeatureEpisode? = null
      var _onFeatureMVPDMessaging: GetHomeScreenQuery.OnFeatureMVPDMessaging? = null

      // Only __typename is listed, so this loop takes no other field. Every other field of this
      // object is read through the fragment adapters below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Type dispatch depends on __typename. A response without it fails here with
      // IllegalStateException instead of silently matching no fragment.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // The checks are separate ifs rather than else-if, so every fragment whose type condition
      // matches __typename is read. For "FeatureSeries", only this series of checks' FeatureSeries
      // test passes: one rewind, one fragment read, and the other ten fields stay null.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the object, so each fragment adapter needs the
        // reader back at the start of the object to see its own fields.
        reader.rewind()
        _onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureHubPriorityTile").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureHubPriorityTile = OnFeatureHubPriorityTile.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingRibbon = OnFeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureStreamingBanner").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingBanner = OnFeatureStreamingBanner.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }
      // __typename cannot be null here because checkNotNull above has already thrown if it was
      // missing.
      return GetHomeScreenQuery.FeatureDetail(
        __typename = __typename!!,
        onFeaturePriority = _onFeaturePriority,
        onFeatureHubPriorityTile = _onFeatureHubPriorityTile,
        onFeatureStreamingRibbon = _onFeatureStreamingRibbon,
        onFeatureStreamingBanner = _onFeatureStreamingBanner,
        onFeatureCarousel = _onFeatureCarousel,
        onFeatureSeries = _onFeatureSeries,
        onFeatureSpecial = _onFeatureSpecial,
        onFeatureVideo = _onFeatureVideo,
        onFeatureMovie = _onFeatureMovie,
        onFeatureEpisode = _onFeatureEpisode,
        onFeatureMVPDMessaging = _onFeatureMVPDMessaging
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.FeatureDetail
    ) {
      // __typename is written first so a reader can pick fragments from it before reading the rest
      // of the object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null fragments are written. Each one writes its fields into the same object that
      // already holds __typename, so the output is one flat object.
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
      if (value.onFeatureHubPriorityTile != null) {
        OnFeatureHubPriorityTile.toJson(writer, customScalarAdapters,
            value.onFeatureHubPriorityTile)
      }
      if (value.onFeatureStreamingRibbon != null) {
        OnFeatureStreamingRibbon.toJson(writer, customScalarAdapters,
            value.onFeatureStreamingRibbon)
      }
      if (value.onFeatureStreamingBanner != null) {
        OnFeatureStreamingBanner.toJson(writer, customScalarAdapters,
            value.onFeatureStreamingBanner)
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
   * Adapter for a list item whose shape depends on __typename, with one optional fragment per item
   * type.
   */
  public object Item : Adapter<GetHomeScreenQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.Item {
      var __typename: String? = null
      var _onListFeatureItem: GetHomeScreenQuery.OnListFeatureItem? = null
      var _onListMovieItem: GetHomeScreenQuery.OnListMovieItem? = null
      var _onListVideoItem: GetHomeScreenQuery.OnListVideoItem? = null
      var _onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem? = null
      var _onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem? = null
      var _onListTopicItem: GetHomeScreenQuery.OnListTopicItem? = null
      var _onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here rather than yielding an Item with every fragment null.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Same dispatch as FeatureDetail: independent checks, a rewind before each matching
      // fragment, and null for every fragment whose type does not match.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      return GetHomeScreenQuery.Item(
        __typename = __typename!!,
        onListFeatureItem = _onListFeatureItem,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item
    ) {
      // __typename is written first, ahead of any fragment fields, for the same reason as in
      // FeatureDetail.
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
