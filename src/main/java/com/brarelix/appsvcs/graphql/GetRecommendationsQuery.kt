/*
 * Describes one GraphQL query for the Apollo Kotlin runtime: it fetches a screen by an optional
 * slug and keeps only the personalized-recommendation items among its screen items. The runtime
 * writes the slug through serializeVariables and sends the document() text or the id(). It then
 * decodes the reply through adapter() into the nested Data, Screens, ScreenItem,
 * OnDynamicSectionPersonalizedRecommendations and Item classes. Each Item holds its __typename
 * plus four nullable branches, one per list item kind, and each branch wraps a shared fragment
 * type. rootField gives the runtime the same selection tree, rooted at the schema's Query type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetRecommendationsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetRecommendationsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.selections.GetRecommendationsQuerySelections
import com.brarelix.appsvcs.graphql.type.Query as __Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent and Present(null) are distinct values for slug, so a caller can either omit the variable
 * or send an explicit null. The document declares $slug as a nullable String, so both are allowed.
 */
data class GetRecommendationsQuery(
  val slug: Optional<String?> = Optional.Absent
) : Query<GetRecommendationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, so slug is the only input that can be
    // written.
    GetRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-by-field Data adapter into one that reads a JSON object, so decoding
   * starts at the response's data object.
   */
  public override fun adapter(): Adapter<Data> = GetRecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as Query, with the selections from
   * GetRecommendationsQuerySelections.__root. Those selections must mirror OPERATION_DOCUMENT, or
   * parsed and declared shapes diverge.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = __Query.type
      ).selections(
        selections = GetRecommendationsQuerySelections.__root
      ).build()

  public data class Data(
    public val screens: Screens?
  ) : Query.Data

  public data class Screens(
    public val id: String,
    public val screenItems: List<ScreenItem?>?
  )

  /**
   * onDynamicSectionPersonalizedRecommendations is set only when __typename is
   * DynamicSectionPersonalizedRecommendations, because the document selects items only inside that
   * inline fragment. Screen items of any other type carry just __typename.
   */
  public data class ScreenItem(
    public val __typename: String,
    public val onDynamicSectionPersonalizedRecommendations: OnDynamicSectionPersonalizedRecommendations?
  )

  public data class OnDynamicSectionPersonalizedRecommendations(
    public val items: List<Item?>?
  )

  /**
   * Each inline fragment targets a different concrete type, so at most one of the four on-fields
   * is non-null: the one matching __typename. For example, __typename ListVideoItem fills only
   * onListVideoItem. An item of any other type leaves all four null.
   */
  public data class Item(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem?,
    public val onListVideoItem: OnListVideoItem?,
    public val onListSeriesItem: OnListSeriesItem?,
    public val onListSpecialItem: OnListSpecialItem?
  )

  /**
   * The document selects __typename again inside each inline fragment, so every On* wrapper
   * repeats it next to the named fragment data parsed from the same JSON object. OnListVideoItem,
   * OnListSeriesItem and OnListSpecialItem follow the same shape.
   */
  public data class OnListMovieItem(
    public val __typename: String,
    public val listMovieItem: ListMovieItem
  )

  public data class OnListVideoItem(
    public val __typename: String,
    public val listVideoItem: ListVideoItem
  )

  public data class OnListSeriesItem(
    public val __typename: String,
    public val listSeriesItem: ListSeriesItem
  )

  public data class OnListSpecialItem(
    public val __typename: String,
    public val listSpecialItem: ListSpecialItem
  )

  public companion object {
    /**
     * Returned by id().
     */
    public const val OPERATION_ID: String =
        "b893d902dd66c1a5f7c38c954fef4caae482834a177bac167b767758ffc6c3ec"

    /**
     * Returned by document(). It defines every fragment that ListMovieItem, ListVideoItem,
     * ListSeriesItem and ListSpecialItem spread, directly or through other fragments, because a
     * GraphQL document must define each fragment it uses. The dollar signs are escaped so Kotlin
     * keeps $slug literal instead of interpolating it.
     */
    public val OPERATION_DOCUMENT: String =
        "query getRecommendations(\$slug: String) { screens(slug: \$slug) { id screenItems { __typename ... on DynamicSectionPersonalizedRecommendations { items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }"

    /**
     * Returned by name(). It must equal the operation name inside OPERATION_DOCUMENT, which is
     * getRecommendations.
     */
    public const val OPERATION_NAME: String = "getRecommendations"
  }
}
