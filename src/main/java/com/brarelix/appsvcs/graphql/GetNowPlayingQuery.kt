/*
 * Defines a GraphQL query with no variables that fetches the listing now playing and the one up
 * next. Both share the NowPlayingListing fragment, so each result object carries its __typename
 * plus a parsed fragment value. The document string ends with the definitions of both fragments it
 * uses, NowPlayingListing and NowPlayingProgramDetails, so it stands alone when sent. A listing's
 * program is polymorphic: Movie, Special and Episode each select the shared program details, and
 * Episode also adds season, episode and series fields. GetNowPlayingQuery_ResponseAdapter parses
 * the response into Data, and GetNowPlayingQuerySelections describes the same tree for
 * rootField().
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetNowPlayingQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.NowPlayingListing
import com.brarelix.appsvcs.graphql.selections.GetNowPlayingQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetNowPlayingQuery : Query<GetNowPlayingQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Every instance is equal and hashes alike, because there are no variables to tell two instances
   * apart.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() makes the generated adapter read Data from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetNowPlayingQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, since the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
      .selections(GetNowPlayingQuerySelections.__root)
      .build()

  /**
   * Represents the result of a successful GraphQL query operation.
   */
  public data class Data(
    public val nowPlaying: NowPlaying?,
    public val upNext: UpNext?,
  ) : Query.Data

  /**
   * nowPlayingListing is non-null, so the fragment's fields are read whenever nowPlaying itself is
   * present. Only the Data-level field may be null.
   */
  public data class NowPlaying(
    public val __typename: kotlin.String,
    public val nowPlayingListing: NowPlayingListing,
  )

  /**
   * Has the same shape as NowPlaying but is a separate class, so a change to the selection for one
   * field has to be made in both classes.
   */
  public data class UpNext(
    public val __typename: kotlin.String,
    public val nowPlayingListing: NowPlayingListing,
  )

  public companion object {
    /**
     * Returned by id() and kept next to OPERATION_DOCUMENT, so the two must describe the same
     * operation, fragments included.
     */
    public const val OPERATION_ID: String = "981664666ae76abd1103b435195df49fa7c10d6d822d70c5333ae3426de68c1e"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query getNowPlaying {
     *   nowPlaying {
     *     __typename
     *     ...NowPlayingListing
     *   }
     *   upNext {
     *     __typename
     *     ...NowPlayingListing
     *   }
     * }
     *
     * fragment NowPlayingProgramDetails on IProgram {
     *   id
     *   title
     *   description
     *   rating
     *   network
     *   analyticsTitle
     *   programType
     *   genres
     * }
     *
     * fragment NowPlayingListing on Listings {
     *   id
     *   startTime
     *   endTime
     *   program {
     *     __typename
     *     ... on Movie {
     *       __typename
     *       ...NowPlayingProgramDetails
     *     }
     *     ... on Special {
     *       __typename
     *       ...NowPlayingProgramDetails
     *     }
     *     ... on Episode {
     *       __typename
     *       ...NowPlayingProgramDetails
     *       seriesId
     *       tvSeasonEpisodeNumber
     *       tvSeasonNumber
     *       series {
     *         id
     *         title
     *         analyticsTitle
     *       }
     *     }
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String =
        "query getNowPlaying { nowPlaying { __typename ...NowPlayingListing } upNext { __typename ...NowPlayingListing } }  fragment NowPlayingProgramDetails on IProgram { id title description rating network analyticsTitle programType genres }  fragment NowPlayingListing on Listings { id startTime endTime program { __typename ... on Movie { __typename ...NowPlayingProgramDetails } ... on Special { __typename ...NowPlayingProgramDetails } ... on Episode { __typename ...NowPlayingProgramDetails seriesId tvSeasonEpisodeNumber tvSeasonNumber series { id title analyticsTitle } } } }"

    /**
     * Matches the operation name in OPERATION_DOCUMENT, which name() returns.
     */
    public const val OPERATION_NAME: String = "getNowPlaying"
  }
}
