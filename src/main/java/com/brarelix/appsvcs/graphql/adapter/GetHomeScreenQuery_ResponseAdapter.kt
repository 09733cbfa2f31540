/*
 * Converts the home screen query response between JSON and the GetHomeScreenQuery model, with one
 * stateless adapter object per response type. Reading starts at Data, goes through Screens to each
 * ScreenItem, and that item's __typename picks a section adapter; sections hold item lists whose
 * entries are again picked by __typename and passed to shared fragment adapters. Each polymorphic
 * adapter reads __typename first, then calls reader.rewind() so the chosen inline adapter can read
 * the same object from its start, which needs the caller to wrap it with obj(true). Writing
 * mirrors this: __typename and the fields of each present fragment go into one flat object.
 */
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgressImpl_ResponseAdapter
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
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBaseImpl_ResponseAdapter

// Response adapter that converts the GetHomeScreenQuery response to and from JSON.
public object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Root data of the response, holding the screens
   */
  public object Data : Adapter<GetHomeScreenQuery.Data> {
    /**
     * Lists the one field read at this level. selectName returns a position in this list, so
     * branch 0 in fromJson stands for "screens" and must be renumbered if the list changes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    /**
     * Walks the root object field by field. Apollo's selectName passes over names it does not know
     * and returns -1 once the object has no more fields, which is what ends the loop through the
     * else branch. A missing "screens" key and a JSON null both leave the field null; neither
     * raises an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Data {
      // Starts as null, so it stays null when the key never appears.
      var _screens: GetHomeScreenQuery.Screens? = null

      // The loop has no exit of its own; only the else branch, reached when selectName has no
      // further known field, leaves it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Screens so the braces of the nested object are consumed around its fields,
          // and nullable() turns a JSON null into null without calling Screens. Screens never
          // rewinds, so this wrapper does not need buffering.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the same object held "screens" twice, the later value would win, because the variable
      // is simply reassigned on each match.
      return GetHomeScreenQuery.Data(
        _screens
      )
    }

    /**
     * Writes the root fields in RESPONSE_NAMES order. A null screens value is written as an
     * explicit JSON null, so a response that lacked the key comes back out as "screens": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Data
    ) {
      // The name must be written before its value; the writer expects name and value in that order
      // inside an object.
      writer.name("screens")
      // The same obj().nullable() chain as in fromJson: null writes JSON null, otherwise Screens
      // writes its fields between braces that the wrapper opens and closes.
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Adapter for a feature document. It holds four plain fields plus an OnFeature part that is read
   * from, and written into, the same JSON object rather than a nested one.
   */
  public object Doc : Adapter<GetHomeScreenQuery.Doc> {
    /**
     * Positions matter here. Indices 0 to 3 in fromJson map to these names in this order, so
     * inserting a name means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "featureType")

    /**
     * Reads the scalar fields in one pass, rewinds, then lets OnFeature scan the object again for
     * featureDetail. The rewind needs a reader that has buffered this object, which
     * OnListFeatureItem1 provides by calling Doc.obj(true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.Doc {
      // Held as nullable while reading; non-null is enforced only when the Doc is built.
      var __typename: String? = null
      var _id: String? = null
      var _title: String? = null
      // Stays null both when the key is absent and when the JSON value is null.
      var _featureType: FeatureType? = null

      // Branch numbers below are positions in RESPONSE_NAMES, which is why each index lines up
      // with one field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename and id go through the non-nullable StringAdapter, unlike title and
          // featureType, which use nullable adapters.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is required in the model, but an absent key is caught only by the !! at
          // construction time, after OnFeature has already run.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title may legitimately be null in the JSON; NullableStringAdapter keeps that null.
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before FeatureType_ResponseAdapter is asked to map a
          // string to the enum.
          3 -> _featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The OnFeature fragment reads the same object again from the start
      reader.rewind()
      // OnFeature is always read, with no type check, so every Doc carries an OnFeature. When the
      // object has no featureDetail key, onFeature is still built and just holds a null
      // featureDetail.
      val _onFeature = OnFeature.fromJson(reader, customScalarAdapters)

      // The !! checks run only after OnFeature has been read. A Doc missing __typename or id
      // throws NullPointerException here, not the IllegalStateException that the typed item
      // adapters raise.
      return GetHomeScreenQuery.Doc(
        __typename = __typename!!,
        id = _id!!,
        title = _title,
        featureType = _featureType,
        onFeature = _onFeature
      )
    }

    /**
     * Writes the four fields under their JSON names, then lets OnFeature add featureDetail to the
     * same object. Nothing here opens or closes braces; the caller's obj(true) wrapper does that.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Doc
    ) {
      // __typename is written first, matching the order in which fromJson expects to find it,
      // though reading does not depend on that order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A null title is written as JSON null, not left out.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      // featureType goes back through the same enum adapter wrapped in nullable(), so null writes
      // JSON null.
      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.featureType)
      // Called unconditionally, mirroring fromJson. onFeature is never null in this model, so a
      // featureDetail key is always written, possibly with a null value.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Resolves the concrete feature behind featureDetail. It reads only __typename, then for each of
   * eleven type names whose condition holds it rewinds and hands the whole object to the matching
   * On* adapter. Each condition names one distinct type, so at most one of the eleven fields ends
   * up non-null.
   */
  public object FeatureDetail : Adapter<GetHomeScreenQuery.FeatureDetail> {
    /**
     * Only __typename is read in the first pass; every other field is left for the On* adapters
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Requires a rewindable reader, which OnFeature supplies by reading featureDetail through
     * FeatureDetail.obj(true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.FeatureDetail {
      // Nullable during the first pass; the check below enforces it before any type test.
      var __typename: String? = null
      // Each On* slot starts null and keeps that value unless its type condition matches below.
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

      // The first pass stops at the end of the object; every other key is passed over by
      // selectName, since only __typename is listed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the discriminator that every following branch is tested against.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, since no type
      // condition could be evaluated without it. checkNotNull also lets the compiler treat
      // __typename as non-null afterwards.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // possibleTypes(...).evaluate is true when __typename is one of the listed names; the list
      // holds one name, so __typename must equal "FeaturePriority". Example: with typename
      // "FeatureCarousel", only the carousel branch below runs.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past __typename, so the reader must go back to the
        // object's first field before OnFeaturePriority reads it.
        reader.rewind()
        // OnFeaturePriority reads __typename again and then rewinds once more for its own
        // fragment, so this object is scanned several times in all.
        _onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      // Same test-rewind-read step for the hub priority tile type; each branch is independent, so
      // adding a type means adding one more block like this.
      if (possibleTypes("FeatureHubPriorityTile").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureHubPriorityTile = OnFeatureHubPriorityTile.fromJson(reader, customScalarAdapters)
      }
      // The streaming ribbon branch; a false condition skips both the rewind and the read, so
      // unmatched types cost nothing beyond the test.
      if (possibleTypes("FeatureStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingRibbon = OnFeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      }
      // The streaming banner branch, which follows the same pattern as the others.
      if (possibleTypes("FeatureStreamingBanner").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureStreamingBanner = OnFeatureStreamingBanner.fromJson(reader, customScalarAdapters)
      }
      // Carousel entries go to OnFeatureCarousel, which reads the FeatureCarousel fragment from
      // this same object.
      if (possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }
      // The series branch; its result lands in onFeatureSeries, and a false test leaves that field
      // null.
      if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      // The special branch; it is independent of the series test above, since both compare the
      // same __typename to different names.
      if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      // Video features use their own wrapper, OnFeatureVideo, separate from the list item video
      // wrappers.
      if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      // The movie branch, which is handled by OnFeatureMovie.
      if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      // The episode branch, which is handled by OnFeatureEpisode.
      if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      // The last of the eleven tests. The order of the tests has no effect on the result, since no
      // two of them can match the same typename.
      if (possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // After this call the reader's position inside the buffered object no longer matters,
        // because nothing reads from it afterwards.
        _onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }
      // A typename that matches none of the eleven names still yields a FeatureDetail, with only
      // __typename set and every On* field null; no error is raised for unknown types.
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

    /**
     * Writes __typename, then every non-null On* part into the same object, in the order of the
     * checks. Since fromJson sets at most one of them, a round trip writes __typename plus the
     * fields of that one fragment.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.FeatureDetail
    ) {
      // The discriminator is written even when no On* part is present, so an unrecognised type
      // keeps its name on output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The null checks matter: the On* adapters take non-null values, and skipping them keeps the
      // fields of types that did not match out of the output.
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
      // Only one wrapper's fields are expected per object; two non-null parts built by hand would
      // both write into the same object.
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
      // Last of the eleven optional writes; the output field order follows this sequence.
      if (value.onFeatureMVPDMessaging != null) {
        OnFeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.onFeatureMVPDMessaging)
      }
    }
  }

  /**
   * Adapter for an entry of Lists.items. It dispatches on __typename to seven list item wrappers:
   * feature, movie, video, episode, series, topic and special. Lists reaches it through
   * Item.obj(true), which buffers each element so the rewinds below are possible.
   */
  public object Item : Adapter<GetHomeScreenQuery.Item> {
    /**
     * Only the discriminator is listed, so the first pass ignores every content field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two-phase read: the first pass keeps only __typename, then each matching wrapper rewinds and
     * reads the object again. The order of the checks does not affect the result, because each
     * tests a different single name.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.Item {
      // Nullable until the check below; the seven wrapper slots that follow stay null unless their
      // type matches.
      var __typename: String? = null
      var _onListFeatureItem: GetHomeScreenQuery.OnListFeatureItem? = null
      var _onListMovieItem: GetHomeScreenQuery.OnListMovieItem? = null
      var _onListVideoItem: GetHomeScreenQuery.OnListVideoItem? = null
      var _onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem? = null
      var _onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem? = null
      var _onListTopicItem: GetHomeScreenQuery.OnListTopicItem? = null
      var _onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem? = null

      // Ends at the end of the object, so __typename is found wherever it sits among the keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated __typename key would overwrite the earlier value before any test runs.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Entries without __typename fail here with IllegalStateException, and the exception
      // propagates out of the list being read, so one bad entry stops the whole items array.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // "ListFeatureItem" maps to OnListFeatureItem, which here reads the
      // ListFeatureItemNoProgress fragment; the Item1 variant reads a doc field instead.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the object's first field, because the first pass has already consumed it.
        reader.rewind()
        _onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      // The movie test runs whether or not the feature test matched; since the names differ, at
      // most one of them is true.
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
      // Topic entries use the ListTopicItem fragment rather than a no-progress fragment.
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
      // Example: {"__typename":"ListMovieItem", ...} returns an Item with onListMovieItem set and
      // the other six wrappers null; {"__typename":"Other"} returns one with all seven null.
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

    /**
     * Output keeps the flat shape of the input: __typename comes first, then the present wrapper
     * writes its fragment fields beside it in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item
    ) {
      // Written even when no wrapper is set, so unknown types survive a round trip with only their
      // name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each wrapper is written only if present; the wrappers take non-null values.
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
      // The special wrapper is the last one written, matching the order of the reads.
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }


  /**
   * Item variant for the entries of an OnList section. It knows the same seven type names as Item,
   * but its feature branch uses OnListFeatureItem1, which reads a nested doc object instead of a
   * fragment. The checks use if/else with vals, so each wrapper is assigned exactly once.
   */
  object Item1 : Adapter<GetHomeScreenQuery.Item1> {
    /**
     * Only __typename is read in the first pass; the wrappers read everything else after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item1.obj(true) from OnList, which is what makes the rewinds below legal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item1 {
      // Nullable during the scan; the explicit throw below turns a missing key into an error.
      var __typename: String? = null
      // The scan stops when selectName finds no further known key in this object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works like the check() calls elsewhere: a missing __typename throws IllegalStateException,
      // and the null test smart-casts __typename to String for the constructor below.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // A val with if/else branches must be assigned on every path, so the compiler guarantees
      // that no wrapper is left unset.
      val onListMovieItem: GetHomeScreenQuery.OnListMovieItem1?
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Resets to the object's first field so OnListMovieItem1 can read __typename and its
        // fragment from the start.
        reader.rewind()
        // The first variant of the movie wrapper; it reads the same ListMovieItemNoProgress
        // fragment as the other movie wrappers.
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      } else {
        // The else branch gives the explicit null that var initialisers provide in the other Item
        // adapters.
        onListMovieItem = null
      }
      // The video entry test, declared the same way so that it too is assigned exactly once.
      val onListVideoItem: GetHomeScreenQuery.OnListVideoItem1?
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListVideoItem = null
      }
      val onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem1?
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListEpisodeItem = null
      }
      val onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem1?
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListSeriesItem = null
      }
      // Topic entries are recognised here and in Item and Item5, but not in Item6, Item8 or
      // Item10.
      val onListTopicItem: GetHomeScreenQuery.OnListTopicItem1?
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListTopicItem = null
      }
      val onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem1?
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListSpecialItem = null
      }
      // Feature is tested and written last here, whereas Item does both first; with one name per
      // condition, the parsed result is the same either way.
      val onListFeatureItem: GetHomeScreenQuery.OnListFeatureItem1?
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListFeatureItem = null
      }
      // __typename needs no !! here, because the explicit throw above has already narrowed it to
      // String.
      return GetHomeScreenQuery.Item1(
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
     * Writes __typename and then whichever of the seven wrappers is set. For a feature entry the
     * wrapper writes a doc key that holds a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item1,
    ) {
      // The discriminator is always written, even for entries that matched no wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A skipped wrapper writes nothing; it does not write a null placeholder.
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
      // The feature wrapper writes "doc" through Doc.obj(true), so it is the only wrapper here
      // that adds a nested object.
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * Entries of the personalized recommendations section. Only movie, video, series and special
   * entries are recognised, each through the fifth variant of its wrapper. Any other typename,
   * including episode or topic entries, parses to an Item10 that holds only __typename.
   */
  object Item10 : Adapter<GetHomeScreenQuery.Item10> {
    /**
     * As in the other Item adapters, the first pass keeps only the discriminator.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item10.obj(true) from OnDynamicSectionPersonalizedRecommendations, so the
     * reader can rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item10 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails the entry, and with it the enclosing list, when the discriminator is missing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each of the four slots is a val assigned in both branches, so none can be left unset.
      val onListMovieItem: GetHomeScreenQuery.OnListMovieItem5?
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds before the movie wrapper so it starts at the object's first field.
        reader.rewind()
        onListMovieItem = OnListMovieItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListMovieItem = null
      }
      val onListVideoItem: GetHomeScreenQuery.OnListVideoItem5?
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListVideoItem = null
      }
      // Series entries use OnListSeriesItem5, which wraps the ListSeriesItemNoProgress fragment.
      val onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem5?
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListSeriesItem = null
      }
      // Specials are the last of the four tests; no episode or topic test follows.
      val onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem5?
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListSpecialItem = null
      }
      // Example: {"__typename":"ListEpisodeItem"} yields an Item10 with all four wrappers null,
      // since this section has no episode branch.
      return GetHomeScreenQuery.Item10(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the four optional wrappers in the same order as they are read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item10,
    ) {
      // Always written, so the type of an entry with no matching wrapper is not lost.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only a present wrapper writes its fields; they join __typename in the same object.
      if (value.onListMovieItem != null) {
        OnListMovieItem5.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem5.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem5.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem5.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Entries of the premieres section. It dispatches on the content types Series, Special, Movie
   * and Episode rather than on list item types, and each wrapper reads a preview fragment instead
   * of a list item fragment.
   */
  object Item2 : Adapter<GetHomeScreenQuery.Item2> {
    /**
     * The discriminator is the only field read before the wrappers rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a rewindable reader, which OnDynamicSectionPremieresPrograms provides through
     * Item2.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item2 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException and aborts the whole items list.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Matches the exact name "Series"; any other typename leaves onSeries null.
      val onSeries: GetHomeScreenQuery.OnSeries?
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The wrapper must see the object from its first field, so the reader goes back before
        // each read.
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      // Specials are tested independently of series; both read the same buffered object.
      val onSpecial: GetHomeScreenQuery.OnSpecial?
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      // Movie entries go to OnMovie and its movie preview fragment.
      val onMovie: GetHomeScreenQuery.OnMovie?
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      // Episode entries go to OnEpisode and the episode preview fragment.
      val onEpisode: GetHomeScreenQuery.OnEpisode?
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      // A typename outside the four content types gives an Item2 with all four wrappers null.
      return GetHomeScreenQuery.Item2(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * Writes __typename, then the one present content wrapper's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item2,
    ) {
      // Written before the wrappers, in the position fromJson reads it from first.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Absent wrappers are skipped, so output for a Series entry carries only series preview
      // fields.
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
   * Entries of the leaving soon section. It has the same four content type tests as Item2, routed
   * to the first variants OnSeries1, OnSpecial1, OnMovie1 and OnEpisode1.
   */
  object Item3 : Adapter<GetHomeScreenQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item3.obj(true), which is what lets each branch rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item3 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // "Series" is compared by exact name; other types skip to the next test.
      val onSeries: GetHomeScreenQuery.OnSeries1?
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      // OnSpecial1 rewinds again inside, so this object can be read three times before the entry
      // is done.
      val onSpecial: GetHomeScreenQuery.OnSpecial1?
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial1.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      val onMovie: GetHomeScreenQuery.OnMovie1?
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie1.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      val onEpisode: GetHomeScreenQuery.OnEpisode1?
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode1.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      // With no match, the result holds only __typename; no error is raised.
      return GetHomeScreenQuery.Item3(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * Writes __typename and then the fields of the one present wrapper, without nesting.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each wrapper write is guarded because those adapters take non-null values.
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
   * Entries of the recently added section. It runs the same four content tests, routed to the
   * second variants OnSeries2, OnSpecial2, OnMovie2 and OnEpisode2.
   */
  object Item4 : Adapter<GetHomeScreenQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a rewindable reader; OnDynamicSectionRecentlyAdded wraps it with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item4 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Exact name match on "Series", as in Item2 and Item3.
      val onSeries: GetHomeScreenQuery.OnSeries2?
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries2.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      val onSpecial: GetHomeScreenQuery.OnSpecial2?
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial2.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      val onMovie: GetHomeScreenQuery.OnMovie2?
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie2.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      // Episode entries use OnEpisode2, which reads the same episode preview fragment as
      // OnEpisode.
      val onEpisode: GetHomeScreenQuery.OnEpisode2?
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode2.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      // At most one wrapper is non-null, since the four names differ.
      return GetHomeScreenQuery.Item4(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * Writes __typename, then any present wrapper into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The write order (series, special, movie, episode) follows the order of the reads.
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


  // This file is one excerpt of the adapter object that maps the home screen query's
  // response types to and from JSON. This part holds the adapters for the Item5 to Item9
  // response types and for Lists. The members it uses but does not declare here are:
  //   object Item : Adapter<GetHomeScreenQuery.Item>
  //   object OnListEpisodeItem2 : Adapter<GetHomeScreenQuery.OnListEpisodeItem2>
  //   object OnListMovieItem2 : Adapter<GetHomeScreenQuery.OnListMovieItem2>
  //   object OnListMovieItem3 : Adapter<GetHomeScreenQuery.OnListMovieItem3>
  //   object OnListMovieItem4 : Adapter<GetHomeScreenQuery.OnListMovieItem4>
  //   object OnListSeriesItem2 : Adapter<GetHomeScreenQuery.OnListSeriesItem2>
  //   object OnListSeriesItem3 : Adapter<GetHomeScreenQuery.OnListSeriesItem3>
  //   object OnListSeriesItem4 : Adapter<GetHomeScreenQuery.OnListSeriesItem4>
  //   object OnListSpecialItem2 : Adapter<GetHomeScreenQuery.OnListSpecialItem2>
  //   object OnListSpecialItem3 : Adapter<GetHomeScreenQuery.OnListSpecialItem3>
  //   object OnListSpecialItem4 : Adapter<GetHomeScreenQuery.OnListSpecialItem4>
  //   object OnListTopicItem2 : Adapter<GetHomeScreenQuery.OnListTopicItem2>
  //   object OnListVideoItem2 : Adapter<GetHomeScreenQuery.OnListVideoItem2>
  //   object OnListVideoItem3 : Adapter<GetHomeScreenQuery.OnListVideoItem3>
  //   object OnListVideoItem4 : Adapter<GetHomeScreenQuery.OnListVideoItem4>
  //   object OnVideo : Adapter<GetHomeScreenQuery.OnVideo>
  public object Lists : Adapter<GetHomeScreenQuery.Lists> {
    /**
     * Fields of a location's list. Indices 0 to 7 in fromJson follow this order, so "items" is 7.
     * No __typename is read, as this type is not resolved by type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "subtitle", "title",
        "directPlay", "continuouslyPlay", "listType", "items")

    /**
     * A single pass with no rewind, so Location can wrap it with a plain obj(). id is required;
     * every other field may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Lists {
      // Nullable while reading; the !! at construction time makes a missing id an error.
      var id: String? = null
      var displayTitle: String? = null
      var subtitle: String? = null
      var title: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      // listType is kept as a plain string; no enum mapping is applied.
      var listType: String? = null
      // The list itself and each of its elements may be null, which matches the adapter chain used
      // for "items".
      var items: List<GetHomeScreenQuery.Item?>? = null

      // A field repeated in the JSON is read twice, and the later value replaces the earlier one.
      while (true) {
        // Names that are not listed, such as __typename if the server sends it, are passed over by
        // selectName.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, which is why id is the one field
          // here not read with a Nullable adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // displayTitle, subtitle and title are independent; any of them may be null.
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter maps JSON null to null, and a missing key leaves the variable
          // null as well, so callers cannot tell the two apart.
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read as free text; any value the server sends is kept unchanged.
          6 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: each element is a buffered Item object or
          // null, those form a list, and the whole list may be null. Example: "items": [null, {…}]
          // gives a two-element list whose first entry is null; "items": [] gives an empty list.
          7 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the list object has no "id" key.
      return GetHomeScreenQuery.Lists(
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
     * Writes all eight fields in RESPONSE_NAMES order, nulls included, so fields missing from the
     * input appear as explicit nulls on output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Lists,
    ) {
      // id is written with the non-nullable adapter because the model guarantees it is set.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A null displayTitle is written as JSON null.
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("directPlay")
      // Boolean flags keep their null, true or false value exactly as stored.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      // The items key is always present on output, even when the list is null.
      writer.name("items")
      // The same obj(true) chain as on read, so each element is written as one object made of
      // __typename plus its wrapper's fields, and null elements stay null.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Entries of the trending recommendations section. They are matched against five list item
   * types: movie, video, series, topic and special, each through the second variant of its
   * wrapper.
   */
  public object Item5 : Adapter<GetHomeScreenQuery.Item5> {
    /**
     * Only the discriminator is read before any wrapper runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item5.obj(true) from OnDynamicSectionTrendingRecommendations, so the reader
     * can rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item5 {
      var __typename: String? = null
      // The wrapper slots start null and are set only when their type matches.
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem2? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem2? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem2? = null
      var onListTopicItem: GetHomeScreenQuery.OnListTopicItem2? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem2? = null

      // Stops at the end of the object, wherever __typename was found.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check() with a condition raises IllegalStateException with the lazy message and
      // smart-casts __typename, which is why the constructor below needs no !!.
      check(__typename != null) {
        "__typename was not found"
      }
      // Exact match on "ListMovieItem"; OnListMovieItem2 then rereads the object for its fragment.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Back to the object's first field so the wrapper sees the whole entry.
        reader.rewind()
        onListMovieItem = OnListMovieItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem2.fromJson(reader, customScalarAdapters)
      }
      // Topic entries are handled here, unlike in Item6 and Item10.
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem2.fromJson(reader, customScalarAdapters)
      }
      // Example: {"__typename":"ListTopicItem", ...} yields an Item5 with onListTopicItem set and
      // the four other wrappers null.
      return GetHomeScreenQuery.Item5(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the present wrapper's fields, in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item5,
    ) {
      // The discriminator always comes first on output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A wrapper is written only when it was set; the wrappers take non-null values.
      if (value.onListMovieItem != null) {
        OnListMovieItem2.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem2.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem2.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      // The topic wrapper writes the ListTopicItem fragment fields.
      if (value.onListTopicItem != null) {
        OnListTopicItem2.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem2.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Entries of the popular recommendations section. Movie, video, series and special entries are
   * recognised, through the third variant of each wrapper; topic and episode entries keep only
   * __typename.
   */
  public object Item6 : Adapter<GetHomeScreenQuery.Item6> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item6.obj(true), so each branch can rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item6 {
      var __typename: String? = null
      // Four slots, one per recognised type, all null until matched.
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem3? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem3? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem3? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing discriminator stops the entry, and the enclosing list, with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Exact match on "ListMovieItem", as in the other Item adapters.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem3.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem3.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem3.fromJson(reader, customScalarAdapters)
      }
      // The last of the four tests; there is no topic branch after it.
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem3.fromJson(reader, customScalarAdapters)
      }
      // An unrecognised type still returns an Item6, with only __typename set.
      return GetHomeScreenQuery.Item6(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then whichever of the four wrappers is present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item6,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each guarded write adds the fields of one fragment to the current object.
      if (value.onListMovieItem != null) {
        OnListMovieItem3.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem3.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem3.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem3.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Entries of the my list section. Unlike the other Item adapters it is not resolved by type: it
   * holds contentType, contentId and a nested item object, and that nested object is the one
   * resolved by __typename.
   */
  public object Item7 : Adapter<GetHomeScreenQuery.Item7> {
    /**
     * Indices 0, 1 and 2 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contentType", "contentId", "item")

    /**
     * One pass with no rewind, which is why OnDynamicSectionMyList can wrap Item7 with an
     * unbuffered obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item7 {
      var contentType: String? = null
      var contentId: String? = null
      // The nested item may be absent or null; either case leaves this null.
      var item: GetHomeScreenQuery.Item8? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contentType is read as text; no enum mapping is applied.
          0 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentId may be null independently of the nested item.
          1 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested item is buffered because Item8 rewinds while it dispatches on type; the
          // Item7 object around it does not need buffering.
          2 -> item =
              Item8.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the three fields is required, so an empty object {} produces an Item7 with all
      // nulls.
      return GetHomeScreenQuery.Item7(
        contentType = contentType,
        contentId = contentId,
        item = item
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item7,
    ) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("contentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
      // The key is written even when the nested item is null.
      writer.name("item")
      // Written through the same buffered chain as on read, so the nested object holds __typename
      // plus its wrapper's fields.
      Item8.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * The typed item nested inside an Item7. It recognises movie, video, episode, series and special
   * entries, using the fourth variant for most wrappers and the second for episodes.
   */
  public object Item8 : Adapter<GetHomeScreenQuery.Item8> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item8.obj(true) from Item7, so the nested object can be reread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item8 {
      var __typename: String? = null
      var onListMovieItem: GetHomeScreenQuery.OnListMovieItem4? = null
      var onListVideoItem: GetHomeScreenQuery.OnListVideoItem4? = null
      // Episode entries use OnListEpisodeItem2, the only episode wrapper in the my list path.
      var onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem2? = null
      var onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem4? = null
      var onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nested item without __typename throws IllegalStateException, which also aborts the
      // enclosing Item7.
      check(__typename != null) {
        "__typename was not found"
      }
      // Exact match on "ListMovieItem", after which OnListMovieItem4 rereads the object.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem4.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem4.fromJson(reader, customScalarAdapters)
      }
      // Episodes are recognised here and in Item and Item1, but not in Item5, Item6 or Item10.
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem2.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem4.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem4.fromJson(reader, customScalarAdapters)
      }
      // The result keeps __typename and at most one non-null wrapper.
      return GetHomeScreenQuery.Item8(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename and then whichever wrapper is present, into the nested object opened by
     * Item7's obj(true).
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item8,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem4.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem4.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      // The episode wrapper writes the ListEpisodeItemNoProgress fragment fields.
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem2.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem4.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem4.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Entries of the continue watching section. Every entry is read as a video: there is no type
   * test, so the video details fragment is applied whatever __typename says.
   */
  public object Item9 : Adapter<GetHomeScreenQuery.Item9> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through Item9.obj(true) from OnDynamicSectionContinueWatching, so the rewind below
     * is possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item9 {
      // Stays nullable until the !! at construction time.
      var __typename: String? = null

      // The first pass only captures __typename; the video fragment reads everything else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type check comes before this rewind, so every continue watching entry is read as a
      // video and VideoDetailsBase sees the whole object.
      reader.rewind()
      // OnVideo reads __typename again and then rewinds once more for VideoDetailsBase.
      val onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      // __typename!! runs after the video fragment has been parsed, so an entry without a typename
      // first goes through VideoDetailsBase and then fails with NullPointerException.
      return GetHomeScreenQuery.Item9(
        __typename = __typename!!,
        onVideo = onVideo
      )
    }

    /**
     * Writes __typename, then the video fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.Item9,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Unconditional, mirroring fromJson: onVideo is always present in this model.
      OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
    }
  }

  /**
   * Links a locations section to its lists. It reads id and a nested lists value in one pass.
   * Despite the plural name, lists holds a single Lists object, not an array.
   */
  object Location : Adapter<GetHomeScreenQuery.Location> {
    /**
     * Index 0 is "id" and index 1 is "lists"; the when branches depend on this order.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "lists",
    )

    /**
     * No rewind happens here, so OnLocations reads it through an unbuffered obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.Location {
      var id: String? = null
      var lists: GetHomeScreenQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A single nullable object; a JSON null or a missing key leaves lists null.
          1 -> lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the location object has no "id" key.
      return GetHomeScreenQuery.Location(
        id = id!!,
        lists = lists
      )
    }

    /**
     * Writes id, then lists; a null lists value appears as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      // Lists is written between braces opened by the obj() wrapper.
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Body of a continue watching section, a single items field whose entries are read by Item9.
   */
  object OnDynamicSectionContinueWatching : Adapter<GetHomeScreenQuery.OnDynamicSectionContinueWatching> {
    val RESPONSE_NAMES = listOf<String>(
      "items",
    )

    /**
     * One pass with no rewind; ScreenItem has already rewound before calling it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionContinueWatching {
      var items: List<GetHomeScreenQuery.Item9?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered so Item9 can rewind. Example: "items": [{…}, null] gives a
          // two-entry list whose second entry is null.
          0 -> items = Item9.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "items" key returns a section with null items, not an empty list.
      return GetHomeScreenQuery.OnDynamicSectionContinueWatching(
        items = items
      )
    }

    /**
     * Writes only the items key, since this section has no other fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionContinueWatching) {
      writer.name("items")
      Item9.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a leaving soon section: an optional custom title, an ordered flag and entries read by
   * Item3.
   */
  object OnDynamicSectionLeavingSoon : Adapter<GetHomeScreenQuery.OnDynamicSectionLeavingSoon> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    /**
     * Single pass; the keys may come in any order, as each is matched by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionLeavingSoon {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customTitle is optional; null means the JSON had none or sent null.
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // orderedList keeps three states: true, false or null.
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries are buffered for Item3's rewinds; a null entry stays null in the list.
          2 -> items = Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionLeavingSoon(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes customTitle, orderedList and items, each even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionLeavingSoon) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a my list section; its entries are Item7 objects, whose nested item is then resolved
   * by type.
   */
  object OnDynamicSectionMyList : Adapter<GetHomeScreenQuery.OnDynamicSectionMyList> {
    val RESPONSE_NAMES = listOf<String>(
      "items",
    )

    /**
     * One pass over the section's fields, with no rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionMyList {
      var items: List<GetHomeScreenQuery.Item7?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough because Item7 never rewinds; its nested item is buffered
          // inside Item7.
          0 -> items = Item7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionMyList(
        items = items
      )
    }

    /**
     * Writes items through the same unbuffered chain as on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionMyList) {
      writer.name("items")
      Item7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a personalized recommendations section: an ordered flag and entries read by Item10.
   */
  object OnDynamicSectionPersonalizedRecommendations : Adapter<GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations> {
    val RESPONSE_NAMES = listOf<String>(
      "orderedList",
      "items",
    )

    /**
     * Reads the two fields in one pass; neither is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations {
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item10?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing flag and an explicit null both give null.
          0 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Item10.obj(true) buffers each entry so the type dispatch can rewind.
          1 -> items = Item10.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations(
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes orderedList, then items, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item10.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a popular recommendations section: custom title, ordered flag and entries read by
   * Item6.
   */
  object OnDynamicSectionPopularRecommendations : Adapter<GetHomeScreenQuery.OnDynamicSectionPopularRecommendations> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    /**
     * Single pass; all three fields are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPopularRecommendations {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item6?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries are buffered for Item6, which reads __typename first and then rewinds.
          2 -> items = Item6.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPopularRecommendations(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPopularRecommendations) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item6.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a premieres section: an ordered flag and entries resolved by content type through
   * Item2.
   */
  object OnDynamicSectionPremieresPrograms : Adapter<GetHomeScreenQuery.OnDynamicSectionPremieresPrograms> {
    val RESPONSE_NAMES = listOf<String>(
      "orderedList",
      "items",
    )

    /**
     * One pass over the section's fields, with no rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionPremieresPrograms {
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is buffered so Item2 can rewind once per matching content type.
          1 -> items = Item2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionPremieresPrograms(
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes orderedList, then items.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionPremieresPrograms) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Body of a recently added section: custom title, ordered flag and entries read by Item4.
   */
  object OnDynamicSectionRecentlyAdded : Adapter<GetHomeScreenQuery.OnDynamicSectionRecentlyAdded> {
    val RESPONSE_NAMES = listOf<String>(
      "customTitle",
      "orderedList",
      "items",
    )

    /**
     * Single pass; none of the fields is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetHomeScreenQuery.OnDynamicSectionRecentlyAdded {
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries are buffered for Item4's rewinds; a null entry stays null.
          2 -> items = Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnDynamicSectionRecentlyAdded(
        customTitle = customTitle,
        orderedList = orderedList,
        items = items
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnDynamicSectionRecentlyAdded) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Adapters that turn GraphQL responses into home screen query types and back.
  public object OnDynamicSectionTrendingRecommendations :
      Adapter<GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations> {
    /**
     * Unlike the other section adapters, this one reads __typename itself in the same pass and
     * requires it: the __typename!! below fails if the key is absent. ScreenItem has already
     * rewound before calling it, so reading __typename a second time does no harm.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "customTitle",
      "orderedList",
      "items",
    )

    /**
     * The annotation only silences the compiler's name shadowing warning and has no effect at
     * runtime.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations {
      // The four fields fill in independently as their keys are met.
      var __typename: String? = null
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 here is __typename, so the indices for customTitle, orderedList and items are
          // shifted by one compared with the similar sections.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries are buffered for Item5's type dispatch; the list and each entry may be null.
          3 -> items =
              Item5.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A section without __typename fails here with NullPointerException, after all its fields,
      // items included, have been parsed.
      return GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations(
        __typename = __typename!!,
        customTitle = customTitle,
        orderedList = orderedList,
        items = items,
      )
    }

    /**
     * Writes __typename first, then the same three fields the other titled sections write.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations,
    ) {
      // This __typename is written inside ScreenItem's object, after ScreenItem has already
      // written its own __typename, so the key appears twice unless the buffered writer merges
      // them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Inline part for Episode entries of Item2: it reads __typename and then the episode preview
   * fragment from the same object.
   */
  public object OnEpisode : Adapter<GetHomeScreenQuery.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Suppresses only a compiler warning; the read itself is a scan followed by a rewind.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has moved through the whole object, so the fragment needs the reader back
      // at its start.
      reader.rewind()
      // The fragment adapter reads its own fields from the same buffered object, so this wrapper
      // does not list any of them.
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here, after the fragment has been read.
      return GetHomeScreenQuery.OnEpisode(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same object without new
     * braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go next to __typename, keeping the flat shape that fromJson reads.
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  /**
   * Inline part for Episode entries of Item3; it reads the same fragment the same way as OnEpisode
   * but yields its own model type.
   */
  public object OnEpisode1 : Adapter<GetHomeScreenQuery.OnEpisode1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Warning suppression only; the read is a __typename pass, a rewind and the fragment read.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds inside the object buffered by Item3.obj(true).
      reader.rewind()
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnEpisode1(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  /**
   * Inline part for Episode entries of Item4, built on the episode preview fragment like
   * OnEpisode.
   */
  public object OnEpisode2 : Adapter<GetHomeScreenQuery.OnEpisode2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds inside the object buffered by Item4.obj(true).
      reader.rewind()
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnEpisode2(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  /**
   * Reads featureDetail from the Doc object that Doc.fromJson has just rewound. The other fields
   * of that object are passed over by selectName.
   */
  public object OnFeature : Adapter<GetHomeScreenQuery.OnFeature> {
    /**
     * The only name listed; Doc's own fields are not matched here.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureDetail",
    )

    /**
     * Runs on Doc's buffered reader, positioned at its first field by Doc's rewind.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeature {
      var featureDetail: GetHomeScreenQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because FeatureDetail reads __typename and then rewinds for its matching On*
          // part.
          0 -> featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A Doc without featureDetail gives an OnFeature whose featureDetail is null.
      return GetHomeScreenQuery.OnFeature(
        featureDetail = featureDetail
      )
    }

    /**
     * Writes featureDetail into the Doc object, right after Doc's own fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeature,
    ) {
      // A null featureDetail is written as JSON null; otherwise the buffered chain writes one
      // nested object.
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)
    }
  }

  /**
   * Inline part for FeatureCarousel details: __typename plus the carousel fragment, both read from
   * the same object.
   */
  public object OnFeatureCarousel : Adapter<GetHomeScreenQuery.OnFeatureCarousel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Warning suppression only; FeatureDetail has already rewound before this call.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds again because the loop above has moved to the end of the object.
      reader.rewind()
      val featureCarousel = FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      // __typename!! fails with NullPointerException if the key is missing, after the fragment has
      // been read.
      return GetHomeScreenQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = featureCarousel
      )
    }

    /**
     * Writes __typename, then the carousel fragment's fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters, value.featureCarousel)
    }
  }

  /**
   * Inline part for FeatureEpisode details, combining __typename with the episode feature
   * fragment.
   */
  public object OnFeatureEpisode : Adapter<GetHomeScreenQuery.OnFeatureEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the fragment from the start of the same object, which FeatureDetail has buffered.
      val featureEpisodeNoProgress = FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = featureEpisodeNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer, customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  /**
   * Inline part for FeatureHubPriorityTile details, combining __typename with its fragment.
   */
  public object OnFeatureHubPriorityTile : Adapter<GetHomeScreenQuery.OnFeatureHubPriorityTile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureHubPriorityTile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment reads from the first field of the object, after the rewind above.
      val featureHubPriorityTile = FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = featureHubPriorityTile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureHubPriorityTile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer, customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  /**
   * Inline part for FeatureMVPDMessaging details, combining __typename with its fragment.
   */
  public object OnFeatureMVPDMessaging : Adapter<GetHomeScreenQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The rewind above is needed because the __typename scan has already consumed the object.
      val featureMVPDMessaging = FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureMVPDMessaging,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.featureMVPDMessaging)
    }
  }


  /**
   * Inline part for FeatureMovie details: the __typename scan, a rewind, then the movie feature
   * fragment.
   */
  object OnFeatureMovie : Adapter<GetHomeScreenQuery.OnFeatureMovie> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Runs inside FeatureDetail's buffered object, which is what makes the rewind legal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment reads only the fields it knows from the shared object.
      val featureMovieNoProgress = FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader, customScalarAdapters)

      // The !! here enforces that the detail object carries a __typename.
      return GetHomeScreenQuery.OnFeatureMovie(
          __typename = __typename!!,
          featureMovieNoProgress = featureMovieNoProgress
      )
    }

    /**
     * Writes __typename, then the movie fragment's fields next to it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureMovie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureMovieNoProgress
      )
	}
  }

  /**
   * Inline part for FeaturePriority details, combining __typename with the priority fragment.
   */
  object OnFeaturePriority : Adapter<GetHomeScreenQuery.OnFeaturePriority> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeaturePriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the object's first field, which the fragment needs.
      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeaturePriority(
          __typename = __typename!!,
          featurePriority = featurePriority
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeaturePriority,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(
          writer,
          customScalarAdapters,
          value.featurePriority
      )
	}
  }

  /**
   * Inline part for FeatureSeries details, combining __typename with the series feature fragment.
   */
  object OnFeatureSeries : Adapter<GetHomeScreenQuery.OnFeatureSeries> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment is read from the start of the same object after the rewind.
      val featureSeriesNoProgress = FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureSeries(
          __typename = __typename!!,
          featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureSeriesNoProgress
      )
	}
  }

  /**
   * Inline part for FeatureSpecial details, combining __typename with the special feature
   * fragment.
   */
  object OnFeatureSpecial : Adapter<GetHomeScreenQuery.OnFeatureSpecial> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment is read from the start of the same object after the rewind.
      val featureSpecialNoProgress = FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureSpecial(
          __typename = __typename!!,
          featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureSpecialNoProgress
      )
	}
  }

  /**
   * Inline part for FeatureStreamingBanner details, combining __typename with its fragment.
   */
  object OnFeatureStreamingBanner : Adapter<GetHomeScreenQuery.OnFeatureStreamingBanner> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureStreamingBanner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the banner fragment from the rewound object.
      val featureStreamingBanner = FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureStreamingBanner(
          __typename = __typename!!,
          featureStreamingBanner = featureStreamingBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureStreamingBanner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.toJson(
          writer,
          customScalarAdapters,
          value.featureStreamingBanner
      )
	}
  }

  /**
   * Inline part for FeatureStreamingRibbon details, combining __typename with its fragment.
   */
  object OnFeatureStreamingRibbon : Adapter<GetHomeScreenQuery.OnFeatureStreamingRibbon> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the ribbon fragment from the rewound object.
      val featureStreamingRibbon = FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureStreamingRibbon(
          __typename = __typename!!,
          featureStreamingRibbon = featureStreamingRibbon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.toJson(
          writer,
          customScalarAdapters,
          value.featureStreamingRibbon
      )
	}
  }

  /**
   * Inline part for FeatureVideo details, combining __typename with the video feature fragment.
   */
  object OnFeatureVideo : Adapter<GetHomeScreenQuery.OnFeatureVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the video fragment from the rewound object.
      val featureVideoNoProgress = FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureVideo(
          __typename = __typename!!,
          featureVideoNoProgress = featureVideoNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureVideoNoProgress
      )
	}
  }

  /**
   * Body of a list section: list metadata, an optional sponsor logo and entries resolved by type
   * through Item1.
   */
  object OnList : Adapter<GetHomeScreenQuery.OnList> {
    /**
     * Ten names; indices 0 to 9 in fromJson follow this order, so "items" is 9 and "sponsorLogo"
     * is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "listId",
        "displayTitle",
        "slug",
        "subtitle",
        "directPlay",
        "continuouslyPlay",
        "sponsorLogo",
        "listType",
        "orderedList",
        "items"
    )

    /**
     * One pass with no rewind; ScreenItem has already rewound before calling it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnList {
      // listId is the only required field, enforced by !! at construction time.
      var listId: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      // A single nested object, or null.
      var sponsorLogo: GetHomeScreenQuery.SponsorLogo? = null
      var listType: String? = null
      var orderedList: Boolean? = null
      // Both the list and its entries may be null.
      var items: List<GetHomeScreenQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-nullable string adapter, as the model requires listId.
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // SponsorLogo reads in one pass, so a plain obj() is enough here.
          6 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Stays null when the key is absent, the same as for an explicit null.
          8 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Item1 entries are buffered so each can rewind. Example: "items": [] gives an empty
          // list, and a missing key gives null.
          9 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // listId!! throws NullPointerException when a list section has no "listId" key.
      return GetHomeScreenQuery.OnList(
          listId = listId!!,
          displayTitle = displayTitle,
          slug = slug,
          subtitle = subtitle,
          directPlay = directPlay,
          continuouslyPlay = continuouslyPlay,
          sponsorLogo = sponsorLogo,
          listType = listType,
          orderedList = orderedList,
          items = items
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnList,
    ) {
      // listId comes first and is never null on output.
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

      // A null logo is written as JSON null; otherwise its img and text go between braces.
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)

      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)

      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)

      // The items key is always written, with each entry as one flat object.
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Response adapters for the list item wrappers of GetHomeScreenQuery.
  object OnListMovieItem : Adapter<GetHomeScreenQuery.OnListMovieItem> {
    /**
     * Only __typename is read directly; the fragment reads the rest of the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs the enclosing Item's buffered reader, since it rewinds once the scan is done.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem {
      // The trailing underscore keeps this local apart from the constructor parameter name.
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The scan has consumed the object, so the fragment needs it from the start.
      reader.rewind()
      // The movie list item fragment reads the fields it knows from the same object.
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      // __typename_!! throws NullPointerException if the key is missing, after the fragment read.
      return GetHomeScreenQuery.OnListMovieItem(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the object opened by Item's obj(true).
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Feature entries of Item read through the ListFeatureItemNoProgress fragment, unlike Item1's
   * feature entries, which read a nested doc.
   */
  object OnListFeatureItem : Adapter<GetHomeScreenQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListFeatureItem {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment reads from the start of the object after the rewind above.
      val listFeatureItemNoProgress =
          ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListFeatureItem(
        __typename = __typename_!!,
        listFeatureItemNoProgress = listFeatureItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListFeatureItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.toJson(writer,
          customScalarAdapters, value.listFeatureItemNoProgress)
    }
  }

  /**
   * Episode entries of Item, read through the ListEpisodeItemNoProgress fragment.
   */
  object OnListEpisodeItem : Adapter<GetHomeScreenQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment is read from the rewound, buffered object.
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Movie entries of Item1; same fragment as OnListMovieItem, different model type.
   */
  object OnListMovieItem1 : Adapter<GetHomeScreenQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem1 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem1(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Feature entries of Item1: __typename and a nested doc are read in one pass, with no rewind and
   * no fragment.
   */
  object OnListFeatureItem1 : Adapter<GetHomeScreenQuery.OnListFeatureItem1> {
    /**
     * Index 0 is "__typename" and index 1 is "doc".
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    /**
     * This wrapper does not rewind, even though it runs on a reader that Item1 has already
     * rewound.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListFeatureItem1 {
      var __typename_: kotlin.String? = null
      var doc: GetHomeScreenQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // doc is buffered because Doc rewinds so that OnFeature can reread it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing doc gives null; a missing __typename throws NullPointerException here.
      return GetHomeScreenQuery.OnListFeatureItem1(
        __typename = __typename_!!,
        doc = doc
      )
    }

    /**
     * Writes __typename, then doc as a nested object inside the Item1 entry.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListFeatureItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The doc key is written even when doc is null.
      writer.name("doc")
      // Uses the same buffered chain as on read, so Doc and OnFeature fields share one nested
      // object.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Movie entries of Item5, read through the movie list item fragment.
   */
  object OnListMovieItem2 : Adapter<GetHomeScreenQuery.OnListMovieItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem2 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem2(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Episode entries of Item1, read through the episode list item fragment.
   */
  object OnListEpisodeItem1 : Adapter<GetHomeScreenQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem1 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem1(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Episode entries of Item8, read through the episode list item fragment.
   */
  object OnListEpisodeItem2 : Adapter<GetHomeScreenQuery.OnListEpisodeItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem2 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem2(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Movie entries of Item6, read through the movie list item fragment.
   */
  object OnListMovieItem3 : Adapter<GetHomeScreenQuery.OnListMovieItem3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem3 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem3(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Movie entries of Item8, read through the movie list item fragment.
   */
  object OnListMovieItem4 : Adapter<GetHomeScreenQuery.OnListMovieItem4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem4 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem4(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }


  // Response adapters for the home screen query's list item variants that wrap movie,
  // series and special items, each reading and writing its typename and its wrapped fragment.
  public object OnListMovieItem5 : Adapter<GetHomeScreenQuery.OnListMovieItem5> {
    /**
     * Used by Item10 for movie entries; only the discriminator is read before the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads on the object buffered by Item10.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem5 {
      // Named typename here but passed to the model's __typename parameter.
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The scan has moved past every field, so the reader goes back before the fragment reads.
      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)

      // typename!! throws NullPointerException when the key is missing.
      return GetHomeScreenQuery.OnListMovieItem5(
        __typename = typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes __typename, then the movie fragment's fields next to it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListMovieItem5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Series entries of Item, read through the ListSeriesItemNoProgress fragment.
   */
  public object OnListSeriesItem : Adapter<GetHomeScreenQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment sees the entry from its first field.
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Series entries of Item1, read through the series list item fragment.
   */
  public object OnListSeriesItem1 : Adapter<GetHomeScreenQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem1(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Series entries of Item5, read through the series list item fragment.
   */
  public object OnListSeriesItem2 : Adapter<GetHomeScreenQuery.OnListSeriesItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem2 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem2(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Series entries of Item6, read through the series list item fragment.
   */
  public object OnListSeriesItem3 : Adapter<GetHomeScreenQuery.OnListSeriesItem3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem3 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem3(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Series entries of Item8, read through the series list item fragment.
   */
  public object OnListSeriesItem4 : Adapter<GetHomeScreenQuery.OnListSeriesItem4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem4 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem4(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Series entries of Item10, read through the series list item fragment.
   */
  public object OnListSeriesItem5 : Adapter<GetHomeScreenQuery.OnListSeriesItem5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSeriesItem5 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSeriesItem5(
        __typename = typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSeriesItem5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Special entries of Item, read through the ListSpecialItemNoProgress fragment.
   */
  public object OnListSpecialItem : Adapter<GetHomeScreenQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Special entries of Item1, read through the special list item fragment.
   */
  public object OnListSpecialItem1 : Adapter<GetHomeScreenQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem1(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Special entries of Item5, read through the special list item fragment.
   */
  public object OnListSpecialItem2 : Adapter<GetHomeScreenQuery.OnListSpecialItem2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListSpecialItem2 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListSpecialItem2(
        __typename = typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListSpecialItem2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }


  // Adapter objects for the special-item, topic-item and video-item response variants,
  // each reading and writing __typename plus its fragment.
  object OnListSpecialItem3 : Adapter<GetHomeScreenQuery.OnListSpecialItem3> {
    /**
     * Special entries of Item6; only the discriminator is listed for the scan.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs on the object buffered by Item6.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the scan has already moved through the object.
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListSpecialItem3(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Special entries of Item8, read through the special list item fragment.
   */
  object OnListSpecialItem4 : Adapter<GetHomeScreenQuery.OnListSpecialItem4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListSpecialItem4(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Special entries of Item10, read through the special list item fragment.
   */
  object OnListSpecialItem5 : Adapter<GetHomeScreenQuery.OnListSpecialItem5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListSpecialItem5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListSpecialItem5(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListSpecialItem5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Topic entries of Item, read through the ListTopicItem fragment.
   */
  object OnListTopicItem : Adapter<GetHomeScreenQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The topic fragment reads the entry again from its first field.
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Topic entries of Item1, read through the same topic fragment.
   */
  object OnListTopicItem1 : Adapter<GetHomeScreenQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Topic entries of Item5, read through the same topic fragment.
   */
  object OnListTopicItem2 : Adapter<GetHomeScreenQuery.OnListTopicItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListTopicItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListTopicItem2(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListTopicItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Video entries of Item, read through the ListVideoItemNoProgress fragment.
   */
  object OnListVideoItem : Adapter<GetHomeScreenQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment reads from the start of the rewound object.
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Video entries of Item1, read through the video list item fragment.
   */
  object OnListVideoItem1 : Adapter<GetHomeScreenQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Video entries of Item5, read through the video list item fragment.
   */
  object OnListVideoItem2 : Adapter<GetHomeScreenQuery.OnListVideoItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem2(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Video entries of Item6, read through the video list item fragment.
   */
  object OnListVideoItem3 : Adapter<GetHomeScreenQuery.OnListVideoItem3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnListVideoItem3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      return GetHomeScreenQuery.OnListVideoItem3(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListVideoItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Video entries of Item8, read through the video list item fragment.
   */
  object OnListVideoItem4 : Adapter<GetHomeScreenQuery.OnListVideoItem4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListVideoItem4 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListVideoItem4(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListVideoItem4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Video entries of Item10, read through the video list item fragment.
   */
  object OnListVideoItem5 : Adapter<GetHomeScreenQuery.OnListVideoItem5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListVideoItem5 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListVideoItem5(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListVideoItem5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Body of a locations section: the location's id, title and slug, and a nested Location that
   * leads to its lists.
   */
  object OnLocations : Adapter<GetHomeScreenQuery.OnLocations> {
    /**
     * Indices 0 to 3 in fromJson follow this order, so "location" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    /**
     * One pass with no rewind; ScreenItem has already positioned the reader at the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnLocations {
      var locationId: String? = null
      var title: String? = null
      var slug: String? = null
      var location: GetHomeScreenQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // locationId is required; a missing key fails at the !! below.
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location reads in one pass, so it needs no buffering.
          3 -> location =
              Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // locationId!! throws NullPointerException when the section has no "locationId" key.
      return GetHomeScreenQuery.OnLocations(
        locationId = locationId!!,
        title = title,
        slug = slug,
        location = location
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnLocations
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      // location is written as a nested object, or as null.
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  /**
   * Movie entries of Item2: __typename plus the movie preview fragment.
   */
  object OnMovie : Adapter<GetHomeScreenQuery.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the buffered entry again from its first field.
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Movie entries of Item3, read through the movie preview fragment.
   */
  object OnMovie1 : Adapter<GetHomeScreenQuery.OnMovie1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie1(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Movie entries of Item4, read through the movie preview fragment.
   */
  object OnMovie2 : Adapter<GetHomeScreenQuery.OnMovie2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie2(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Series entries of Item2: __typename plus the series preview fragment.
   */
  object OnSeries : Adapter<GetHomeScreenQuery.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Series entries of Item3, read through the series preview fragment.
   */
  object OnSeries1 : Adapter<GetHomeScreenQuery.OnSeries1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries1(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Series entries of Item4, read through the series preview fragment.
   */
  object OnSeries2 : Adapter<GetHomeScreenQuery.OnSeries2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries2(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Special entries of Item2: __typename plus the special preview fragment.
   */
  object OnSpecial : Adapter<GetHomeScreenQuery.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreviewNoProgress =
          SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSpecial(
        __typename = __typename!!,
        specialPreviewNoProgress = specialPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSpecial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.specialPreviewNoProgress)
    }
  }


    /**
     * Special entries of Item3, read through the special preview fragment.
     */
    object OnSpecial1: Adapter<GetHomeScreenQuery.OnSpecial1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Scans for __typename, rewinds, and then reads the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnSpecial1 {
            var __typename: String? = null
            while (true) {
                // The index is kept in a local before the when; the result is the same as matching
                // on the call directly.
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The scan has consumed the object, so the fragment needs it from the start.
            reader.rewind()
            val specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
            // As a bare statement, this throws NullPointerException when __typename is missing and
            // otherwise lets the compiler treat it as String in the constructor below.
            __typename!!

            // Only reached with a non-null __typename, because of the statement above.
            return GetHomeScreenQuery.OnSpecial1(
                __typename = __typename,
                specialPreviewNoProgress = specialPreviewNoProgress
            )
        }

        /**
         * Writes __typename, then the special preview fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnSpecial1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
        }
    }

    /**
     * Special entries of Item4, read through the special preview fragment.
     */
    object OnSpecial2: Adapter<GetHomeScreenQuery.OnSpecial2> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnSpecial2 {
            var __typename: String? = null
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
            // Fails on a missing __typename and narrows it for the constructor, as in OnSpecial1.
            __typename!!

            return GetHomeScreenQuery.OnSpecial2(
                __typename = __typename,
                specialPreviewNoProgress = specialPreviewNoProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnSpecial2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
        }
    }

    /**
     * Video part of every Item9 entry, used with no type test: __typename plus VideoDetailsBase.
     */
    object OnVideo: Adapter<GetHomeScreenQuery.OnVideo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Runs on the object buffered by Item9.obj(true), so it can rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnVideo {
            var __typename: String? = null
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // VideoDetailsBase reads the entry from its first field after the rewind.
            val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException for a missing __typename and narrows it for the
            // constructor.
            __typename!!

            return GetHomeScreenQuery.OnVideo(
                __typename = __typename,
                videoDetailsBase = videoDetailsBase
            )
        }

        /**
         * Writes __typename, then the video details fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters, value.videoDetailsBase)
        }
    }

    /**
     * One section of the screen. It reads __typename, then for each of ten section types whose
     * condition holds it rewinds and lets that section adapter read the whole object. Each
     * condition names a single type, so at most one section field is set.
     */
    object ScreenItem: Adapter<GetHomeScreenQuery.ScreenItem> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Needs the buffered reader that Screens provides through ScreenItem.obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.ScreenItem {
            var __typename: String? = null

            // Each section slot starts null and stays null unless its type matches.
            var onLocations: GetHomeScreenQuery.OnLocations? = null

            var onList: GetHomeScreenQuery.OnList? = null

            var onDynamicSectionPremieresPrograms: GetHomeScreenQuery.OnDynamicSectionPremieresPrograms? = null

            var onDynamicSectionLeavingSoon: GetHomeScreenQuery.OnDynamicSectionLeavingSoon? = null

            var onDynamicSectionRecentlyAdded: GetHomeScreenQuery.OnDynamicSectionRecentlyAdded? = null

            var onDynamicSectionTrendingRecommendations: GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations? = null

            var onDynamicSectionPopularRecommendations: GetHomeScreenQuery.OnDynamicSectionPopularRecommendations? = null

            var onDynamicSectionMyList: GetHomeScreenQuery.OnDynamicSectionMyList? = null

            var onDynamicSectionContinueWatching: GetHomeScreenQuery.OnDynamicSectionContinueWatching? = null

            var onDynamicSectionPersonalizedRecommendations: GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations? = null

            // The first pass keeps only __typename; the section fields are left for the adapters
            // below.
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A section without __typename throws IllegalStateException and aborts the whole
            // screenItems list.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each matching type condition re-reads the object from the start
            if (possibleTypes("Locations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Back to the object's first field before OnLocations reads locationId and the
                // rest.
                reader.rewind()
                onLocations = OnLocations.fromJson(reader, customScalarAdapters)
            }

            // Matches the exact name "List"; OnList then reads the list metadata and its entries.
            if (possibleTypes("List").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onList = OnList.fromJson(reader, customScalarAdapters)
            }

            // Each dynamic section type has its own test; the names differ, so no two can match.
            if (possibleTypes("DynamicSectionPremieresPrograms").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPremieresPrograms = OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("DynamicSectionLeavingSoon").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionLeavingSoon = OnDynamicSectionLeavingSoon.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("DynamicSectionRecentlyAdded").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionRecentlyAdded = OnDynamicSectionRecentlyAdded.fromJson(reader, customScalarAdapters)
            }

            // The trending section also reads __typename itself, so a missing key there fails a
            // second time.
            if (possibleTypes("DynamicSectionTrendingRecommendations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionTrendingRecommendations = OnDynamicSectionTrendingRecommendations.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("DynamicSectionPopularRecommendations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPopularRecommendations = OnDynamicSectionPopularRecommendations.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("DynamicSectionMyList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionMyList = OnDynamicSectionMyList.fromJson(reader, customScalarAdapters)
            }

            // Continue watching entries are all read as videos by Item9.
            if (possibleTypes("DynamicSectionContinueWatching").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionContinueWatching = OnDynamicSectionContinueWatching.fromJson(reader, customScalarAdapters)
            }

            // The last of the ten tests; their order does not affect the result.
            if (possibleTypes("DynamicSectionPersonalizedRecommendations").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPersonalizedRecommendations = OnDynamicSectionPersonalizedRecommendations.fromJson(reader, customScalarAdapters)
            }

            // An unknown section type still yields a ScreenItem, with only __typename set.
            return GetHomeScreenQuery.ScreenItem(
                __typename = __typename,
                onLocations = onLocations,
                onList = onList,
                onDynamicSectionPremieresPrograms = onDynamicSectionPremieresPrograms,
                onDynamicSectionLeavingSoon = onDynamicSectionLeavingSoon,
                onDynamicSectionRecentlyAdded = onDynamicSectionRecentlyAdded,
                onDynamicSectionTrendingRecommendations = onDynamicSectionTrendingRecommendations,
                onDynamicSectionPopularRecommendations = onDynamicSectionPopularRecommendations,
                onDynamicSectionMyList = onDynamicSectionMyList,
                onDynamicSectionContinueWatching = onDynamicSectionContinueWatching,
                onDynamicSectionPersonalizedRecommendations = onDynamicSectionPersonalizedRecommendations
            )
        }

        /**
         * Writes __typename, then the fields of any present section into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.ScreenItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Absent sections write nothing; the section adapters take non-null values.
            if (value.onLocations != null) {
              OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
            }
            if (value.onList != null) {
              OnList.toJson(writer, customScalarAdapters, value.onList)
            }
            if (value.onDynamicSectionPremieresPrograms != null) {
              OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters, value.onDynamicSectionPremieresPrograms)
            }
            if (value.onDynamicSectionLeavingSoon != null) {
              OnDynamicSectionLeavingSoon.toJson(writer, customScalarAdapters, value.onDynamicSectionLeavingSoon)
            }
            if (value.onDynamicSectionRecentlyAdded != null) {
              OnDynamicSectionRecentlyAdded.toJson(writer, customScalarAdapters, value.onDynamicSectionRecentlyAdded)
            }
            if (value.onDynamicSectionTrendingRecommendations != null) {
              OnDynamicSectionTrendingRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionTrendingRecommendations)
            }
            if (value.onDynamicSectionPopularRecommendations != null) {
              OnDynamicSectionPopularRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPopularRecommendations)
            }
            if (value.onDynamicSectionMyList != null) {
              OnDynamicSectionMyList.toJson(writer, customScalarAdapters, value.onDynamicSectionMyList)
            }
            if (value.onDynamicSectionContinueWatching != null) {
              OnDynamicSectionContinueWatching.toJson(writer, customScalarAdapters, value.onDynamicSectionContinueWatching)
            }
            if (value.onDynamicSectionPersonalizedRecommendations != null) {
              OnDynamicSectionPersonalizedRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPersonalizedRecommendations)
            }
        }
    }

    /**
     * The screen object under Data: an id and a list of sections, each resolved by ScreenItem.
     */
    object Screens: Adapter<GetHomeScreenQuery.Screens> {
        /**
         * Index 0 is "id" and index 1 is "screenItems".
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "screenItems"
        )

        /**
         * One pass with no rewind, so Data reads it through an unbuffered obj().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Screens {
            var id: String? = null

            // Both the list and its entries may be null.
            var screenItems: List<GetHomeScreenQuery.ScreenItem?>? = null

            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each section is buffered so ScreenItem can rewind. Example: "screenItems":
                    // [null] gives a one-entry list holding null.
                    1 ->
                        screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! throws NullPointerException when the screen object has no "id" key.
            return GetHomeScreenQuery.Screens(
                id = id!!,
                screenItems = screenItems
            )
        }

        /**
         * Writes id, then screenItems, with each section as one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.Screens) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            // Uses the same buffered chain as on read; a null list is written as JSON null.
            writer.name("screenItems")
            ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
        }
    }

    /**
     * A sponsor logo with an optional image value and optional text, read in one pass.
     */
    object SponsorLogo: Adapter<GetHomeScreenQuery.SponsorLogo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "img",
            "text"
        )

        /**
         * Neither field is required, so an empty object gives a logo with both fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.SponsorLogo {
            var img: String? = null

            var text: String? = null

            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    // Index 1 is "text"; the order follows RESPONSE_NAMES.
                    0 ->
                        img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Built even when both values are null; only a JSON null for the whole logo makes
            // OnList's sponsorLogo null.
            return GetHomeScreenQuery.SponsorLogo(
                img = img,
                text = text
            )
        }

        /**
         * Writes img and text, each as JSON null when unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.SponsorLogo) {
            writer.name("img")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }
}
