package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewProgress
import com.apollographql.apollo3.api.Query

// Nested data holders for the home screen's list, section and episode results.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused"
)
public class GetHomeScreenProgressesQuery :
    Query<GetHomeScreenProgressesQuery.Data> {
  /**
   * orderedList and items can be null, which callers must handle apart from false or an empty
   * list.
   */
  public data class OnDynamicSectionRecentlyAdded(
    public val orderedList: Boolean?,
    public val items: List<Item4>?,
  )

  public data class OnDynamicSectionLeavingSoon(
    public val orderedList: Boolean?,
    public val items: List<Item3>?,
  )

  public data class OnDynamicSectionPremieresPrograms(
    public val orderedList: Boolean?,
    public val items: List<Item2>?,
  )

  public data class OnDynamicSectionPersonalizedRecommendations(
    public val orderedList: Boolean?,
    public val items: List<Item5>?,
  )

  /**
   * Either lists or its items may be null, and neither means an empty list.
   */
  public data class Location(
    public val __typename: String,
    public val id: String,
    public val lists: Lists?,
  )

  public data class Lists(
    public val __typename: String,
    public val id: String,
    public val items: List<Item>?,
  )

  /**
   * Apollo fills an on* field only when __typename matches that fragment's type, so null-check
   * each one.
   */
  public data class Item4(
    public val __typename: String,
    public val onSeries: OnSeries2?,
    public val onSpecial: OnSpecial2?,
    public val onMovie: OnMovie2?,
    public val onEpisode: OnEpisode2?,
  )

  public data class Item5(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem2?,
    public val onListVideoItem: OnListVideoItem2?,
    public val onListSeriesItem: OnListSeriesItem2?,
    public val onListSpecialItem: OnListSpecialItem2?,
  )

  /**
   * Here the progress fragment is non-null.
   */
  public data class OnEpisode(
    public val __typename: String,
    public val episodePreviewProgress: EpisodePreviewProgress,
  )

}
