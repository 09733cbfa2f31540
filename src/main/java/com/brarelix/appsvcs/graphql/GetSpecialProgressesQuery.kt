/*
 * Describes one GraphQL query that fetches a special by its id, along with the viewing progress of
 * its main video, its preview video and every item in its curated extra lists. The constructor
 * holds the single variable. The Query overrides pass the variable writer, the response adapter
 * and the selection tree to the Apollo runtime. The nested data classes mirror the shape of the
 * response. Each reusable fragment is carried as a typed field rather than being flattened.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress
import com.brarelix.appsvcs.graphql.selections.GetSpecialProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Two instances are equal exactly when their id values match, because id is the only constructor
 * property.
 */
data class GetSpecialProgressesQuery(
  val id: String,
) : Query<GetSpecialProgressesQuery.Data> {
  /**
   * Returns the fixed identifier constant rather than computing one, so it stays the same across
   * instances whatever their id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the id variable by handing this instance to the variables adapter. The adapter decides
   * the JSON key and format.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetSpecialProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter with obj() so that it reads the data JSON object and builds a Data
   * instance.
   */
  override fun adapter(): Adapter<GetSpecialProgressesQuery.Data> =
      GetSpecialProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the response tree, rooted at a field named data of the Query type, with the root
   * selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetSpecialProgressesQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "f20d3bee10de46ea84c5961d9d4cfa7b7c1193a52cfb2d688a93b3753a67532d"

    const val OPERATION_NAME: String = "getSpecialProgresses"

    // The text ${'$'} produces a literal dollar sign, so the query receives the required variable
    // $id. Only lists of type ListMapCuratedList select doc, and other list types return nothing
    // but __typename. Each item type pulls in its own progress fragment.
    val OPERATION_DOCUMENT: String =
        "query getSpecialProgresses(${'$'}id: ID!) { special(id: ${'$'}id) { primaryVideo { __typename ...VideoDetailsProgress } previewVideo { __typename ...VideoDetailsProgress } specialExtras { lists { __typename ... on ListMapCuratedList { doc { id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } } } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetailsProgress on Video { __typename id progress { __typename ...Progress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"
  }

  /**
   * The special field is null when the response holds no special for the given id.
   */
  data class Data(
    val special: Special?,
  ) : Query.Data

  data class Special(
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?,
    val specialExtras: SpecialExtras?,
  )

  /**
   * This class has the same shape as PreviewVideo, and both carry VideoDetailsProgress without
   * null. The fragment is declared on Video, which is the type of these fields.
   */
  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress,
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress,
  )

  /**
   * Both the list itself and each of its entries may be null.
   */
  data class SpecialExtras(
    val lists: kotlin.collections.List<List?>?,
  )

  /**
   * The onListMapCuratedList field is filled in only when __typename names ListMapCuratedList. It
   * is null for any other list type.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?,
  )

  data class OnListMapCuratedList(
    val doc: Doc?,
  )

  /**
   * Holds the id together with the items of a curated list. The items list and each item in it may
   * be null.
   */
  data class Doc(
    val id: String,
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * The document declares each of the five inline branches on a different concrete type, so at
   * most one branch applies to a given item. An item of any other type carries only __typename.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * This class and the four that follow each pair the concrete __typename with the fragment
   * selected for that item type. The fragment field is non-null because it always applies once its
   * branch matches.
   */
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
}
