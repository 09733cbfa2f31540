/*
 * Describes one GraphQL query that looks up a program by URI and turns the response into typed
 * Kotlin values through Apollo's runtime. The query object carries the optional uri variable,
 * which serializeVariables writes out through the variables adapter, while adapter() reads the
 * JSON response into Data. rootField() exposes the compiled selection tree rooted at the schema's
 * Query type. The programByUri result is polymorphic, so ProgramByUri holds its __typename plus
 * one nullable branch per concrete type, each wrapping a fragment model. The companion object
 * supplies the operation's identifier, name and full text.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetProgramByUriQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetProgramByUriQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodePreview
import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.selections.GetProgramByUriQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries with equal uri values are equal. Optional.Absent and
 * Optional.Present(null) are distinct values, so the variables adapter can tell an omitted uri
 * apart from an explicit null.
 */
data class GetProgramByUriQuery(
  val uri: Optional<String?> = Optional.Absent,
) : Query<GetProgramByUriQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All variable writing is delegated to the generated variables adapter, which receives this
   * query so it can read uri.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetProgramByUriQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetProgramByUriQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", matching the top-level key of a GraphQL response, and its
   * selections must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data", type = com.brarelix.appsvcs.graphql.type.Query.type
  )
  .selections(GetProgramByUriQuerySelections.__root)
  .build()

  /**
   * programByUri is nullable because the query may return no program. The deprecation annotation
   * makes the compiler warn wherever the field is read.
   */
  data class Data(
    @Deprecated(message = "`uri` information will be unavailable as a result of Project Lego effort. Needs approval from Alex and Jordan before removal.")
    val programByUri: ProgramByUri?,
  ) : Query.Data

  /**
   * Each nullable branch matches one inline fragment of the form "... on Series" in the document.
   * A runtime type outside these four selects none of the branches, which leaves only __typename
   * to identify it.
   */
  data class ProgramByUri(
    val __typename: String,
    val onSeries: OnSeries?,
    val onMovie: OnMovie?,
    val onSpecial: OnSpecial?,
    val onEpisode: OnEpisode?,
  )

  /**
   * Each branch repeats __typename because the document selects it again inside every inline
   * fragment. It also holds the model for the fragment spread there, for example SeriesPreview for
   * "...SeriesPreview".
   */
  data class OnSeries(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )

  data class OnMovie(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  data class OnEpisode(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  companion object {
    /**
     * id() returns this identifier string as it stands.
     */
    const val OPERATION_ID: String =
        "dc32c30db9d68c663148a98d001969686a791fbb06db2411182faa7da9e70af9"

    const val OPERATION_NAME: String = "getProgramByUri"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The text holds the query and every fragment it spreads, nested ones included, so
     * it can be sent on its own.
     */
    val OPERATION_DOCUMENT: String =
        "query getProgramByUri(${'$'}uri: String) { programByUri(uri: ${'$'}uri) { __typename ... on Series { __typename ...SeriesPreview } ... on Movie { __typename ...MoviePreview } ... on Special { __typename ...SpecialPreview } ... on Episode { __typename ...EpisodePreview } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }"
  }
}
