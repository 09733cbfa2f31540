package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.apollographql.apollo3.api.Query

// Nested holder types for the home screen list items, each wrapping one list item progress
// fragment or a document.
public class GetHomeScreenProgressesQuery() : Query<GetHomeScreenProgressesQuery.Data> {
  /**
   * __typename holds the concrete GraphQL type name. As a data class, two holders are equal only
   * when both the type name and the fragment match.
   */
  public data class OnListFeatureItem(
    public val __typename: String,
    public val listFeatureItemProgress: ListFeatureItemProgress,
  )

  public data class OnListMovieItem(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )

  public data class OnListSpecialItem(
    public val __typename: String,
    public val listSpecialItemProgress: ListSpecialItemProgress,
  )

  public data class OnListEpisodeItem1(
    public val __typename: String,
    public val listEpisodeItemProgress: ListEpisodeItemProgress,
  )

  /**
   * Unlike its siblings, this holder carries no progress fragment, only a nullable doc, so callers
   * must handle a missing document.
   */
  public data class OnListFeatureItem1(
    public val __typename: String,
    public val doc: Doc?,
  )

  public data class OnListMovieItem1(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem1(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )

  /**
   * The fields match OnListMovieItem and OnListMovieItem1, but these are separate types, so values
   * are never equal or assignable across them.
   */
  public data class OnListMovieItem2(
    public val __typename: String,
    public val listMovieItemProgress: ListMovieItemProgress,
  )

  public data class OnListSeriesItem2(
    public val __typename: String,
    public val listSeriesItemProgress: ListSeriesItemProgress,
  )
}
