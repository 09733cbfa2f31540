/*
 * Describes a GraphQL query that fetches one screen, picked by id or slug, and reads the playback
 * progress of the items in its sections. Apollo calls id, document and name to identify the
 * operation, serializeVariables to write screenId and screenSlug, and adapter to parse the
 * response into the nested Data classes. rootField links the Query root type to the selection tree
 * in GetSeriesScreenProgressesQuerySelections, which Apollo's normalized cache walks. The nested
 * classes follow the document's shape: Screens holds ScreenItems, and in each item the on* field
 * whose type condition matches __typename is filled while the others stay null. The leaf classes
 * wrap fragments that carry position, runtime and related progress fields.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgress
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewProgress
import com.brarelix.appsvcs.graphql.selections.GetSeriesScreenProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which leaves them out of the variables JSON.
 * Optional.Present(null) instead sends an explicit null. So
 * GetSeriesScreenProgressesQuery(screenSlug = Optional.Present("x")) sends only screenSlug.
 */
data class GetSeriesScreenProgressesQuery(
  val screenId: Optional<String?> = Optional.Absent,
  val screenSlug: Optional<String?> = Optional.Absent
) : Query<GetSeriesScreenProgressesQuery.Data> {
  /**
   * Apollo can send this id in place of the document when persisted queries are enabled, so it
   * must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object through the variables adapter, which reads screenId and screenSlug
   * from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetSeriesScreenProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it consumes the enclosing JSON object
   * braces.
   */
  override fun adapter(): Adapter<Data> = GetSeriesScreenProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * Named "data" with the schema's Query type, so that selections resolve from the root of the
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetSeriesScreenProgressesQuerySelections.__root)
    .build()

  /**
   * Null when the response carries no screen for the given id or slug.
   */
  data class Data(
    val screens: Screens?
  ) : Query.Data

  /**
   * Used for items inside a Locations section. Unlike Item1, it has an onListFeatureItem branch,
   * because only the Locations selection spreads ListFeatureItemProgress.
   */
  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  /**
   * Used for items of a List section, which selects five item types and no feature items.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListSpecialItem: OnListSpecialItem1?
  )

  /**
   * The fragment is non-null here because the document spreads VideoPreviewProgress on every item
   * without a type condition.
   */
  data class Item2(
    val __typename: String,
    val videoPreviewProgress: VideoPreviewProgress
  )

  /**
   * Nullable because an item in this section is only matched when its __typename satisfies the
   * Special type condition.
   */
  data class Item3(
    val __typename: String,
    val specialPreviewProgress: SpecialPreviewProgress?
  )

  /**
   * Both the list and its elements may be null, so callers must skip null entries.
   */
  data class Lists(
    val __typename: String,
    val id: String,
    val items: List<Item?>?
  )

  /**
   * Holds the location resolved for a Locations screen item; lists is null when the server returns
   * none.
   */
  data class Location(
    val __typename: String,
    val id: String,
    val lists: Lists?
  )

  /**
   * Filled only when the ScreenItem's __typename is DynamicSectionAllSeriesAndSpecials.
   */
  data class OnDynamicSectionAllSeriesAndSpecials(
    val items: List<Item3?>?
  )

  /**
   * Filled only when the ScreenItem's __typename is DynamicSectionShowsSpecialsPreviews.
   */
  data class OnDynamicSectionShowsSpecialsPreviews(
    val items: List<Item2?>?
  )

  /**
   * listId is the alias the document gives to the List's id field, which is why the property is
   * not called id.
   */
  data class OnList(
    val listId: String,
    val items: List<Item1?>?
  )

  /**
   * Has the same shape as OnListEpisodeItem1 but belongs to Item rather than Item1. The two
   * classes are not interchangeable.
   */
  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress
  )

  /**
   * Exists only under Item, since only the Locations branch selects feature items.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemProgress: ListFeatureItemProgress
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress
  )

  /**
   * The counterpart of OnListMovieItem under Item1, for List sections.
   */
  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress
  )

  /**
   * locationId is the document's alias for the Locations item's own id, which is kept apart from
   * the nested Location.id.
   */
  data class OnLocations(
    val locationId: String,
    val location: Location?
  )

  /**
   * The document requests four section kinds. A section whose __typename matches none of them
   * keeps only __typename, with all four on* fields null.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionShowsSpecialsPreviews: OnDynamicSectionShowsSpecialsPreviews?,
    val onDynamicSectionAllSeriesAndSpecials: OnDynamicSectionAllSeriesAndSpecials?
  )

  /**
   * Root object of the response. screenItems and its elements are nullable and must be
   * null-checked before use.
   */
  data class Screens(
    val __typename: String,
    val id: String,
    val screenItems: List<ScreenItem?>?
  )

  companion object {
    // Must match the server's registered operation whenever OPERATION_DOCUMENT changes.
    const val OPERATION_ID: String =
        "cc3f43f92b832446037e2e2b39b9550629ca69effd0688f4b3da9343ad41da5c"

    // The getter rebuilds the string on each access. Each ${'$'} produces a literal $ for the
    // GraphQL variables, since a bare $ would start a Kotlin template. Fragment definitions follow
    // the operation in the same string, and any change to the selections must also be made in the
    // response adapter and the selections object.
    val OPERATION_DOCUMENT: String
      get() = "query getSeriesScreenProgresses(${'$'}screenId: ID, ${'$'}screenSlug: String) { screens(id: ${'$'}screenId, slug: ${'$'}screenSlug) { __typename id screenItems { __typename ... on Locations { locationId: id location { __typename id lists { __typename id items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemProgress } ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } ... on List { listId: id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } ... on DynamicSectionShowsSpecialsPreviews { items { __typename ...VideoPreviewProgress } } ... on DynamicSectionAllSeriesAndSpecials { items { __typename ...SpecialPreviewProgress } } } } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment FeatureSeriesProgress on FeatureSeries { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment FeatureSpecialProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewProgress } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment FeatureVideoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewProgress } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureMovieProgress on FeatureMovie { __typename doc { __typename ...MoviePreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment FeatureEpisodeProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewProgress } }  fragment ListFeatureItemProgress on ListFeatureItem { __typename id doc { __typename id featureDetail { __typename ... on FeatureSeries { __typename ...FeatureSeriesProgress } ... on FeatureSpecial { __typename ...FeatureSpecialProgress } ... on FeatureVideo { __typename ...FeatureVideoProgress } ... on FeatureMovie { __typename ...FeatureMovieProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeProgress } } } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }"

    // Matches the operation name declared at the start of OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getSeriesScreenProgresses"
  }
}
