/*
 * Describes a GraphQL search query that finds series by an optional title and returns a preview of
 * each series with its seasons and their preview video lists. The title is written into the
 * variables by the variables adapter, and the reply is read into Data by the response adapter.
 * Each result keeps its __typename beside the SeriesPreviewWithSeasonPreview fragment data. The
 * operation text includes both fragments it spreads, ImagesPreview and
 * SeriesPreviewWithSeasonPreview, so the document sent to the server is complete on its own.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesSearchResultsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesSearchResultsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.selections.GetSeriesSearchResultsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Apollo's Optional.Absent, the default here, leaves the title variable out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class GetSeriesSearchResultsQuery(
  val title: Optional<String?> = Optional.Absent
) : Query<GetSeriesSearchResultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeriesSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetSeriesSearchResultsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Query type, and Apollo's cache walks these
   * selections to store and read the query's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetSeriesSearchResultsQuerySelections.__root)
    .build()

  /**
   * Both the list and each entry in it are nullable, so both must be checked before use.
   */
  data class Data(
    val searchSeries: List<SearchSeries?>?
  ) : Query.Data

  /**
   * The fragment's fields are kept in their own object rather than copied into SearchSeries.
   */
  data class SearchSeries(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview
  )

  companion object {
    const val OPERATION_ID: String =
        "e76e1257dafd718df05b21a90d5b63128e52a36fb37ec55f424bc1f2ca55519c"

    const val OPERATION_NAME: String = "getSeriesSearchResults"

    /**
     * The items selection uses one inline fragment per list item type, so every item yields an id
     * plus a doc whose fields depend on its concrete type. Only special, movie and episode items
     * also ask for a previewVideo.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getSeriesSearchResults(${'$'}title: String) { searchSeries(title: ${'$'}title) { __typename ...SeriesPreviewWithSeasonPreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SeriesPreviewWithSeasonPreview on Series { id title inPremiere description isBehindWall images { __typename ...ImagesPreview } displayMetadata { episodeCount callToAction } summary { episodesFrontWall episodesUnsuppressWA } genres network seasons { id seasonPreviewVideosLists { __typename id title displayTitle items { __typename ... on ListVideoItem { id doc { title publicUrl id } } ... on ListTopicItem { id doc { id title } } ... on ListSpecialItem { id doc { id title previewVideo { id title } } } ... on ListSeriesItem { id doc { id title } } ... on ListSeasonItem { id doc { id title } } ... on ListMovieItem { id doc { id title previewVideo { id title } } } ... on ListFeatureItem { id doc { id title } } ... on ListEpisodeItem { id doc { id title previewVideo { id title } } } } } } }"
  }
}
