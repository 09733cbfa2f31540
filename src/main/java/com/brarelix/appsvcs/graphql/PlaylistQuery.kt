/*
 * Defines the "playlist" GraphQL query, which fetches a playlist by an optional list ID and/or
 * slug, for the Apollo Kotlin runtime. The two constructor properties are the query variables:
 * serializeVariables hands them to the variables adapter, and adapter() returns the response
 * adapter that parses the reply into the nested Data, List, Item and On* classes. Each item in the
 * list is polymorphic. Item keeps its __typename and one nullable wrapper per concrete item type,
 * each wrapping a shared fragment model. The operation's identity, text and name live in companion
 * constants that every instance shares.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.PlaylistQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.PlaylistQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.selections.PlaylistQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional separates a variable left unset (Absent, the default for both) from one given a value,
 * which may itself be null, since both variables are nullable in the query text.
 */
data class PlaylistQuery(
  val listID: Optional<String?> = Optional.Absent,
  val slug: Optional<String?> = Optional.Absent,
) : Query<PlaylistQuery.Data> {
  /**
   * This and the next two overrides return companion constants, so every instance reports the same
   * operation whatever its variables. Only serializeVariables depends on the instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the adapter, so the written JSON comes from listID and slug as
   * they stand.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PlaylistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the enclosing JSON object around the fields the
   * adapter parses.
   */
  override fun adapter(): Adapter<PlaylistQuery.Data> = PlaylistQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection set as a tree of compiled fields, built from
   * PlaylistQuerySelections.__root, for code that walks the response by field instead of through
   * the adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(PlaylistQuerySelections.__root).build()

  /**
   * Root of the parsed response. list is null whenever the server returns no list for the given
   * variables.
   */
  data class Data(
    val list: List?,
  ) : Query.Data

  /**
   * Because this nested class is named List, it shadows kotlin.collections.List inside
   * PlaylistQuery, so the items field has to name the collection type in full. Both items and each
   * element can be null.
   */
  data class List(
    val id: String,
    val title: String?,
    val slug: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val displayTitle: String?,
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * Selected directly as sponsorLogo { img text } on the list. The item fragments instead alias
   * sponsor's logo and description into the same img and text names.
   */
  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  /**
   * Each On* field matches one "... on" branch of the items selection. Only a branch whose type
   * condition fits the item's __typename is filled. An item of any other type keeps its __typename
   * with all six fields null.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * Each On* class pairs __typename with the named fragment model read from the same JSON object.
   * The five classes below follow the same pattern for their own item type.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  /**
   * Constants shared by all instances and returned by id(), document() and name().
   */
  companion object {
    const val OPERATION_ID: String =
        "01279053afd6eb37092e36148ce3f3614a0c814881bef0059d5bfc78da4625bf"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string for the GraphQL variable names. The
     * text is one self-contained document: after the query it carries every fragment the item
     * fragments reach, so the server can resolve each spread.
     */
    val OPERATION_DOCUMENT: String =
        "query playlist(${'$'}listID: ID, ${'$'}slug: String) { list(id: ${'$'}listID, slug: ${'$'}slug) { id title slug directPlay continuouslyPlay sponsorLogo { img text } displayTitle items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }"

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "playlist"
  }
}
