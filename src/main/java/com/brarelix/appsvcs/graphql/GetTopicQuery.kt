/*
 * Describes a GraphQL query that fetches one topic by its id, along with the topic's subtopics and
 * the programs at both levels. The Query methods return the operation's id, name and text from the
 * companion constants. serializeVariables writes the id argument through the variables adapter,
 * and adapter() turns the response JSON into Data through the response adapter. The nested classes
 * follow the shape of the query text, so changing a selection means changing the matching class
 * and the adapters together.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetTopicQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetTopicQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodePreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.selections.GetTopicQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The single field is sent as the required $id argument of type ID! declared in
 * OPERATION_DOCUMENT.
 */
data class GetTopicQuery(
  val id: String,
) : Query<GetTopicQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same id whatever its id
   * argument.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, which is the only place the id field is
    // written out.
    GetTopicQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the response's object is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetTopicQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root data field on the schema's Query type, with GetTopicQuerySelections.__root as
   * its selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(selections = GetTopicQuerySelections.__root).build()

  /**
   * topic is nullable, so a response without a matching topic arrives as null rather than as an
   * error here.
   */
  data class Data(
    val topic: Topic?,
  ) : Query.Data

  /**
   * subTopics and programs are nullable lists with nullable elements, so callers must handle both
   * a missing list and null entries.
   */
  data class Topic(
    val id: String,
    val title: String?,
    val subTopics: List<SubTopic?>?,
    val programs: List<Program1?>?,
  )

  /**
   * parentTopicId is selected here but not on Topic, and this level's programs use Program rather
   * than Program1.
   */
  data class SubTopic(
    val id: String,
    val title: String?,
    val parentTopicId: String?,
    val programs: List<Program?>?,
  )

  /**
   * onSeries, onSpecial and onEpisode correspond to the query's inline fragments on Series,
   * Special and Episode. The returned __typename shows which concrete type the entry is.
   */
  data class Program(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onEpisode: OnEpisode?,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  data class OnEpisode(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  /**
   * Has the same shape as Program but serves the topic's own programs list, keeping it apart from
   * the subtopic-level classes.
   */
  data class Program1(
    val __typename: String,
    val onSeries: OnSeries1?,
    val onSpecial: OnSpecial1?,
    val onEpisode: OnEpisode1?,
  )

  data class OnSeries1(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )

  data class OnSpecial1(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  data class OnEpisode1(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  companion object {
    /**
     * Returned by id() as this operation's fixed identifier and tied to the exact query text. It
     * is kept next to OPERATION_DOCUMENT, so editing one without the other leaves them out of
     * step.
     */
    const val OPERATION_ID: String =
        "592b591f05d3a43cea48e337c2ef698d26b9986e6df80f409ad40250dcbc50d6"

    const val OPERATION_NAME: String = "getTopic"

    /**
     * Holds the operation followed by every fragment it uses, directly or through other fragments,
     * because document() returns this text as the whole request.
     */
    val OPERATION_DOCUMENT: String =
        "query getTopic(\$id: ID!) { topic(id: \$id) { id title subTopics { id title parentTopicId programs { __typename ... on Series { __typename ...SeriesPreview } ... on Special { __typename ...SpecialPreview } ... on Episode { __typename ...EpisodePreview } } } programs { __typename ... on Series { __typename ...SeriesPreview } ... on Special { __typename ...SpecialPreview } ... on Episode { __typename ...EpisodePreview } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }"
  }
}
