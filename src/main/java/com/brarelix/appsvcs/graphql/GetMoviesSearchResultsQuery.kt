/*
 * Searches movies by an optional title and maps each hit into a MoviePreview fragment. Apollo
 * writes title through serializeVariables, sends the document or its id, and parses the reply with
 * adapter() into Data. Data's searchMovies list holds one SearchMovie per result, and rootField
 * exposes the same selections as a compiled tree. The companion constants are shared, so only
 * title varies between instances.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMoviesSearchResultsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMoviesSearchResultsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.brarelix.appsvcs.graphql.selections.GetMoviesSearchResultsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMoviesSearchResultsQuery(
  val title: Optional<String> = Optional.Absent,
) : Query<GetMoviesSearchResultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMoviesSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that the response's data is read as a JSON object
   * holding the searchMovies list.
   */
  override fun adapter(): Adapter<Data> = GetMoviesSearchResultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", type =
      com.brarelix.appsvcs.graphql.type.Query.type
    )
        .selections(GetMoviesSearchResultsQuerySelections.__root)
        .build()
  }

  /**
   * Both the list and its entries are nullable, so a caller must handle a null result, an empty
   * list and a list with null entries.
   */
  data class Data(
    val searchMovies: List<SearchMovie?>?,
  ) : Query.Data

  /**
   * __typename sits beside moviePreview because the document selects it next to the
   * ...MoviePreview spread.
   */
  data class SearchMovie(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  companion object {
    const val OPERATION_ID: String =
        "3058606dff211a7755387d08b1b0e5af9d124d52905b22451ca2029793310f09"

    /**
     * The document carries every fragment that MoviePreview reaches: MoviePreviewBase,
     * ImagesPreview, MovieVideoBase, ProgramVideoPreview and ProgramVideoPreviewBase. ${'$'} keeps
     * $title a literal GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMoviesSearchResults(${'$'}title: String) { searchMovies(title: ${'$'}title) { __typename ...MoviePreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }"

    /**
     * OPERATION_NAME matches the operation name written after the query keyword in the document.
     */
    const val OPERATION_NAME: String = "getMoviesSearchResults"
  }
}
