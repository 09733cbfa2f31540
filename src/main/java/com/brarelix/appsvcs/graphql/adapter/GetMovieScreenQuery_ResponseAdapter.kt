/*
 * Converts the JSON response of GetMovieScreenQuery into its Kotlin model classes and writes those
 * models back out, using one Apollo Adapter object per nested selection. Parsing starts at Data,
 * which reads screens. Each entry in screens.screenItems becomes a ScreenItem, which picks a
 * branch by __typename: locations, a list, or one of four dynamic sections. Those branches lead
 * down through Location, Lists, OnList and their item adapters to feature details and to adapters
 * in the fragment package. Polymorphic adapters first scan an object only for __typename, then
 * call reader.rewind() and parse the same object again with every branch that matches. Every
 * toJson writes only names and values; the braces around an object come from the obj() wrapper at
 * the nearest enclosing call.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieScreenQuery
import com.brarelix.appsvcs.graphql.fragment.FeatureCarouselImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessagingImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBaseImpl_ResponseAdapter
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
 * Only groups the nested adapters and keeps no state of its own. Each nested object is a singleton
 * whose only field is a read-only RESPONSE_NAMES list, so one instance can parse any number of
 * responses, one after another or side by side.
 */
public object GetMovieScreenQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data object, whose only selected field is screens.
   */
  public object Data : Adapter<GetMovieScreenQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, and the when
     * branches below depend on that position. Renaming or reordering an entry means changing the
     * matching branch as well. The same holds for every RESPONSE_NAMES list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Data {
      // Stays null if the response has no screens key or if it holds JSON null; Data accepts a
      // null screens value, so neither case is an error.
      var _screens: GetMovieScreenQuery.Screens? = null
      // The Apollo reader's selectName skips keys that are not in RESPONSE_NAMES and returns -1
      // once the object has no more keys. That result falls into the else branch and ends the
      // loop, so the keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain obj() does not buffer the object, which is enough because Screens never
          // rewinds. nullable() passes a JSON null through as Kotlin null instead of trying to
          // read an object.
          0 -> _screens =
              Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"screens": null} and {} both give Data(screens = null).
      return GetMovieScreenQuery.Data(
        screens = _screens
      )
    }

    /**
     * Writes the single screens field. The caller supplies the enclosing braces, as with every
     * adapter in this file.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Data,
    ) {
      // The key is written even when value.screens is null, in which case the nullable wrapper
      // writes a JSON null.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
          value.screens)
    }
  }

  /**
   * Reads an object under the key doc, reached from OnListFeatureItem1 through Doc.obj(true). It
   * takes __typename and id itself and then hands the same object to OnFeature without any type
   * test.
   */
  public object Doc : Adapter<GetMovieScreenQuery.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * The object is read twice. The first pass collects the two scalar keys, and the second pass,
     * after rewind, collects featureDetail through OnFeature.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Doc {
      var __typename: String? = null
      var id: String? = null
      var onFeature: GetMovieScreenQuery.OnFeature? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already read to the end of the object, so rewind() moves back to its
      // first key and OnFeature can read featureDetail from it. This works only because
      // OnListFeatureItem1 calls Doc.obj(true), which buffers the object; an unbuffered reader
      // cannot go back.
      reader.rewind()
      // There is no possibleTypes check here, so onFeature is set whenever parsing succeeds, even
      // if the object has no featureDetail key, in which case featureDetail inside it is null.
      onFeature = OnFeature.fromJson(reader, customScalarAdapters)
      // Unlike the polymorphic adapters, there is no check() with a message. A missing __typename
      // or id key leaves the variable null, and the !! throws a NullPointerException.
      return GetMovieScreenQuery.Doc(
        __typename = __typename!!,
        id = id!!,
        onFeature = onFeature
      )
    }

    /**
     * Writes __typename and id, then lets OnFeature add featureDetail to the same open object,
     * which mirrors the two read passes.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Passed without a null test, unlike the optional branches in FeatureDetail, because
      // fromJson fills onFeature every time.
      OnFeature.toJson(writer, customScalarAdapters, value.onFeature)
    }
  }

  /**
   * Parses a feature detail that can be one of eight concrete types. Each type has its own
   * nullable field, and a field is filled only when __typename selects it.
   */
  public object FeatureDetail : Adapter<GetMovieScreenQuery.FeatureDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass looks only for __typename. Then, for each of the eight type names, a match
     * rewinds the reader and lets that branch's adapter parse the whole object again.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.FeatureDetail {
      // Every branch variable starts null and keeps that value unless its type test below
      // succeeds.
      var __typename: String? = null
      var onFeaturePriority: GetMovieScreenQuery.OnFeaturePriority? = null
      var onFeatureCarousel: GetMovieScreenQuery.OnFeatureCarousel? = null
      var onFeatureSeries: GetMovieScreenQuery.OnFeatureSeries? = null
      var onFeatureSpecial: GetMovieScreenQuery.OnFeatureSpecial? = null
      var onFeatureVideo: GetMovieScreenQuery.OnFeatureVideo? = null
      var onFeatureMovie: GetMovieScreenQuery.OnFeatureMovie? = null
      var onFeatureEpisode: GetMovieScreenQuery.OnFeatureEpisode? = null
      var onFeatureMVPDMessaging: GetMovieScreenQuery.OnFeatureMVPDMessaging? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs before any branch test, so a detail object without __typename fails here with an
      // IllegalStateException carrying this message, rather than being matched against the types.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate checks whether __typename is in the given set of type names, with the query
      // variables and adapter context passed in for conditional selections. Each test here names a
      // single, different type, so at most one of the eight branches fires. Example: __typename
      // "FeatureMovie" fails this test and the next five, passes the sixth, and fills only
      // onFeatureMovie.
      if (possibleTypes("FeaturePriority").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // Needed because the __typename loop has consumed the object. The object is buffered
        // because OnFeature reaches this adapter through FeatureDetail.obj(true).
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureCarousel").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSeries").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSpecial").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureVideo").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureMovie").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureEpisode").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      // If __typename names none of the eight types, for example a type added on the server later,
      // every branch stays null and the result carries only __typename instead of failing.
      if (possibleTypes("FeatureMVPDMessaging").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }
      // The !! cannot throw here, because the check() above has already rejected a null
      // __typename.
      return GetMovieScreenQuery.FeatureDetail(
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
     * Writes __typename, then each non-null branch into the same object. A branch that is null
     * writes nothing, so the output object contains only the fields of the branch that was parsed.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.FeatureDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each branch is guarded with a null test, because the branch adapters take a non-null value
      // and most of the branches are null for any given feature.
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
   * Parses one entry of Lists.items. The entry is one of seven list item types, each with its own
   * nullable branch that only a matching __typename fills.
   */
  public object Item : Adapter<GetMovieScreenQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-stage scheme as FeatureDetail: a scan for __typename, then a rewind and a full
     * parse for each matching type.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item {
      var __typename: String? = null
      var onListFeatureItem: GetMovieScreenQuery.OnListFeatureItem? = null
      var onListMovieItem: GetMovieScreenQuery.OnListMovieItem? = null
      var onListVideoItem: GetMovieScreenQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetMovieScreenQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetMovieScreenQuery.OnListSeriesItem? = null
      var onListTopicItem: GetMovieScreenQuery.OnListTopicItem? = null
      var onListSpecialItem: GetMovieScreenQuery.OnListSpecialItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename fails here with an IllegalStateException, before any branch
      // adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: {"__typename": "ListTopicItem", ...} fails the first five tests, so only
      // onListTopicItem is filled, through OnListTopicItem and ListTopicItemImpl_ResponseAdapter.
      if (possibleTypes("ListFeatureItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // The object is buffered because Lists reads its items through Item.obj(true), so going
        // back to the first key is allowed.
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }
      // If the type is not one of the seven, the result keeps only __typename and all branches
      // stay null.
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // Returns the entry with at most one branch set, since each test above names a single,
      // different type.
      return GetMovieScreenQuery.Item(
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
     * Writes __typename and then only the branches that are set. An entry parsed with an unknown
     * type round-trips as an object holding just __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item,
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
   * Parses one entry of OnList.items. It tests the same seven type names as Item, but in a
   * different order and into different model classes. Its ListFeatureItem branch goes to
   * OnListFeatureItem1, which reads a doc object instead of a list item fragment.
   */
  public object Item1 : Adapter<GetMovieScreenQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The field names here, such as onListMovieItem, are the same as in Item, but they hold the
     * numbered classes OnListMovieItem1 and the others.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item1 {
      var __typename: String? = null
      var onListMovieItem: GetMovieScreenQuery.OnListMovieItem1? = null
      var onListVideoItem: GetMovieScreenQuery.OnListVideoItem1? = null
      var onListEpisodeItem: GetMovieScreenQuery.OnListEpisodeItem1? = null
      var onListSeriesItem: GetMovieScreenQuery.OnListSeriesItem1? = null
      var onListTopicItem: GetMovieScreenQuery.OnListTopicItem1? = null
      var onListSpecialItem: GetMovieScreenQuery.OnListSpecialItem1? = null
      var onListFeatureItem: GetMovieScreenQuery.OnListFeatureItem1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without __typename is rejected here with an IllegalStateException naming the
      // missing field.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is a membership test of __typename against the single listed name. Example:
      // "ListMovieItem" fills onListMovieItem through OnListMovieItem1 and leaves the other six
      // null.
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // Goes back to the start of the entry; this works because OnList reads items through
        // Item1.obj(true), which buffers each entry.
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      }
      // Tested last, although the order does not change the result. A match starts the deepest
      // path in this file: OnListFeatureItem1, then Doc, then OnFeature, then FeatureDetail and
      // one of its eight branches.
      if (possibleTypes("ListFeatureItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      }
      // Safe from a null __typename because of the check() above. An unknown type yields an Item1
      // with all seven branches null.
      return GetMovieScreenQuery.Item1(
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
     * Writes the branches in the same order as the type tests. Null branches are skipped, so only
     * the fields of the matched type appear.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item1,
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
   * Parses one entry of OnDynamicSectionAllMovies.items. The entry has no type branches: every
   * entry is read as MoviePreviewNoProgress along with its __typename.
   */
  public object Item2 : Adapter<GetMovieScreenQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and hands the whole entry to the fragment adapter, which
     * reads the entry's other fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The scan for __typename has reached the end of the entry. Rewinding is allowed because
      // OnDynamicSectionAllMovies wraps this adapter in obj(true).
      reader.rewind()
      val moviePreviewNoProgress = MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader, customScalarAdapters)
      // There is no check() here, so an entry without __typename throws a NullPointerException at
      // the !!, after the fragment has already been parsed.
      return GetMovieScreenQuery.Item2(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer, customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Parses one entry of OnDynamicSectionMoviePreviews.items. Every entry is read with
   * VideoPreviewBaseImpl_ResponseAdapter, without a type test.
   */
  public object Item3 : Adapter<GetMovieScreenQuery.Item3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the obj(true) wrapper that OnDynamicSectionMoviePreviews places
      // around this adapter.
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader, customScalarAdapters)
      // A missing __typename key makes this !! throw a NullPointerException, because nothing
      // checks for it earlier.
      return GetMovieScreenQuery.Item3(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    /**
     * Writes __typename first and then the fragment's fields into the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters, value.videoPreviewBase)
    }
  }

  /**
   * Parses one entry of OnDynamicSectionAllMoviesFilteredByGenre.items into
   * MoviePreviewNoProgress. The steps are the same as in Item2, with a separate model class.
   */
  public object Item4 : Adapter<GetMovieScreenQuery.Item4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first key of the entry; the buffering comes from the obj(true) call in
      // the genre section adapter.
      reader.rewind()
      val moviePreviewNoProgress = MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader, customScalarAdapters)
      // An entry with no __typename key throws a NullPointerException here.
      return GetMovieScreenQuery.Item4(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    /**
     * Writes the entry as __typename followed by the MoviePreviewNoProgress fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer, customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Parses one entry of OnDynamicSectionAllMoviesFilteredByNetwork.items into
   * MoviePreviewNoProgress. The steps are the same as in Item2 and Item4.
   */
  public object Item5 : Adapter<GetMovieScreenQuery.Item5> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Item5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment adapter can read the entry from its first key; the buffering
      // comes from the obj(true) call in the network section adapter.
      reader.rewind()
      val moviePreviewNoProgress = MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader, customScalarAdapters)
      // A missing __typename leaves the variable null, and the !! throws a NullPointerException.
      return GetMovieScreenQuery.Item5(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields, the same output shape as Item2 and Item4.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Item5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer, customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Parses the lists object inside a Location. Only id is required; the other six fields accept
   * both JSON null and a missing key.
   */
  public object Lists : Adapter<GetMovieScreenQuery.Lists> {
    /**
     * Indices 0 to 6 in this list line up with the seven when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "title", "directPlay",
        "continuouslyPlay", "listType", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Lists {
      var id: String? = null
      var displayTitle: String? = null
      var title: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var listType: String? = null
      var items: List<GetMovieScreenQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing id key leaves the variable null, and the !! in the constructor call below
          // throws a NullPointerException. StringAdapter is the non-null string adapter, unlike
          // the other string fields here.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into Kotlin null.
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // directPlay and continuouslyPlay are read as nullable Booleans, so an absent or null
          // value stays null and is not turned into false.
          3 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> continuouslyPlay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: obj(true) buffers each element for Item's rewind, nullable()
          // allows null elements, list() reads the JSON array, and the outer nullable() allows the
          // whole array to be null. Example: "items": [null, {"__typename": "ListMovieItem", ...}]
          // gives a two-element list of null and an Item with onListMovieItem set; "items": []
          // gives an empty list.
          6 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! is the only value here that must be present.
      return GetMovieScreenQuery.Lists(
        id = id!!,
        displayTitle = displayTitle,
        title = title,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        listType = listType,
        items = items
      )
    }

    /**
     * Writes all seven keys in the order of RESPONSE_NAMES, with null fields written as JSON null
     * rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Lists,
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
      // Uses the same adapter chain as fromJson, so each Item element is wrapped in its own object
      // and null elements become JSON null.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Parses the location object of an OnLocations branch: a required id and one Lists object under
   * the key lists.
   */
  public object Location : Adapter<GetMovieScreenQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Location {
      // id is required, and lists may be null or absent.
      var id: String? = null
      var lists: GetMovieScreenQuery.Lists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Lists never calls rewind, so the unbuffered obj() is enough. Its item entries buffer
          // themselves through Item.obj(true).
          1 -> lists =
              Lists.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException at id!! if the location has no id key.
      return GetMovieScreenQuery.Location(
        id = id!!,
        lists = lists
      )
    }

    /**
     * Writes id and lists in that order; a null lists is written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters,
          value.lists)
    }
  }

  /**
   * The ScreenItem branch for __typename "DynamicSectionAllMovies". It reads only items, whose
   * entries are Item2 movie previews.
   */
  public object OnDynamicSectionAllMovies : Adapter<GetMovieScreenQuery.OnDynamicSectionAllMovies> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * The __typename key is not listed, so selectName skips it and only items is read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnDynamicSectionAllMovies {
      var items: List<GetMovieScreenQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry because Item2.fromJson rewinds. Null entries and a null
          // array are both allowed, and an absent key leaves items null.
          0 -> items =
              Item2.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The section holds nothing but its items list.
      return GetMovieScreenQuery.OnDynamicSectionAllMovies(
        items = items
      )
    }

    /**
     * Writes only the items key, with null entries kept as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnDynamicSectionAllMovies,
    ) {
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * The ScreenItem branch for "DynamicSectionAllMoviesFilteredByGenre". It reads items as Item4
   * entries.
   */
  public object OnDynamicSectionAllMoviesFilteredByGenre :
      Adapter<GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByGenre> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Reads only the items key; the reader skips any other key in the section.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByGenre {
      var items: List<GetMovieScreenQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is buffered for Item4's rewind. Example: "items": null gives items = null,
          // while "items": [] gives an empty list.
          0 -> items =
              Item4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only items.
      return GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByGenre(
        items = items
      )
    }

    /**
     * Writes items with the same adapter chain used to read it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByGenre,
    ) {
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * The ScreenItem branch for "DynamicSectionAllMoviesFilteredByNetwork". It reads items as Item5
   * entries.
   */
  public object OnDynamicSectionAllMoviesFilteredByNetwork :
      Adapter<GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Reads only items; other keys in the section are skipped by selectName.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByNetwork {
      var items: List<GetMovieScreenQuery.Item5?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through obj(true), because Item5 rewinds to hand the entry to
          // MoviePreviewNoProgress.
          0 -> items =
              Item5.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only items.
      return GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByNetwork(
        items = items
      )
    }

    /**
     * Writes only the items key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByNetwork,
    ) {
      writer.name("items")
      Item5.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * The ScreenItem branch for "DynamicSectionMoviePreviews". Its items are Item3 entries, each
   * read through VideoPreviewBase.
   */
  public object OnDynamicSectionMoviePreviews : Adapter<GetMovieScreenQuery.OnDynamicSectionMoviePreviews> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Reads only the items key and skips the rest.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnDynamicSectionMoviePreviews {
      var items: List<GetMovieScreenQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered, because Item3 rewinds before calling the VideoPreviewBase
          // adapter.
          0 -> items =
              Item3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only items.
      return GetMovieScreenQuery.OnDynamicSectionMoviePreviews(
        items = items
      )
    }

    /**
     * Writes items with the same adapter chain used to read it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnDynamicSectionMoviePreviews,
    ) {
      writer.name("items")
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads featureDetail from a doc object; Doc calls it without any type test. It reads no
   * __typename of its own.
   */
  public object OnFeature : Adapter<GetMovieScreenQuery.OnFeature> {
    public val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    /**
     * It reads the doc object a second time, after Doc has rewound it, and picks out only
     * featureDetail.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeature {
      var featureDetail: GetMovieScreenQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that FeatureDetail can rewind between its
          // __typename scan and its branch parses. A missing or null featureDetail gives null.
          0 -> featureDetail =
              FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only featureDetail.
      return GetMovieScreenQuery.OnFeature(
        featureDetail = featureDetail
      )
    }

    /**
     * Writes only featureDetail into the object that Doc.toJson has already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeature,
    ) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureCarousel". It reads __typename, then lets
   * FeatureCarouselImpl_ResponseAdapter parse the same object.
   */
  public object OnFeatureCarousel : Adapter<GetMovieScreenQuery.OnFeatureCarousel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * It runs after FeatureDetail has already rewound once, so together with the fragment adapter
     * the detail object is read at least three times from the same buffer.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This adapter's own loop has consumed the object again, so a second rewind is needed before
      // the fragment adapter can start at the first key.
      reader.rewind()
      val featureCarousel = FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)
      // !! cannot throw here, because FeatureDetail only calls this adapter after its check() has
      // found __typename.
      return GetMovieScreenQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = featureCarousel
      )
    }

    /**
     * Writes __typename and then the carousel fragment's fields into the object that
     * FeatureDetail.toJson has open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters, value.featureCarousel)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureEpisode", parsed as FeatureEpisodeNoProgress.
   */
  public object OnFeatureEpisode : Adapter<GetMovieScreenQuery.OnFeatureEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and passes the whole object to the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first key so that the fragment adapter sees every field of the detail
      // object.
      reader.rewind()
      val featureEpisodeNoProgress = FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader, customScalarAdapters)
      // __typename is present here, because FeatureDetail's check() runs before this branch is
      // chosen.
      return GetMovieScreenQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = featureEpisodeNoProgress
      )
    }

    /**
     * Adds __typename and the episode fragment's fields to the open detail object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer, customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureMVPDMessaging", parsed by
   * FeatureMVPDMessagingImpl_ResponseAdapter.
   */
  public object OnFeatureMVPDMessaging : Adapter<GetMovieScreenQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then parses the same object again as the messaging fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind of the detail object, after this adapter's own scan for __typename.
      reader.rewind()
      val featureMVPDMessaging = FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      // Pairs the type name with the messaging fragment data.
      return GetMovieScreenQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    /**
     * Writes __typename and then the messaging fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureMVPDMessaging,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.featureMVPDMessaging)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureMovie", parsed as FeatureMovieNoProgress.
   */
  public object OnFeatureMovie : Adapter<GetMovieScreenQuery.OnFeatureMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and lets the movie fragment adapter read the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is still buffered from FeatureDetail.obj(true), so it can be read from the
      // start again.
      reader.rewind()
      val featureMovieNoProgress = FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the parsed movie fragment.
      return GetMovieScreenQuery.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieNoProgress = featureMovieNoProgress
      )
    }

    /**
     * Writes __typename, then the movie fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureMovie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(writer, customScalarAdapters, value.featureMovieNoProgress)
    }
  }

  /**
   * The FeatureDetail branch for "FeaturePriority", parsed by FeaturePriorityImpl_ResponseAdapter.
   */
  public object OnFeaturePriority : Adapter<GetMovieScreenQuery.OnFeaturePriority> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the object to the priority fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeaturePriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the detail object so that the fragment sees all of its keys.
      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)
      // Holds the type name and the priority fragment.
      return GetMovieScreenQuery.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    /**
     * Writes __typename and then the priority fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeaturePriority,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters, value.featurePriority)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureSeries", parsed as FeatureSeriesNoProgress.
   */
  public object OnFeatureSeries : Adapter<GetMovieScreenQuery.OnFeatureSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then parses the same object as the series fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered detail object before the fragment adapter reads it.
      reader.rewind()
      val featureSeriesNoProgress = FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the series fragment.
      return GetMovieScreenQuery.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    /**
     * Writes __typename, then the series fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(writer, customScalarAdapters, value.featureSeriesNoProgress)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureSpecial", parsed as FeatureSpecialNoProgress.
   */
  public object OnFeatureSpecial : Adapter<GetMovieScreenQuery.OnFeatureSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to the special fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has read to the end of the object, so this rewind lets the fragment start again
      // at the first key.
      reader.rewind()
      val featureSpecialNoProgress = FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the special fragment.
      return GetMovieScreenQuery.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    /**
     * Writes __typename, then the special fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(writer, customScalarAdapters, value.featureSpecialNoProgress)
    }
  }

  /**
   * The FeatureDetail branch for "FeatureVideo", parsed as FeatureVideoNoProgress.
   */
  public object OnFeatureVideo : Adapter<GetMovieScreenQuery.OnFeatureVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and lets the video fragment adapter parse the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object before the fragment adapter reads it in full.
      reader.rewind()
      val featureVideoNoProgress = FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the video fragment.
      return GetMovieScreenQuery.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoNoProgress = featureVideoNoProgress
      )
    }

    /**
     * Writes __typename, then the video fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnFeatureVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(writer, customScalarAdapters, value.featureVideoNoProgress)
    }
  }

  /**
   * The ScreenItem branch for __typename "List". It reads nine list fields, of which only listId
   * is required, and reads its items as Item1 entries.
   */
  public object OnList : Adapter<GetMovieScreenQuery.OnList> {
    /**
     * Indices 0 to 8 map to the nine when branches in fromJson, in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "subtitle",
        "directPlay", "continuouslyPlay", "sponsorLogo", "listType", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnList {
      var listId: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: GetMovieScreenQuery.SponsorLogo? = null
      var listType: String? = null
      var items: List<GetMovieScreenQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // listId uses the non-null StringAdapter. If the key is missing, the variable stays null
          // and listId!! below throws a NullPointerException.
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable Booleans: a missing or null value stays null and is not read as false.
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The unbuffered obj() is enough, because SponsorLogo only reads two keys and never
          // rewinds. A null sponsorLogo gives null.
          6 -> sponsorLogo =
              SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each entry for Item1's rewind. Null entries and a null or absent
          // array are allowed.
          8 -> items =
              Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // listId!! is the only check. All other fields pass through as parsed, null included.
      return GetMovieScreenQuery.OnList(
        listId = listId!!,
        displayTitle = displayTitle,
        slug = slug,
        subtitle = subtitle,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        sponsorLogo = sponsorLogo,
        listType = listType,
        items = items
      )
    }

    /**
     * Writes all nine keys in the order of RESPONSE_NAMES, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnList,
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
      // Each Item1 element is wrapped in its own object by obj(true), and null elements are
      // written as JSON null.
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Item's branch for "ListEpisodeItem". It reads __typename, then lets ListEpisodeItemNoProgress
   * parse the same entry.
   */
  public object OnListEpisodeItem : Adapter<GetMovieScreenQuery.OnListEpisodeItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only after Item has rewound the entry, so this is at least the second pass over it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This adapter's loop has consumed the entry again, so a rewind is needed before the
      // fragment adapter reads it.
      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader, customScalarAdapters)
      // Item's check() guarantees that __typename is present.
      return GetMovieScreenQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    /**
     * Writes __typename and then the episode item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListEpisodeItem". It uses the same fragment adapter as OnListEpisodeItem,
   * so both model classes carry the same fragment data.
   */
  public object OnListEpisodeItem1 : Adapter<GetMovieScreenQuery.OnListEpisodeItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to ListEpisodeItemNoProgress.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The entry is buffered by the Item1.obj(true) call in OnList, so it can be read again from
      // the start.
      reader.rewind()
      val listEpisodeItemNoProgress = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the episode item fragment.
      return GetMovieScreenQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    /**
     * Writes __typename, then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListEpisodeItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Item's branch for "ListFeatureItem", parsed as ListFeatureItemNoProgress. Item1 handles the
   * same type name differently, through OnListFeatureItem1.
   */
  public object OnListFeatureItem : Adapter<GetMovieScreenQuery.OnListFeatureItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the entry to the feature item fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListFeatureItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first key of the entry before the fragment parse.
      reader.rewind()
      val listFeatureItemNoProgress = ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the feature item fragment.
      return GetMovieScreenQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItemNoProgress = listFeatureItemNoProgress
      )
    }

    /**
     * Writes __typename and the feature item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListFeatureItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.toJson(writer, customScalarAdapters, value.listFeatureItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListFeatureItem". It reads only a nested doc object, with no __typename
   * and no fragment.
   */
  public object OnListFeatureItem1 : Adapter<GetMovieScreenQuery.OnListFeatureItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("doc")

    /**
     * Reads the entry that Item1 has already rewound. Keys other than doc are skipped.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListFeatureItem1 {
      var doc: GetMovieScreenQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the doc object because Doc.fromJson rewinds to parse OnFeature. A
          // missing or null doc gives null.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only doc.
      return GetMovieScreenQuery.OnListFeatureItem1(
        doc = doc
      )
    }

    /**
     * Writes only the doc key, wrapped in its own object, or JSON null when doc is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListFeatureItem1,
    ) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.doc)
    }
  }

  /**
   * Item's branch for "ListMovieItem", parsed as ListMovieItemNoProgress.
   */
  public object OnListMovieItem : Adapter<GetMovieScreenQuery.OnListMovieItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and passes the entry to the movie item fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered entry so that the fragment reads every key.
      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the movie item fragment.
      return GetMovieScreenQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes __typename, then the movie item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListMovieItem". Its steps and fragment are the same as OnListMovieItem's,
   * in a separate model class.
   */
  public object OnListMovieItem1 : Adapter<GetMovieScreenQuery.OnListMovieItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to ListMovieItemNoProgress.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListMovieItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from Item1.obj(true) in OnList.
      reader.rewind()
      val listMovieItemNoProgress = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the fragment.
      return GetMovieScreenQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Item's branch for "ListSeriesItem", parsed as ListSeriesItemNoProgress.
   */
  public object OnListSeriesItem : Adapter<GetMovieScreenQuery.OnListSeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and lets the series item fragment read the entry.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the entry before the fragment parse.
      reader.rewind()
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the series item fragment.
      return GetMovieScreenQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    /**
     * Writes __typename and the series item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListSeriesItem". It uses the same fragment adapter as OnListSeriesItem.
   */
  public object OnListSeriesItem1 : Adapter<GetMovieScreenQuery.OnListSeriesItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and parses the entry as ListSeriesItemNoProgress.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the buffering from Item1.obj(true).
      reader.rewind()
      val listSeriesItemNoProgress = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the fragment.
      return GetMovieScreenQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    /**
     * Writes __typename, then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListSeriesItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer, customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Item's branch for "ListSpecialItem", parsed as ListSpecialItemNoProgress.
   */
  public object OnListSpecialItem : Adapter<GetMovieScreenQuery.OnListSpecialItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the entry to the special item fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment adapter starts at the entry's first key.
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the special item fragment.
      return GetMovieScreenQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    /**
     * Writes __typename and the special item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListSpecialItem". Its steps and fragment are the same as
   * OnListSpecialItem's.
   */
  public object OnListSpecialItem1 : Adapter<GetMovieScreenQuery.OnListSpecialItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to ListSpecialItemNoProgress.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListSpecialItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The entry is buffered by OnList's Item1.obj(true) call.
      reader.rewind()
      val listSpecialItemNoProgress = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the fragment.
      return GetMovieScreenQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    /**
     * Writes __typename, then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListSpecialItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer, customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Item's branch for "ListTopicItem". It is parsed by ListTopicItemImpl_ResponseAdapter, the only
   * list item branch here that does not use a NoProgress fragment.
   */
  public object OnListTopicItem : Adapter<GetMovieScreenQuery.OnListTopicItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and parses the entry as ListTopicItem.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the entry's first key for the fragment parse.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      // Holds the type name and the topic item fragment.
      return GetMovieScreenQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * Writes __typename and the topic fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Item1's branch for "ListTopicItem". It uses the same ListTopicItem fragment adapter as
   * OnListTopicItem.
   */
  public object OnListTopicItem1 : Adapter<GetMovieScreenQuery.OnListTopicItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to the topic fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListTopicItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the buffering from Item1.obj(true).
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)
      // Holds the type name and the topic fragment.
      return GetMovieScreenQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * Writes __typename, then the topic fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListTopicItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Item's branch for "ListVideoItem", parsed as ListVideoItemNoProgress.
   */
  public object OnListVideoItem : Adapter<GetMovieScreenQuery.OnListVideoItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and hands the entry to the video item fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment can read the entry from its first key.
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the video item fragment.
      return GetMovieScreenQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    /**
     * Writes __typename and the video item fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Item1's branch for "ListVideoItem". Its steps and fragment are the same as OnListVideoItem's.
   */
  public object OnListVideoItem1 : Adapter<GetMovieScreenQuery.OnListVideoItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and delegates to ListVideoItemNoProgress.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnListVideoItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The entry is buffered by OnList's Item1.obj(true) call, so the rewind is allowed.
      reader.rewind()
      val listVideoItemNoProgress = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader, customScalarAdapters)
      // Holds the type name and the fragment.
      return GetMovieScreenQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    /**
     * Writes __typename, then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnListVideoItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer, customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * The ScreenItem branch for __typename "Locations". It reads a required locationId, an optional
   * title and slug, and a nested location object.
   */
  public object OnLocations : Adapter<GetMovieScreenQuery.OnLocations> {
    public val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    /**
     * A single pass is enough, because none of these fields need a rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.OnLocations {
      var locationId: String? = null
      var title: String? = null
      var slug: String? = null
      var location: GetMovieScreenQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing locationId leaves the variable null, and locationId!! below throws a
          // NullPointerException.
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location and the Lists object below it never rewind, so the unbuffered obj() is
          // enough. A null location gives null.
          3 -> location =
              Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // locationId!! is the only required value.
      return GetMovieScreenQuery.OnLocations(
        locationId = locationId!!,
        title = title,
        slug = slug,
        location = location
      )
    }

    /**
     * Writes the four keys in the order of RESPONSE_NAMES, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.OnLocations,
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("location")
      Location.obj().nullable().toJson(writer,
          customScalarAdapters, value.location)
    }
  }

  /**
   * Parses one entry of Screens.screenItems. It has six possible branches (locations, list, and
   * four dynamic sections), and __typename selects which one is filled.
   */
  public object ScreenItem : Adapter<GetMovieScreenQuery.ScreenItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Scans the entry for __typename, then rewinds and parses it once for each branch whose type
     * matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.ScreenItem {
      var __typename: String? = null
      var onLocations: GetMovieScreenQuery.OnLocations? = null
      var onList: GetMovieScreenQuery.OnList? = null
      var onDynamicSectionAllMovies: GetMovieScreenQuery.OnDynamicSectionAllMovies? = null
      var onDynamicSectionMoviePreviews: GetMovieScreenQuery.OnDynamicSectionMoviePreviews? = null
      var onDynamicSectionAllMoviesFilteredByGenre:
          GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByGenre? = null
      var onDynamicSectionAllMoviesFilteredByNetwork:
          GetMovieScreenQuery.OnDynamicSectionAllMoviesFilteredByNetwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A screen item without __typename fails here with an IllegalStateException, before any
      // branch parse.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each test compares __typename with one type name. Example: {"__typename": "List",
      // "listId": "a", ...} fails this test, passes the next, and fills only onList through
      // OnList.fromJson; the four dynamic section tests then fail.
      if (possibleTypes("Locations").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // The entry is buffered because Screens reads screenItems through ScreenItem.obj(true);
        // otherwise the reader could not return to the first key.
        reader.rewind()
        onLocations = OnLocations.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("List").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onList = OnList.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMovies").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onDynamicSectionAllMovies = OnDynamicSectionAllMovies.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionMoviePreviews").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onDynamicSectionMoviePreviews = OnDynamicSectionMoviePreviews.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("DynamicSectionAllMoviesFilteredByGenre").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onDynamicSectionAllMoviesFilteredByGenre =
            OnDynamicSectionAllMoviesFilteredByGenre.fromJson(reader, customScalarAdapters)
      }
      // If __typename matches none of the six names, every branch stays null and the item keeps
      // only its type name.
      if (possibleTypes("DynamicSectionAllMoviesFilteredByNetwork").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        onDynamicSectionAllMoviesFilteredByNetwork =
            OnDynamicSectionAllMoviesFilteredByNetwork.fromJson(reader, customScalarAdapters)
      }
      // Returns the item with at most one branch set, since each of the six tests names a single,
      // different type.
      return GetMovieScreenQuery.ScreenItem(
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
     * Writes __typename, then only the branch that is set, so the output has the same shape as the
     * input.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each branch writes into the object that the obj(true) wrapper has opened. A null test
      // guards each call, because the branch adapters take non-null values.
      if (value.onLocations != null) {
        OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
      }
      if (value.onList != null) {
        OnList.toJson(writer, customScalarAdapters, value.onList)
      }
      if (value.onDynamicSectionAllMovies != null) {
        OnDynamicSectionAllMovies.toJson(writer, customScalarAdapters,
            value.onDynamicSectionAllMovies)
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
   * Parses the screens object: a required id and a nullable list of screen items.
   */
  public object Screens : Adapter<GetMovieScreenQuery.Screens> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    /**
     * Reads both keys in one pass with the unbuffered reader that Data's obj() provides, since
     * Screens itself never rewinds.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.Screens {
      var id: String? = null
      var screenItems: List<GetMovieScreenQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing id leaves the variable null, and id!! below throws a NullPointerException.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element for ScreenItem's rewind. nullable() allows null
          // elements, list() reads the array, and the outer nullable() allows a null array.
          // Example: "screenItems": [{"__typename": "Locations", ...}, null] gives a ScreenItem
          // with onLocations set, followed by null.
          1 -> screenItems =
              ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! is the only check. screenItems stays null if the key is absent.
      return GetMovieScreenQuery.Screens(
        id = id!!,
        screenItems = screenItems
      )
    }

    /**
     * Writes id and then screenItems, with the same adapter chain used to read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * Parses the sponsorLogo object of an OnList branch. Its two string fields are both optional.
   */
  public object SponsorLogo : Adapter<GetMovieScreenQuery.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("img", "text")

    /**
     * Neither field is required, so an empty object is accepted.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMovieScreenQuery.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both keys use NullableStringAdapter, so a JSON null and a missing key both give null.
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"img": null} gives SponsorLogo(img = null, text = null). There is no !! here, so
      // this adapter never throws for a missing key.
      return GetMovieScreenQuery.SponsorLogo(
        img = img,
        text = text
      )
    }

    /**
     * Writes both keys every time, using JSON null for a missing value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMovieScreenQuery.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
