/*
 * Holds series fields: optional extras with tune-in text, an optional summary wrapping
 * SummaryPreview, display metadata with an episode count string, and the required shared
 * ProgramDetails.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeriesDetails(
  val __typename: String,
  val seriesExtras: SeriesExtras?,
  val summary: Summary?,
  val displayMetadata: DisplayMetadata?,
  val programDetails: ProgramDetails,
) : Fragment.Data {
  data class Summary(
    val __typename: String,
    val summaryPreview: SummaryPreview,
  )

  data class SeriesExtras(
    val tuneInInfo: String?,
  )

  data class DisplayMetadata(
    val episodeCount: String?,
  )
}
