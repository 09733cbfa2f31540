/*
 * Defines a GraphQL read that fetches one home screen, picked by an optional slug, and only the
 * watch-progress data of everything placed on it, along with the nested classes a reply is read
 * into. The query class gives Apollo the operation text, id and name, writes screenSlug through
 * the variables adapter, and reads replies through the response adapter into Data. A result is
 * walked Data, Screens, ScreenItem, a section shape, that section's item wrapper, and finally a
 * progress fragment class. Each nullable field named "on…" stands for one inline fragment in
 * OPERATION_DOCUMENT, whose fields GraphQL returns only for objects of the named type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetHomeScreenProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialProgress
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoProgress
import com.brarelix.appsvcs.graphql.selections.GetHomeScreenProgressesQuerySelections
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress

/**
 * screenSlug defaults to Optional.Absent, which Apollo leaves out of the variables, while
 * Optional.Present(null) sends an explicit null. Either way the document calls screens with id set
 * to null and slug set to $screenSlug, so the screen is chosen by slug alone.
 */
public data class GetHomeScreenProgressesQuery(
  public val screenSlug: Optional<String?> = Optional.Absent
) : Query<GetHomeScreenProgressesQuery.Data> {
  /**
   * id(), document() and name() all read the companion constants, so the three stay in step only
   * if those constants are edited together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes screenSlug into the JSON writer.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetHomeScreenProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = GetHomeScreenProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the "data" field, typed as the schema's Query root, with child selections from
   * GetHomeScreenProgressesQuerySelections.__root; this tree has to mirror OPERATION_DOCUMENT, so
   * a change to one needs the same change in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetHomeScreenProgressesQuerySelections.__root).build()

  /**
   * screens is nullable, so code reading a result must handle Data(screens = null) before reaching
   * screenItems.
   */
  public data class Data(
    public val screens: Screens?,
  ) : Query.Data

  /**
   * screenItems can be null, empty or contain null entries, and each case needs its own check.
   */
  public data class Screens(
    public val __typename: String,
    public val id: String,
    public val screenItems: List<ScreenItem?>?,
  )

  /**
   * Document of a feature item in a List section; unlike the other branches, it selects id, title
   * and featureType inline rather than through ListFeatureItemProgress. onFeature is non-null, but
   * the FeatureDetail inside it can be null.
   */
  public data class Doc(
    public val __typename: String,
    public val id: String,
    public val title: String?,
    public val featureType: FeatureType?,
    public val onFeature: OnFeature,
  )

  /**
   * Mirrors the five inline fragments on featureDetail; a caller learns the feature kind from
   * __typename or from which field is non-null. ListFeatureItemProgress selects the same five
   * branches.
   */
  public data class FeatureDetail(
    public val __typename: String,
    public val onFeatureSeries: OnFeatureSeries?,
    public val onFeatureSpecial: OnFeatureSpecial?,
    public val onFeatureVideo: OnFeatureVideo?,
    public val onFeatureMovie: OnFeatureMovie?,
    public val onFeatureEpisode: OnFeatureEpisode?,
  )

  /**
   * FeatureSeriesProgress reaches progress through doc, latestEpisode and primaryVideo, so a
   * series reports the position and runtime of its latest episode's primary video.
   */
  public data class OnFeatureSeries(
    public val __typename: String,
    public val featureSeriesProgress: FeatureSeriesProgress,
  )

  public data class OnFeatureSpecial(
    public val __typename: String,
    public val featureSpecialProgress: FeatureSpecialProgress,
  )

  /**
   * The only feature kind whose chain ends in the Progress fragment, through VideoPreviewProgress,
   * so only here are percentage and displayMetadata.resume selected next to position and runtime.
   */
  public data class OnFeatureVideo(
    public val __typename: String,
    public val featureVideoProgress: FeatureVideoProgress,
  )

  public data class OnFeatureMovie(
    public val __typename: String,
    public val featureMovieProgress: FeatureMovieProgress,
  )

  public data class OnFeatureEpisode(
    public val __typename: String,
    public val featureEpisodeProgress: FeatureEpisodeProgress,
  )

  public companion object {
    /**
     * Being const, this value is inlined where it is used, so code that depends on it must be
     * rebuilt when it changes.
     */
    public const val OPERATION_ID: String =
        "6645c95d8565e3dac98dc0e9b2450bc04ffa4c58749cce0084dd74ee8a9588f5"

    /**
     * The text ends with a definition of every fragment it spreads, because a GraphQL document
     * must define each fragment it uses; dropping one makes the document invalid. Every progress
     * block selects id, position and runtime, and only the Progress fragment adds percentage and
     * displayMetadata.resume.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getHomeScreenProgresses(\$screenSlug: String) { screens(id: null, slug: \$screenSlug) { __typename id screenItems { __typename ... on Locations { locationId: id location { __typename id lists { __typename id items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemProgress } ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } ... on List { listId: id orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } ... on ListFeatureItem { __typename doc { __typename id title featureType ... on Feature { featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } } } } } ... on DynamicSectionPremieresPrograms { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionLeavingSoon { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionRecentlyAdded { orderedList items { __typename ... on Series { __typename ...SeriesPreviewProgress } ... on Special { __typename ...SpecialPreviewProgress } ... on Movie { __typename ...MoviePreviewProgress } ... on Episode { __typename ...EpisodePreviewProgress } } } ... on DynamicSectionPersonalizedRecommendations { orderedList items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment FeatureSeriesProgress on FeatureSeries { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment FeatureSpecialProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewProgress } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment FeatureVideoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewProgress } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureMovieProgress on FeatureMovie { __typename doc { __typename ...MoviePreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureEpisodeProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewProgress } }  fragment ListFeatureItemProgress on ListFeatureItem { __typename id doc { __typename id featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"

    public const val OPERATION_NAME: String = "getHomeScreenProgresses"
  }

  /**
   * Entry in a Location's Lists; all six list item kinds go through their List…ItemProgress
   * fragments, so a feature item here carries ListFeatureItemProgress rather than a Doc.
   */
  public data class Item(
    public val __typename: String,
    public val onListFeatureItem: OnListFeatureItem?,
    public val onListMovieItem: OnListMovieItem?,
    public val onListVideoItem: OnListVideoItem?,
    public val onListEpisodeItem: OnListEpisodeItem?,
    public val onListSeriesItem: OnListSeriesItem?,
    public val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * Entry in a List section; it has the same six kinds as Item, but its feature branch holds a Doc
   * selected inline.
   */
  public data class Item1(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem1?,
    public val onListVideoItem: OnListVideoItem1?,
    public val onListEpisodeItem: OnListEpisodeItem1?,
    public val onListSeriesItem: OnListSeriesItem1?,
    public val onListSpecialItem: OnListSpecialItem1?,
    public val onListFeatureItem: OnListFeatureItem1?,
  )

  /**
   * Entry in the premieres section. Its items are programs (Series, Special, Movie, Episode)
   * rather than list items, so progress comes straight from the preview fragments. Item3 and Item4
   * have the same fields but are separate types that cannot stand in for each other.
   */
  public data class Item2(
    public val __typename: String,
    public val onSeries: OnSeries?,
    public val onSpecial: OnSpecial?,
    public val onMovie: OnMovie?,
    public val onEpisode: OnEpisode?,
  )

  public data class Item3(
    public val __typename: String,
    public val onSeries: OnSeries1?,
    public val onSpecial: OnSpecial1?,
    public val onMovie: OnMovie1?,
    public val onEpisode: OnEpisode1?,
  )

  // Nested data holders for the home screen's list, section and episode results.
  @Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused"
  )
  /**
   * orderedList is a nullable Boolean, so code that orders or numbers entries must choose how to
   * treat null.
   */
  public data class OnDynamicSectionRecentlyAdded(
    public val orderedList: Boolean?,
    public val items: List<Item4?>?,
  )

  public data class OnDynamicSectionLeavingSoon(
    public val orderedList: Boolean?,
    public val items: List<Item3?>?,
  )

  public data class OnDynamicSectionPremieresPrograms(
    public val orderedList: Boolean?,
    public val items: List<Item2?>?,
  )

  /**
   * Its Item5 entries admit only four list item kinds: no episode and no feature.
   */
  public data class OnDynamicSectionPersonalizedRecommendations(
    public val orderedList: Boolean?,
    public val items: List<Item5?>?,
  )

  /**
   * lists is a single Lists object, not a collection; the entries live in lists.items.
   */
  public data class Location(
    public val __typename: String,
    public val id: String,
    public val lists: Lists?,
  )

  public data class Lists(
    public val __typename: String,
    public val id: String,
    public val items: List<Item?>?,
  )

  public data class Item4(
    public val __typename: String,
    public val onSeries: OnSeries2?,
    public val onSpecial: OnSpecial2?,
    public val onMovie: OnMovie2?,
    public val onEpisode: OnEpisode2?,
  )

  public data class Item5(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem2?,
    public val onListVideoItem: OnListVideoItem2?,
    public val onListSeriesItem: OnListSeriesItem2?,
    public val onListSpecialItem: OnListSpecialItem2?,
  )

  /**
   * EpisodePreviewProgress reads the progress of both primaryVideo and previewVideo through
   * ProgramVideoPreviewProgress.
   */
  public data class OnEpisode(
    public val __typename: String,
    public val episodePreviewProgress: EpisodePreviewProgress,
  )


  // Nested result holders for the feature, episode and list shapes of the home screen response.

  data class OnEpisode1(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress,
  )

  data class OnEpisode2(
    val __typename: String,
    val episodePreviewProgress: EpisodePreviewProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  /**
   * Holds the "... on Feature" selection of a Doc; featureDetail may be null.
   */
  data class OnFeature(
    val featureDetail: FeatureDetail?,
  )

  /**
   * listId carries the list's id under the alias the document gives it, as locationId does in
   * OnLocations; renaming either alias needs the matching field renamed.
   */
  data class OnList(
    val listId: String,
    val orderedList: Boolean?,
    val items: List<Item1?>?,
  )

  // Nested holder types for the home screen list items, each wrapping one list item progress
  // fragment or a document.
  public data class OnListFeatureItem(
    public val __typename: String,
    public val listFeatureItemProgress: ListFeatureItemProgress,
  )

  public data class OnListMovieItem(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )

  public data class OnListSpecialItem(
    public val __typename: String,
    public val listSpecialItemProgress: ListSpecialItemProgress,
  )

  public data class OnListEpisodeItem1(
    public val __typename: String,
    public val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  /**
   * doc is nullable; when present, its detail is read through Doc and FeatureDetail rather than a
   * fragment class.
   */
  public data class OnListFeatureItem1(
    public val __typename: String,
    public val doc: Doc?,
  )

  public data class OnListMovieItem1(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem1(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )

  public data class OnListMovieItem2(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem2(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )


  /**
   * locationId is the Locations object's own id; the nested location, which may be null, has a
   * separate id.
   */
  data class OnLocations(
    val locationId: String,
    val location: Location?,
  )

  data class OnMovie(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  data class OnMovie1(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  /**
   * Its ListVideoItemProgress fragment is one of the paths that reach percentage and
   * displayMetadata.resume.
   */
  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  data class OnListSpecialItem2(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  data class OnMovie2(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  /**
   * The six nullable fields match the section types the document selects: Locations, List and four
   * dynamic sections. A screen item of any other type selects only __typename, so all six fields
   * are expected to be null.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionPremieresPrograms: OnDynamicSectionPremieresPrograms?,
    val onDynamicSectionLeavingSoon: OnDynamicSectionLeavingSoon?,
    val onDynamicSectionRecentlyAdded: OnDynamicSectionRecentlyAdded?,
    val onDynamicSectionPersonalizedRecommendations: OnDynamicSectionPersonalizedRecommendations?,
  )

  /**
   * Series wrapper for Item3; OnSeries and OnSeries2 hold the same fragment for Item2 and Item4.
   */
  data class OnSeries1(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  data class OnSeries2(
    val __typename: String,
    val seriesPreviewProgress: SeriesPreviewProgress,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )

  data class OnSpecial1(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )

  /**
   * SpecialPreviewProgress reads primaryVideo and previewVideo progress but selects only
   * __typename from specialExtras.
   */
  data class OnSpecial2(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress,
  )
}
