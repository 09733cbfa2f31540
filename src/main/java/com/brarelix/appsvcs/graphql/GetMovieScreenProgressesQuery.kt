/*
 * Describes one GraphQL query for use with the Apollo Kotlin client. The query fetches a screen
 * and, for each screen item, the watch-progress data of the media it contains. The constructor
 * holds the three query variables, and the nested data classes mirror the response shape, from
 * Data down to per-item fragment wrappers. The Query overrides supply the operation's identifier,
 * text and name, write the variables, decode the response through the response adapter, and
 * describe the selection tree.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieScreenProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieScreenProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewProgress
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress
import com.brarelix.appsvcs.graphql.selections.GetMovieScreenProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Every variable defaults to Optional.Absent, and the type is Optional<String?>, so an absent
 * variable can be told apart from one that is present with a null value. screenId and screenSlug
 * feed screens(id:, slug:). network is used only in the DynamicSectionAllMoviesFilteredByNetwork
 * branch, as the one entry of the networks list.
 */
data class GetMovieScreenProgressesQuery(
  val screenId: Optional<String?> = Optional.Absent,
  val screenSlug: Optional<String?> = Optional.Absent,
  val network: Optional<String?> = Optional.Absent,
) : Query<GetMovieScreenProgressesQuery.Data> {
  /**
   * screens is nullable, so a screen that does not resolve gives Data(screens = null) rather than
   * an error.
   */
  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(
    val __typename: String,
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * Each nullable field holds the fields of one inline fragment. A field is filled only when the
   * item's __typename matches that fragment's type in the document, so callers test for null or
   * branch on __typename.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionAllMovies: OnDynamicSectionAllMovies?,
    val onDynamicSectionMoviePreviews: OnDynamicSectionMoviePreviews?,
    val onDynamicSectionAllMoviesFilteredByNetwork: OnDynamicSectionAllMoviesFilteredByNetwork?,
  )

  /**
   * locationId is the Locations object's id, renamed by the alias locationId: id so it does not
   * clash with other branches.
   */
  data class OnLocations(
    val locationId: String,
    val location: Location?,
  )

  data class Location(
    val __typename: String,
    val id: String,
    val lists: Lists?,
  )

  data class Lists(
    val __typename: String,
    val id: String,
    val items: List<Item?>?,
  )

  /**
   * Items under a location can be any of six list item kinds, including ListFeatureItem. The List
   * branch (Item1) cannot hold that kind.
   */
  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * __typename is repeated here because the document selects it inside each inline fragment, next
   * to the named fragment spread.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemProgress: ListFeatureItemProgress,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  /**
   * listId is the List object's id, taken through the alias listId: id.
   */
  data class OnList(
    val listId: String,
    val items: List<Item1?>?,
  )

  /**
   * Item1 mirrors Item but has no ListFeatureItem member, because the document's List branch does
   * not select that type. Its wrappers carry the suffix 1 so they do not collide with Item's.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListSpecialItem: OnListSpecialItem1?,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress,
  )

  /**
   * items is nullable, and so is each entry, so callers must handle both a missing list and null
   * entries.
   */
  data class OnDynamicSectionAllMovies(
    val items: List<Item2?>?,
  )

  data class Item2(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  /**
   * Unlike the other dynamic sections, these entries use VideoPreviewProgress, which selects the
   * full Progress fragment including percentage and displayMetadata.resume.
   */
  data class OnDynamicSectionMoviePreviews(
    val items: List<Item3?>?,
  )

  data class Item3(
    val __typename: String,
    val videoPreviewProgress: VideoPreviewProgress,
  )

  /**
   * The server filters these items by the network variable. When network is absent, the list
   * passed is [$network] with an unset variable.
   */
  data class OnDynamicSectionAllMoviesFilteredByNetwork(
    val items: List<Item4?>?,
  )

  /**
   * Item4 has the same shape as Item2 but is kept as its own type because it comes from a
   * different selection path.
   */
  data class Item4(
    val __typename: String,
    val moviePreviewProgress: MoviePreviewProgress,
  )

  companion object {
    // This constant identifier string is returned by id().
    const val OPERATION_ID: String =
        "380eccaf3dc4264dfc6cc84d7bf898c87d3100508cfdcc6a3323c3458ff06e2d"

    // This is a getter, so the string is rebuilt on each access. The ${'$'} templates produce
    // literal $ characters for the GraphQL variable names. The query is followed by every fragment
    // it spreads, directly or through other fragments, so the text is complete on its own.
    val OPERATION_DOCUMENT: String
      get() = "query getMovieScreenProgresses(${'$'}screenId: ID, ${'$'}screenSlug: String, ${'$'}network: String) { screens(id: ${'$'}screenId, slug: ${'$'}screenSlug) { __typename id screenItems { __typename ... on Locations { locationId: id location { __typename id lists { __typename id items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemProgress } ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } ... on List { listId: id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } ... on DynamicSectionAllMovies { items { __typename ...MoviePreviewProgress } } ... on DynamicSectionMoviePreviews { items { __typename ...VideoPreviewProgress } } ... on DynamicSectionAllMoviesFilteredByNetwork { items(networks: [${'$'}network]) { __typename ...MoviePreviewProgress } } } } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment FeatureSeriesProgress on FeatureSeries { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment FeatureSpecialProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewProgress } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment FeatureVideoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewProgress } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureMovieProgress on FeatureMovie { __typename doc { __typename ...MoviePreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureEpisodeProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewProgress } }  fragment ListFeatureItemProgress on ListFeatureItem { __typename id doc { __typename id featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"

    // It matches the operation name in the document and is returned by name().
    const val OPERATION_NAME: String = "getMovieScreenProgresses"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is delegated to the variables adapter, which receives this instance and
   * reads its three Optional fields. Any IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMovieScreenProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Data response adapter is wrapped with obj() so that it decodes the response's JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = GetMovieScreenProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * This builds a field named data, typed as the schema's Query root, whose child selections come
   * from GetMovieScreenProgressesQuerySelections.__root. It describes the same tree as the
   * document but in a structured form.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(GetMovieScreenProgressesQuerySelections.__root)
      .build()
  }
}
