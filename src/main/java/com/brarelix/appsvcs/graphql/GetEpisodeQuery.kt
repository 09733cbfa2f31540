package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetEpisodeQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetEpisodeQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgress
import com.brarelix.appsvcs.graphql.selections.GetEpisodeQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("warnings")
data class GetEpisodeQuery(
  val id: String,
) : Query<GetEpisodeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEpisodeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetEpisodeQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetEpisodeQuerySelections.__root)
    .build()

  /**
   * episode is null when the server returns no episode for the given id.
   */
  data class Data(
    val episode: Episode?,
  ) : Query.Data

  /**
   * episodeDetailsNoProgress is non-null because the fragment is declared on Episode, the field's
   * own type, so it applies to every returned episode.
   */
  data class Episode(
    val __typename: String,
    val episodeDetailsNoProgress: EpisodeDetailsNoProgress,
  )

  companion object {
    /**
     * Identifies this exact document to servers that look operations up by id, so it has to change
     * whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "1cd604ffa53dd5afb6363f7ffd7cdfc4f99ee03d57216998576dfa4027a707ba"

    /**
     * The "\$" escapes stop Kotlin from reading $id as a string template. Every fragment spread
     * here, including the nested ones, has its definition in this same string, because the server
     * rejects a spread whose fragment is not defined.
     */
    val OPERATION_DOCUMENT: String = "query getEpisode(\$id: ID!) { episode(id: \$id) { __typename ...EpisodeDetailsNoProgress } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SponsorLogoBase on Sponsor { img: logo text: description }  fragment VideoDetailsBase on Video { id title description createdAt updatedAt availableDate expirationDate rating chapters { startTime } series { id title } episode { id title genres sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode } } secondaryProgramId analyticsMediaTitle analyticsVideoCategory seriesId programId isAudioOnly isBehindWall isEmbeddable isFastFollow isHD isLongForm mrssLengthType network originalAirDate tvNtvMix clipType videoType omnitureTag publicUrl duration endCreditsStartTime images { sizes { priorityFeature16x9 video16x9 noTitle16x9 primary16x9 } } subRatings authenticationStartDate authenticationEndDate canonical displayMetadata { originalAirDateMsg detailedDesc } tvSeasonNumber tvSeasonEpisodeNumber supplierName categories genres restrictionId isClosedCaption amazonA9Genres special { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } movie { id genres sponsorLogo: sponsor { __typename ...SponsorLogoBase } } vdsEnabled }  fragment EpisodeDetailsNoProgress on Episode { id title seriesId shortDescription longDescription description tvSeasonNumber genres tvSeasonEpisodeNumber programType series { id title images { __typename ...ImagesPreview } } sponsorLogo: sponsor { img: logo text: description } displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } summary { episodesFrontWall } primaryVideo { __typename ...VideoDetailsBase } previewVideo { __typename ...VideoDetailsBase } clips { id } }"

    /**
     * Must equal the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getEpisode"
  }
}
