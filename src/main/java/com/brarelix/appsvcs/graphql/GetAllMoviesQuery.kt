/*
 * Describes the getAllMovies GraphQL operation to the Apollo runtime. The client sends the text
 * from document() or the id from id(), then reads the JSON reply through adapter() into Data,
 * whose allMovies entries wrap MoviePreview fragment data. rootField() gives the same selection
 * tree in compiled form. The class holds no per-instance state, since every value comes from the
 * companion constants.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetAllMoviesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.brarelix.appsvcs.graphql.selections.GetAllMoviesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllMoviesQuery : Query<GetAllMoviesQuery.Data> {
  // No variables, so every instance is equal to every other
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing only the class matches equals, so all instances act as one key in maps and sets.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() reads and writes Data as a JSON object, while the field-by-field parsing into AllMovie
   * and MoviePreview is done by the response adapter.
   */
  override fun adapter(): Adapter<Data> = GetAllMoviesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, so the selection tree lines up
   * with the top-level object of the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(GetAllMoviesQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * Both the list and each of its elements may be null, so callers must handle a missing field as
   * well as null items.
   */
  data class Data(
    val allMovies: List<AllMovie?>?
  ) : Query.Data

  /**
   * Movie
   */
  data class AllMovie(
    val __typename: String,
    val moviePreview: MoviePreview
  )

  companion object {
    const val OPERATION_ID: String =
        "7c98f06b422da7e54a3f0bc64981d761ddcd813de9fcdb1d03bc60001b58cb5c"

    /**
     * A GraphQL document must define every fragment it spreads, so the six fragments reached from
     * MoviePreview follow the query. These are MoviePreview, MoviePreviewBase, ImagesPreview,
     * MovieVideoBase, ProgramVideoPreview and ProgramVideoPreviewBase.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAllMovies { allMovies { __typename ...MoviePreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }"

    const val OPERATION_NAME: String = "getAllMovies"
  }
}
