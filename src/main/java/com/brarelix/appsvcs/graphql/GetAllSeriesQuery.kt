/*
 * Describes the getAllSeries operation so the Apollo client can send it by text or by id and parse
 * the reply. adapter() turns the JSON into Data, a nullable list of AllSeries items, each carrying
 * SeriesPreview fragment data. rootField() exposes the compiled selections. The operation takes no
 * arguments, so instances carry nothing beyond the companion constants.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetAllSeriesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import com.brarelix.appsvcs.graphql.selections.GetAllSeriesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllSeriesQuery : Query<GetAllSeriesQuery.Data> {
  // No variables, so every instance is equal to every other
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Agrees with equals: every instance yields the class's hash, so duplicates collapse to one
   * entry in hashed collections.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The obj() wrapper handles the JSON object around Data, and the response adapter fills in
   * AllSeries and SeriesPreview.
   */
  override fun adapter(): Adapter<Data> = GetAllSeriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(GetAllSeriesQuerySelections.__root)
      .build()

  /**
   * Left empty because getAllSeries declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * A null allSeries and null items inside the list are both allowed, and each must be checked
   * before use.
   */
  data class Data(
    val allSeries: List<AllSeries?>?
  ) : Query.Data

  /**
   * Series
   */
  data class AllSeries(
    val __typename: String,
    val seriesPreview: SeriesPreview
  )

  companion object {
    const val OPERATION_ID: String =
        "dac539074cdd160d88d9bd3481e12a6d03c61d329c03895debd7013cd963a0d9"

    /**
     * The query text is followed by the fragments it reaches, directly or through other fragments.
     * These are SeriesPreview, SeriesPreviewBase, ImagesPreview, LatestEpisode, LatestEpisodeBase
     * and LatestEpisodeVideo, and the server needs all of them in one document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAllSeries { allSeries { __typename ...SeriesPreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }"

    const val OPERATION_NAME: String = "getAllSeries"
  }
}
