/*
 * Defines an Apollo GraphQL query that fetches, for one season id, viewing progress for the
 * season's episodes and for the items in its extra lists. Apollo reads the operation id, name and
 * full text from the companion constants. serializeVariables writes the single id variable, and
 * adapter() parses the response JSON into the nested data classes. rootField gives Apollo a field
 * tree built from the generated selections, rooted at the schema's Query type. The data classes
 * mirror the query's shape: each polymorphic position keeps __typename plus one nullable onX field
 * per inline fragment written for it in the query text.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeasonProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeasonProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress
import com.brarelix.appsvcs.graphql.selections.GetSeasonProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is the only variable, and as a data class property it also drives equals and hashCode, so two
 * queries for the same season compare equal.
 */
data class GetSeasonProgressesQuery(
  val id: String
) : Query<GetSeasonProgressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passes the query itself so the variables adapter can read id and write it as the $id
    // argument.
    GetSeasonProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSeasonProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema's Query type, matching the top level of the
   * response, and its children come from the generated __root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetSeasonProgressesQuerySelections.__root).build()

  companion object {
    // This is the value id() reports for the operation, alongside the name and the text below.
    const val OPERATION_ID: String =
        "b969ed8cfd217c6e1b98ddd433fc7eda451111e66bde2acd91b5c7ea3c40e3b8"

    const val OPERATION_NAME: String = "getSeasonProgresses"

    // ${'$'} puts a literal dollar sign into the string, so $id reaches the server as a GraphQL
    // variable rather than being read as a Kotlin template. The named fragments follow the
    // operation body in the same string.
    val OPERATION_DOCUMENT: String = "query getSeasonProgresses(${'$'}id: ID!) { season(id: ${'$'}id) { id seasonExtras { lists { __typename ... on ListMapSeasonPreview { doc { id items { __typename ... on ListVideoItem { id doc { __typename ...VideoDetailsProgress } } } } } ... on ListMapCuratedList { doc { id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } } episodes { id primaryVideo { __typename ...VideoDetailsProgress } previewVideo { __typename ...VideoDetailsProgress } } } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetailsProgress on Video { __typename id progress { __typename ...Progress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"
  }

  data class Data(
    val season: Season?
  ) : Query.Data

  /**
   * Both the episodes list and each element in it are nullable, so callers must check both levels.
   */
  data class Season(
    val id: String,
    val seasonExtras: SeasonExtras?,
    val episodes: kotlin.collections.List<Episode?>?
  )

  data class SeasonExtras(
    val lists: kotlin.collections.List<List?>?
  )

  /**
   * This class shadows Kotlin's List inside the query, which is why every collection field here
   * spells out kotlin.collections.List.
   */
  data class List(
    val __typename: String,
    val onListMapSeasonPreview: OnListMapSeasonPreview?,
    val onListMapCuratedList: OnListMapCuratedList?
  )

  data class OnListMapSeasonPreview(
    val doc: Doc?
  )

  data class Doc(
    val id: String,
    val items: kotlin.collections.List<Item?>?
  )

  /**
   * The query selects only ListVideoItem inside season preview lists, so any other item type
   * arrives with just __typename and a null onListVideoItem.
   */
  data class Item(
    val __typename: String,
    val onListVideoItem: OnListVideoItem?
  )

  data class OnListVideoItem(
    val id: String,
    val doc: Doc1?
  )

  /**
   * Unlike the onX fields, the fragment field here is non-null, because the fragment is spread
   * directly on doc.
   */
  data class Doc1(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  data class OnListMapCuratedList(
    val doc: Doc2?
  )

  data class Doc2(
    val id: String,
    val items: kotlin.collections.List<Item1?>?
  )

  /**
   * Has one field for each of the five item types the query selects inside curated lists. Each
   * field carries that type's own progress fragment.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress
  )

  /**
   * The 1 suffix separates this from OnListVideoItem, which selects id and doc inline rather than
   * the ListVideoItemProgress fragment.
   */
  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress
  )

  /**
   * primaryVideo and previewVideo both spread VideoDetailsProgress, yet they map to separate
   * classes that happen to have the same shape.
   */
  data class Episode(
    val id: String,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )
}
