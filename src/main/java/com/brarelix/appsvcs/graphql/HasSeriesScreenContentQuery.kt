/*
 * Describes a GraphQL query that fetches one screen, chosen by id or slug, and collects the ids of
 * the content inside each of its screen items, along with typed Kotlin classes for the response.
 * An Apollo client calls document(), id() and name() to send the operation. It calls
 * serializeVariables to write screenId and screenSlug through the variables adapter, and adapter()
 * to read the JSON response into Data. rootField() links the selection tree in
 * HasSeriesScreenContentQuerySelections to the schema's Query type, which Apollo uses when it
 * reads and writes its normalized cache. The nested classes mirror the document's selections one
 * to one, so any change to the query text needs matching changes in both adapters and in these
 * classes.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.HasSeriesScreenContentQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.HasSeriesScreenContentQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.HasSeriesScreenContentQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which lets the variables adapter leave a variable out
 * of the request instead of sending an explicit null as Present(null) would.
 */
public data class HasSeriesScreenContentQuery(
  public val screenId: Optional<String?> = Optional.Absent,
  public val screenSlug: Optional<String?> = Optional.Absent,
) : Query<HasSeriesScreenContentQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HasSeriesScreenContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      HasSeriesScreenContentQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and takes its selections from __root, so it has to stay in step
   * with OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(HasSeriesScreenContentQuerySelections.__root).build()

  public companion object {
    // Returned by id() as the operation's identifier, sent alongside or instead of the document
    // text.
    public const val OPERATION_ID: String = "8e7d0d224756313716d39be0709bfc76bb557998d2dfaffd39c8cb523ef90500"

    // Each dollar sign is written as ${'$'} so that Kotlin string templates leave it alone. Both
    // variables are nullable and are passed to screens(id:, slug:). The aliases locationId and
    // listId rename id inside the Locations and List fragments.
    public val OPERATION_DOCUMENT: String
      get() = "query hasSeriesScreenContent(${'$'}screenId: ID, ${'$'}screenSlug: String) { screens(id: ${'$'}screenId, slug: ${'$'}screenSlug) { id screenItems { __typename ... on Locations { locationId: id location { id lists { id items { __typename ... on ListFeatureItem { id } ... on ListMovieItem { id } ... on ListVideoItem { id } ... on ListEpisodeItem { id } ... on ListSeriesItem { id } ... on ListTopicItem { id } ... on ListSpecialItem { id } } } } } ... on List { listId: id items { __typename ... on ListMovieItem { id } ... on ListVideoItem { id } ... on ListEpisodeItem { id } ... on ListSeriesItem { id } ... on ListTopicItem { id } ... on ListSpecialItem { id } ... on ListFeatureItem { doc { __typename id ... on Feature { featureDetail { __typename ... on FeaturePriority { id } } } } } } } ... on DynamicSectionAllSeries { items { id } } ... on DynamicSectionShowsSpecialsPreviews { items { id } } ... on DynamicSectionAllSeriesAndSpecials { items { __typename ... on Series { id } ... on Special { id } } } ... on DynamicSectionAllShowsFilteredByGenre { items { __typename ... on Series { id } } } } } }"

    public const val OPERATION_NAME: String = "hasSeriesScreenContent"
  }

  public data class Data(
    public val screens: Screens?,
  ) : Query.Data

  public data class Screens(
    public val id: String,
    public val screenItems: List<ScreenItem?>?,
  )

  /**
   * Holds the concrete __typename plus one field per inline fragment under screenItems. In
   * Apollo's model, a fragment field is null when the typename doesn't match its type condition.
   */
  public data class ScreenItem(
    public val __typename: String,
    public val onLocations: OnLocations?,
    public val onList: OnList?,
    public val onDynamicSectionAllSeries: OnDynamicSectionAllSeries?,
    public val onDynamicSectionShowsSpecialsPreviews: OnDynamicSectionShowsSpecialsPreviews?,
    public val onDynamicSectionAllSeriesAndSpecials: OnDynamicSectionAllSeriesAndSpecials?,
    public val onDynamicSectionAllShowsFilteredByGenre: OnDynamicSectionAllShowsFilteredByGenre?,
  )

  /**
   * locationId holds the aliased id, which keeps it apart from Location.id one level down.
   */
  public data class OnLocations(
    public val locationId: String,
    public val location: Location?,
  )

  public data class Location(
    public val id: String,
    public val lists: Lists?,
  )

  public data class Lists(
    public val id: String,
    public val items: List<Item?>?,
  )

  /**
   * Items under a Locations entry. Unlike Item1, the ListFeatureItem case here selects only id.
   */
  public data class Item(
    public val __typename: String,
    public val onListFeatureItem: OnListFeatureItem?,
    public val onListMovieItem: OnListMovieItem?,
    public val onListVideoItem: OnListVideoItem?,
    public val onListEpisodeItem: OnListEpisodeItem?,
    public val onListSeriesItem: OnListSeriesItem?,
    public val onListTopicItem: OnListTopicItem?,
    public val onListSpecialItem: OnListSpecialItem?,
  )

  public data class OnListFeatureItem(
    public val id: String,
  )

  public data class OnListMovieItem(
    public val id: String,
  )

  public data class OnListVideoItem(
    public val id: String,
  )

  public data class OnListEpisodeItem(
    public val id: String,
  )

  public data class OnListSeriesItem(
    public val id: String,
  )

  public data class OnListTopicItem(
    public val id: String,
  )

  public data class OnListSpecialItem(
    public val id: String,
  )

  public data class OnList(
    public val listId: String,
    public val items: List<Item1?>?,
  )

  /**
   * Items of a List screen item. The numeric suffix keeps these classes apart from the Locations
   * branch, because the ListFeatureItem case here selects doc instead of id.
   */
  public data class Item1(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem1?,
    public val onListVideoItem: OnListVideoItem1?,
    public val onListEpisodeItem: OnListEpisodeItem1?,
    public val onListSeriesItem: OnListSeriesItem1?,
    public val onListTopicItem: OnListTopicItem1?,
    public val onListSpecialItem: OnListSpecialItem1?,
    public val onListFeatureItem: OnListFeatureItem1?,
  )

  public data class OnListMovieItem1(
    public val id: String,
  )

  public data class OnListVideoItem1(
    public val id: String,
  )

  public data class OnListEpisodeItem1(
    public val id: String,
  )

  public data class OnListSeriesItem1(
    public val id: String,
  )

  public data class OnListTopicItem1(
    public val id: String,
  )

  public data class OnListSpecialItem1(
    public val id: String,
  )

  public data class OnListFeatureItem1(
    public val doc: Doc?,
  )

  /**
   * onFeature is declared non-null, so the response adapter has to supply it for every doc, even
   * though the document reaches it through an inline fragment on Feature.
   */
  public data class Doc(
    public val __typename: String,
    public val id: String,
    public val onFeature: OnFeature,
  )

  public data class OnFeature(
    public val featureDetail: FeatureDetail?,
  )

  /**
   * Only the FeaturePriority case is selected, so any other featureDetail type leaves
   * onFeaturePriority null.
   */
  public data class FeatureDetail(
    public val __typename: String,
    public val onFeaturePriority: OnFeaturePriority?,
  )

  public data class OnFeaturePriority(
    public val id: String,
  )

  public data class OnDynamicSectionAllSeries(
    public val items: List<Item2?>?,
  )

  public data class Item2(
    public val id: String,
  )

  public data class OnDynamicSectionShowsSpecialsPreviews(
    public val items: List<Item3?>?,
  )

  public data class Item3(
    public val id: String,
  )

  public data class OnDynamicSectionAllSeriesAndSpecials(
    public val items: List<Item4?>?,
  )

  /**
   * Series and Special each get their own fragment field for id, and __typename tells the two
   * apart.
   */
  public data class Item4(
    public val __typename: String,
    public val onSeries: OnSeries?,
    public val onSpecial: OnSpecial?,
  )

  public data class OnSeries(
    public val id: String,
  )

  public data class OnSpecial(
    public val id: String,
  )

  public data class OnDynamicSectionAllShowsFilteredByGenre(
    public val items: List<Item5?>?,
  )

  /**
   * Unlike Item4's fields, onSeries is declared non-null, so every item of this section is modeled
   * as a Series.
   */
  public data class Item5(
    public val __typename: String,
    public val onSeries: OnSeries1,
  )

  public data class OnSeries1(
    public val id: String,
  )
}
