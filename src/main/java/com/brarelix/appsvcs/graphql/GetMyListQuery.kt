/*
 * Defines an Apollo GraphQL query that asks for the screen picked by an optional slug and reads
 * the items of its "my list" section, up to 20 of them, each narrowed to one of five list item
 * kinds. The query object supplies its fixed id, text and name, writes its slug variable through a
 * variables adapter, and parses replies through a response adapter into the nested Data classes
 * below. Data flows from Data to Screens, then to each ScreenItem, then to OnDynamicSectionMyList,
 * Item and Item1, ending in one of five type-specific wrappers that each hold a shared fragment
 * model.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMyListQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMyListQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.selections.GetMyListQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The slug defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null).
 * Because this is a data class, two queries with equal slug values compare equal.
 */
data class GetMyListQuery(
  val slug: Optional<String> = Optional.Absent,
) : Query<GetMyListQuery.Data> {
  /**
   * Returns the constant OPERATION_ID, so every instance reports the same id whatever its slug.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this query to GetMyListQuery_VariablesAdapter, which writes the slug variable into the
   * given JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter for an object-valued response; the caller uses it to turn the
   * reply JSON into Data.
   */
  override fun adapter(): Adapter<Data> = GetMyListQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Query type with the selection tree from
   * GetMyListQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
    .selections(GetMyListQuerySelections.__root)
    .build()

  /**
   * screens is nullable, so a reply with no screen for the slug still parses into a Data with null
   * screens.
   */
  data class Data(
    val screens: Screens?,
  ) : Query.Data

  /**
   * Both the screenItems list and its entries are nullable, so readers must check for null at each
   * level.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * __typename names the concrete type of the screen item. onDynamicSectionMyList holds the data
   * of the document's "... on DynamicSectionMyList" branch, so items of any other type have no
   * data to fill it.
   */
  data class ScreenItem(
    val __typename: String,
    val onDynamicSectionMyList: OnDynamicSectionMyList?,
  )

  /**
   * items comes from items(limit: 20) in the document, so the server returns at most 20 entries
   * per section.
   */
  data class OnDynamicSectionMyList(
    val items: List<Item?>?,
  )

  /**
   * contentType and contentId are plain nullable strings beside the item itself, so they can be
   * read even when item is null.
   */
  data class Item(
    val contentType: String?,
    val contentId: String?,
    val item: Item1?,
  )

  /**
   * Each of the five on* fields matches one "... on" branch of the document. Check __typename, or
   * find the non-null field, to tell which kind this item is.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * This wrapper and the four below share one shape: a __typename plus a non-null fragment model
   * built from the matching *NoProgress fragment in the document.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  companion object {
    /**
     * The fixed operation id returned by id().
     */
    const val OPERATION_ID: String =
        "107dc428d3abab9c7118de5692aaa6828054d034534d87005d8a0cffa0c81a07"

    /**
     * The full query text, with every fragment it spreads appended. ${'$'} puts a literal dollar
     * sign into the raw string for the $slug variable. Because this is a getter, each read returns
     * the same literal.
     */
    val OPERATION_DOCUMENT: String
      get() = """query getMyList(${'$'}slug: String) { screens(id: null, slug: ${'$'}slug) { id screenItems { __typename ... on DynamicSectionMyList { items(limit: 20) { contentType contentId item { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }"""

    /**
     * The operation name returned by name(). It matches the name after the query keyword in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getMyList"
  }
}
