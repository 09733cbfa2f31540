package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

public class GetHomeScreenProgressesQuery : Query<GetHomeScreenProgressesQuery.Data> {
  /**
   * __typename names the concrete type, and each onX field is non-null only when that type matches
   * the fragment's type condition, so callers must null-check rather than assume one is set.
   */
  public data class Item(
    public val __typename: String,
    public val onListFeatureItem: OnListFeatureItem?,
    public val onListMovieItem: OnListMovieItem?,
    public val onListVideoItem: OnListVideoItem?,
    public val onListEpisodeItem: OnListEpisodeItem?,
    public val onListSeriesItem: OnListSeriesItem?,
    public val onListSpecialItem: OnListSpecialItem?,
  )

  public data class Item1(
    public val __typename: String,
    public val onListMovieItem: OnListMovieItem1?,
    public val onListVideoItem: OnListVideoItem1?,
    public val onListEpisodeItem: OnListEpisodeItem1?,
    public val onListSeriesItem: OnListSeriesItem1?,
    public val onListSpecialItem: OnListSpecialItem1?,
    public val onListFeatureItem: OnListFeatureItem1?,
  )

  /**
   * Like Item and Item1, Item2 and Item3 cover the same types through separately generated
   * fragment classes.
   */
  public data class Item2(
    public val __typename: String,
    public val onSeries: OnSeries?,
    public val onSpecial: OnSpecial?,
    public val onMovie: OnMovie?,
    public val onEpisode: OnEpisode?,
  )

  public data class Item3(
    public val __typename: String,
    public val onSeries: OnSeries1?,
    public val onSpecial: OnSpecial1?,
    public val onMovie: OnMovie1?,
    public val onEpisode: OnEpisode1?,
  )
}
