/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. It fetches a screen, chosen by
 * optional id or slug, whose items are either topic sections or special sections. The client
 * serializes the variables through the variables adapter and sends the document text or the
 * operation id. It then decodes the reply with the adapter returned by adapter(). rootField links
 * the response shape to the selections tree, and the nested data classes mirror the query's
 * selection sets.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenAndProgressQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenAndProgressQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
import com.brarelix.appsvcs.graphql.selections.GetDocumentaryScreenAndProgressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * With the Optional.Absent default, a variable is omitted from the serialized variables instead of
 * being sent as null; Optional.Present(null) would send an explicit null.
 */
data class GetDocumentaryScreenAndProgressQuery(
  val screenId: Optional<String?> = Optional.Absent,
  val screenSlug: Optional<String?> = Optional.Absent,
) : Query<GetDocumentaryScreenAndProgressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDocumentaryScreenAndProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data object adapter into an Adapter<Data> that reads the whole response
   * object.
   */
  override fun adapter(): Adapter<Data> = GetDocumentaryScreenAndProgressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
  .selections(selections = GetDocumentaryScreenAndProgressQuerySelections.__root)
  .build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * __typename names the concrete item type; each on-field is nullable and is meant to be filled
   * only when the item's type matches that inline fragment.
   */
  data class ScreenItem(
    val __typename: String,
    val onDynamicSectionAllTopics: OnDynamicSectionAllTopics?,
    val onDynamicSectionAllSpecialsFilteredByGenre: OnDynamicSectionAllSpecialsFilteredByGenre?,
  )

  /**
   * These items are requested with parentsOnly: true in the document.
   */
  data class OnDynamicSectionAllTopics(
    val items: List<Item?>?,
  )

  /**
   * Item and Item1 keep the two items selections apart: this one carries TopicPreview fragment
   * data, Item1 carries SpecialPreview.
   */
  data class Item(
    val __typename: String,
    val topicPreview: TopicPreview,
  )

  data class OnDynamicSectionAllSpecialsFilteredByGenre(
    val items: List<Item1?>?,
  )

  data class Item1(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  companion object {
    const val OPERATION_ID: String =
        "b80850dba935e5b75b0fd9b1417fc5aaaa8556fcc49a315b1f613749c391046c"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template;
     * the getter returns the string on each access rather than storing it in a const.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getDocumentaryScreenAndProgress(${'$'}screenId: ID, ${'$'}screenSlug: String) { screens(id: ${'$'}screenId, slug: ${'$'}screenSlug) { id screenItems { __typename ... on DynamicSectionAllTopics { items(parentsOnly: true) { __typename ...TopicPreview } } ... on DynamicSectionAllSpecialsFilteredByGenre { items { __typename ...SpecialPreview } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }"

    const val OPERATION_NAME: String = "getDocumentaryScreenAndProgress"
  }
}
