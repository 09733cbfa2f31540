/*
 * Describes the getRoadblockFeatures GraphQL query and its typed result for the Apollo Kotlin
 * runtime. The query fetches one screen by slug, then its screen items, list entries and their
 * documents' preview images. The query class hands its constants to the runtime and delegates
 * variable writing and response parsing to generated adapters. Those adapters build the nested
 * data classes below, from Data down to each Images wrapper.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetRoadblockFeaturesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetRoadblockFeaturesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ImagesPreview
import com.brarelix.appsvcs.graphql.selections.GetRoadblockFeaturesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * screenSlug defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) would send an explicit null, which the document permits because the
 * $screenSlug declaration is nullable.
 */
data class GetRoadblockFeaturesQuery(
  val screenSlug: Optional<String?> = Optional.Absent,
) : Query<GetRoadblockFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left to the generated adapter, so the variable JSON follows
   * screenSlug's Optional state.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetRoadblockFeaturesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetRoadblockFeaturesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema Query type, carrying the generated root
   * selections, for runtime code that walks the query's field tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
    ).selections(selections = listOf(
        *GetRoadblockFeaturesQuerySelections.__root.toTypedArray()
    )
    ).build()

  data class Data(
    val screens: Screens?,
  ) : Query.Data

  /**
   * The document requests screens with id fixed to null and only the slug variable set.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * Apollo fills onList only when __typename names a type matching the "... on List" fragment;
   * other screen item types leave it null.
   */
  data class ScreenItem(
    val __typename: String,
    val onList: OnList?,
  )

  /**
   * listId holds the List's id field through the "listId: id" alias in the document.
   */
  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val items: List<Item?>?,
  )

  /**
   * Each onXxx field is set only when __typename matches that item type's inline fragment, so for
   * a given item at most one of them is non-null.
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

  data class OnListMovieItem(
    val id: String,
    val doc: Doc?,
  )

  /**
   * onMovie is declared non-null, so the response adapter must always produce it for a
   * ListMovieItem's doc.
   */
  data class Doc(
    val __typename: String,
    val id: String,
    val title: String?,
    val onMovie: OnMovie,
  )

  data class OnMovie(
    val images: Images?,
  )

  /**
   * imagesPreview carries the sizes selection from the ImagesPreview fragment that is appended to
   * the operation document.
   */
  data class Images(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnListVideoItem(
    val id: String,
    val doc: Doc1?,
  )

  data class Doc1(
    val __typename: String,
    val id: String,
    val title: String?,
    val onVideo: OnVideo,
  )

  data class OnVideo(
    val images: Images1?,
  )

  data class Images1(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnListEpisodeItem(
    val id: String,
    val doc: Doc2?,
  )

  data class Doc2(
    val __typename: String,
    val id: String,
    val title: String?,
    val onEpisode: OnEpisode,
  )

  data class OnEpisode(
    val images: Images2?,
  )

  data class Images2(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnListSeriesItem(
    val id: String,
    val doc: Doc3?,
  )

  data class Doc3(
    val __typename: String,
    val id: String,
    val title: String?,
    val onSeries: OnSeries,
  )

  data class OnSeries(
    val images: Images3?,
  )

  data class Images3(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnListTopicItem(
    val id: String,
    val doc: Doc4?,
  )

  data class Doc4(
    val __typename: String,
    val id: String,
    val title: String?,
    val onTopic: OnTopic,
  )

  data class OnTopic(
    val images: Images4?,
  )

  data class Images4(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  data class OnListSpecialItem(
    val id: String,
    val doc: Doc5?,
  )

  data class Doc5(
    val __typename: String,
    val id: String,
    val title: String?,
    val onSpecial: OnSpecial,
  )

  data class OnSpecial(
    val images: Images5?,
  )

  data class Images5(
    val __typename: String,
    val imagesPreview: ImagesPreview,
  )

  companion object {
    // id() returns this value alongside the document text.
    const val OPERATION_ID: String =
        "595340a43ef335b389eaeee5b95ac98ef36f8b9981b38f004ace6c4cf4ab6b63"

    // Holds the whole query text with the ImagesPreview fragment appended; ${'$'} emits a literal
    // dollar sign for the variable name.
    val OPERATION_DOCUMENT: String =
        "query getRoadblockFeatures(${'$'}screenSlug: String) { screens(id: null, slug: ${'$'}screenSlug) { id screenItems { __typename ... on List { listId: id displayTitle items { __typename ... on ListMovieItem { id doc { __typename id title ... on Movie { images { __typename ...ImagesPreview } } } } ... on ListVideoItem { id doc { __typename id title ... on Video { images { __typename ...ImagesPreview } } } } ... on ListEpisodeItem { id doc { __typename id title ... on Episode { images { __typename ...ImagesPreview } } } } ... on ListSeriesItem { id doc { __typename id title ... on Series { images { __typename ...ImagesPreview } } } } ... on ListTopicItem { id doc { __typename id title ... on Topic { images { __typename ...ImagesPreview } } } } ... on ListSpecialItem { id doc { __typename id title ... on Special { images { __typename ...ImagesPreview } } } } } } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }"

    // Matches the operation name declared in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getRoadblockFeatures"
  }
}
