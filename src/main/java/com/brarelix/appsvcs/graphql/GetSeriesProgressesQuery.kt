/*
 * Describes one GraphQL query that fetches watch progress for a series by its id, built for the
 * Apollo Kotlin runtime. The outer data class carries the single variable. serializeVariables
 * writes that variable through a separate adapter, adapter() parses responses into Data, and
 * rootField exposes the same shape as a selection tree. The nested data classes mirror the query
 * text: the series, its latest episode's videos, its extras lists and its seasons' lists, down to
 * items whose progress comes from shared fragment types. Nullable properties follow the nullable
 * selections, and each "On..." property stands for one inline fragment in the document.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress
import com.brarelix.appsvcs.graphql.selections.GetSeriesProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id is sent as the non-null $id variable of type ID!, and it is the only per-instance state.
 */
data class GetSeriesProgressesQuery(
  val id: String,
) : Query<GetSeriesProgressesQuery.Data> {
  /**
   * Every instance returns the same constant, whatever its id; the series id reaches the server
   * only through serializeVariables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this so the variables adapter can read the id property and write it under the variable
   * name.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetSeriesProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetSeriesProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" with the schema's Query type and attaches the generated selection tree,
   * so code can walk the fields without parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
      .selections(selections = GetSeriesProgressesQuerySelections.__root).build()

  /**
   * series is nullable, matching series(id:) in the query, so a missing series yields Data(series
   * = null) rather than a parse failure.
   */
  data class Data(
    val series: Series?,
  ) : Query.Data

  /**
   * Both the seasons list and each of its entries may be null, so callers must check at both
   * levels.
   */
  data class Series(
    val id: String,
    val latestEpisode: LatestEpisode?,
    val seriesExtras: SeriesExtras?,
    val seasons: kotlin.collections.List<Season?>?,
  )

  data class LatestEpisode(
    val id: String,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?,
  )

  /**
   * Because a nested class below is named List, collection types in this file are written as
   * kotlin.collections.List to avoid the clash.
   */
  data class SeriesExtras(
    val lists: kotlin.collections.List<List?>?,
  )

  data class Season(
    val id: String,
    val seasonExtras: SeasonExtras?,
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress,
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress,
  )

  /**
   * Only the two inline fragments shown are selected on extras lists; any other list type keeps
   * just __typename, with both branches null.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
    val onListMapSeriesPreview: OnListMapSeriesPreview?,
  )

  data class SeasonExtras(
    val lists: kotlin.collections.List<List1?>?,
  )

  /**
   * Season lists select only the ListMapSeasonPreview branch, so other list types give a List1
   * with onListMapSeasonPreview null.
   */
  data class List1(
    val __typename: String,
    val onListMapSeasonPreview: OnListMapSeasonPreview?,
  )

  data class OnListMapCuratedList(
    val doc: Doc?,
  )

  data class OnListMapSeriesPreview(
    val doc: Doc1?,
  )

  data class OnListMapSeasonPreview(
    val doc: Doc3?,
  )

  data class Doc(
    val id: String,
    val items: kotlin.collections.List<Item?>?,
  )

  data class Doc1(
    val id: String,
    val items: kotlin.collections.List<Item1?>?,
  )

  data class Doc3(
    val id: String,
    val items: kotlin.collections.List<Item2?>?,
  )

  /**
   * Curated-list items have five possible branches, one per item type in the query; each wraps its
   * own progress fragment.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  data class Item1(
    val __typename: String,
    val onListVideoItem: OnListVideoItem1?,
  )

  data class Item2(
    val __typename: String,
    val onListVideoItem: OnListVideoItem2?,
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
   * Unlike the other video-item classes, this series-preview branch selects id and doc directly
   * and reads progress through VideoDetailsProgress, not ListVideoItemProgress.
   */
  data class OnListVideoItem1(
    val id: String,
    val doc: Doc2?,
  )

  /**
   * Season-preview video items reuse the ListVideoItemProgress fragment, like curated-list video
   * items.
   */
  data class OnListVideoItem2(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress,
  )

  data class Doc2(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress,
  )

  companion object {
    // Fixed identifier returned by id(); it is a literal, not computed from the document at
    // runtime.
    const val OPERATION_ID: String =
        "d010bc378243002fd91ca82b61bc75876714bb5a3141515139a393217c10b995"

    // Must equal the operation name written in OPERATION_DOCUMENT, getSeriesProgresses.
    const val OPERATION_NAME: String = "getSeriesProgresses"

    // ${'$'} emits a literal dollar sign so $id is not read as a Kotlin string template. Every
    // fragment the operation uses, including nested ones such as Progress and
    // ProgramVideoPreviewProgress, is appended to the same string.
    val OPERATION_DOCUMENT: String
      get() =
          "query getSeriesProgresses(${'$'}id: ID!) { series(id: ${'$'}id) { id latestEpisode { id primaryVideo { __typename ...VideoDetailsProgress } previewVideo { __typename ...VideoDetailsProgress } } seriesExtras { lists { __typename ... on ListMapCuratedList { doc { id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } ... on ListMapSeriesPreview { doc { id items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetailsProgress } } } } } } } seasons { id seasonExtras { lists { __typename ... on ListMapSeasonPreview { doc { id items { __typename ... on ListVideoItem { __typename ...ListVideoItemProgress } } } } } } } } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetailsProgress on Video { __typename id progress { __typename ...Progress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"
  }
}
