/*
 * Defines the getDocumentaryScreen GraphQL query for the Apollo Kotlin client, which fetches one
 * screen by id or slug along with its typed items. Apollo calls id, document and name to build the
 * request, serializeVariables to write screenId and screenSlug, and adapter to parse the response
 * JSON into the nested Data classes. The response model mirrors the document: Data holds an
 * optional Screens, and each ScreenItem carries a __typename plus branches for topic sections or
 * genre-filtered special sections. Each branch is filled only when the item's type matches, and
 * its items wrap a shared fragment. rootField exposes the same selections as a compiled field
 * tree.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetDocumentaryScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
import com.brarelix.appsvcs.graphql.selections.GetDocumentaryScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent and Present(null) differ in Apollo: an absent variable is left out of the request, while
 * Present(null) sends an explicit null.
 */
data class GetDocumentaryScreenQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug:
        Optional<String?> = Optional.Absent) : Query<GetDocumentaryScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetDocumentaryScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetDocumentaryScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's normalized cache reads and writes through this compiled root field, so its selections
   * must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetDocumentaryScreenQuerySelections.__root).build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * An item whose __typename is neither DynamicSectionAllTopics nor
   * DynamicSectionAllSpecialsFilteredByGenre leaves both branch fields null.
   */
  data class ScreenItem(
    val __typename: String,
    val onDynamicSectionAllTopics: OnDynamicSectionAllTopics?,
    val onDynamicSectionAllSpecialsFilteredByGenre: OnDynamicSectionAllSpecialsFilteredByGenre?,
  )

  data class OnDynamicSectionAllTopics(
    val items: List<Item?>?,
  )

  /**
   * The item's __typename and the TopicPreview fragment are both read from the same JSON object.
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
    val specialPreviewNoProgress: SpecialPreviewNoProgress,
  )

  companion object {
    const val OPERATION_ID: String =
        "a3dab2daeac43cddaf368659bb8c95f30902dec61360536bec29418344e65fbc"

    /**
     * The fragment definitions are appended after the query so that the document is complete when
     * the server receives it.
     */
    val OPERATION_DOCUMENT: String =
        "query getDocumentaryScreen(\$screenId: ID, \$screenSlug: String) { screens(id: \$screenId, slug: \$screenSlug) { id screenItems { __typename ... on DynamicSectionAllTopics { items(parentsOnly: true) { __typename ...TopicPreview } } ... on DynamicSectionAllSpecialsFilteredByGenre { items { __typename ...SpecialPreviewNoProgress } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }"

    /**
     * Must equal the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getDocumentaryScreen"
  }
}
