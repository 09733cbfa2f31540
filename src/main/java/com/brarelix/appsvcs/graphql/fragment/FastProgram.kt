package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

// @generated

public data class FastProgram(
  public val __typename: String,
  public val id: String,
  public val inPremiere: Boolean?,
  public val onEpisode: OnEpisode?,
  public val onMovie: OnMovie?,
  public val onSpecial: OnSpecial?,
) : Fragment.Data {
  public data class OnEpisode(
    public val series: Series?,
    public val primaryVideo: PrimaryVideo?,
  )

  public data class Series(
    public val id: String,
    public val title: String?,
  )

  public data class PrimaryVideo(
    public val id: String,
    public val originalAirDate: Double?,
  )

  public data class OnMovie(
    public val primaryVideo: PrimaryVideo1?,
  )

  public data class PrimaryVideo1(
    public val id: String,
    public val originalAirDate: Double?,
  )

  public data class OnSpecial(
    public val primaryVideo: PrimaryVideo2?,
  )

  public data class PrimaryVideo2(
    public val id: String,
    public val originalAirDate: Double?,
  )
}
