/*
 * Defines the GraphQL query that fetches a list by an optional slug for the Apollo Kotlin runtime.
 * Apollo reads the id, document and name, writes the slug through the variables adapter, and
 * parses the reply with the response adapter into Data, which holds one nullable List. The list's
 * items may be of several GraphQL types; each is wrapped in Item, and only entries of type
 * ListSeriesItem carry their fields, through the shared ListSeriesItem fragment class. The
 * document string appends every fragment that ListSeriesItem depends on.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.UpNextRecommendationsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.UpNextRecommendationsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.selections.UpNextRecommendationsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Leaving slug as Optional.Absent is distinct from Optional.Present(null); both fit the nullable
 * String variable the document declares.
 */
data class UpNextRecommendationsQuery(
  val slug: Optional<String?> = Optional.Absent,
) : Query<UpNextRecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpNextRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpNextRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type).selections(UpNextRecommendationsQuerySelections.__root).build()

  data class Data(
    val list: List?,
  ) : Query.Data

  /**
   * Because this class is named List, it shadows kotlin.collections.List inside the query, which
   * is why items spells out the full collection type.
   */
  data class List(
    val id: String,
    val title: String?,
    val displayTitle: String?,
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * __typename records each item's concrete GraphQL type; onListSeriesItem stays null when that
   * type is not ListSeriesItem, since the inline fragment selects fields only on that type.
   */
  data class Item(
    val __typename: String,
    val onListSeriesItem: OnListSeriesItem?,
  )

  /**
   * Wraps the fields spread from the ListSeriesItem fragment in the imported fragment class, so
   * code written against that fragment type also works on these items.
   */
  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  companion object {
    const val OPERATION_ID: String =
        "1fa88a3cb8d061cea9c6fe01f2e820dded169534978b52438e8e14cfb9f2b26e"

    /**
     * The query is followed by ListSeriesItem and every fragment it spreads (SeriesPreview,
     * SeriesPreviewBase, ImagesPreview, LatestEpisode, LatestEpisodeBase, LatestEpisodeVideo),
     * because a GraphQL document must define each fragment it uses; editing a selection here
     * without matching the selections and adapters can make parsing disagree with the reply.
     */
    val OPERATION_DOCUMENT: String
      get() { return "query upNextRecommendations(${'$'}slug: String) { list(slug: ${'$'}slug) { id title displayTitle items { __typename ... on ListSeriesItem { __typename ...ListSeriesItem } } } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }"
      }

    const val OPERATION_NAME: String = "upNextRecommendations"
  }
}
