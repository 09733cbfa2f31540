/*
 * Describes the fields fetched for a feature list item in its progress form. __root selects the
 * item's typename, its id and a nullable Feature doc, and __doc selects the doc's typename, its id
 * and featureDetail. __featureDetail dispatches on the detail's __typename to five types (series,
 * special, video, movie and episode), each of which takes its fields from a progress-specific
 * selection object. The lists are declared leaf-first so that each exists before the list that
 * nests it.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ListFeatureItemProgressSelections {
  /**
   * Applies to FeatureSeries details and draws on FeatureSeriesProgressSelections, the variant
   * this tree uses in place of the plain or NoProgress ones.
   */
  private val __onFeatureSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(FeatureSeriesProgressSelections.__root)
    .build()
  )

  /**
   * FeatureSpecial details take their fields from FeatureSpecialProgressSelections.
   */
  private val __onFeatureSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSpecial",
      possibleTypes = listOf("FeatureSpecial")
    )
    .selections(FeatureSpecialProgressSelections.__root)
    .build()
  )

  /**
   * FeatureVideo details take their fields from FeatureVideoProgressSelections.
   */
  private val __onFeatureVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(FeatureVideoProgressSelections.__root)
    .build()
  )

  /**
   * FeatureMovie details take their fields from FeatureMovieProgressSelections.
   */
  private val __onFeatureMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf("FeatureMovie")
    )
    .selections(FeatureMovieProgressSelections.__root)
    .build()
  )

  /**
   * FeatureEpisode details take their fields from FeatureEpisodeProgressSelections. This is the
   * last of the five branches.
   */
  private val __onFeatureEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureEpisode",
      possibleTypes = listOf("FeatureEpisode")
    )
    .selections(FeatureEpisodeProgressSelections.__root)
    .build()
  )

  /**
   * There is no branch here for FeaturePriority, FeatureMVPDMessaging, the two hub types or
   * FeatureCarousel. For example, a featureDetail typed FeatureCarousel matches none of the five
   * conditions and is read with only its __typename.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSeries",
      possibleTypes = listOf("FeatureSeries")
    )
    .selections(__onFeatureSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureSpecial",
      possibleTypes = listOf("FeatureSpecial")
    )
    .selections(__onFeatureSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(__onFeatureVideo)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMovie",
      possibleTypes = listOf("FeatureMovie")
    )
    .selections(__onFeatureMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureEpisode",
      possibleTypes = listOf("FeatureEpisode")
    )
    .selections(__onFeatureEpisode)
    .build()
  )

  /**
   * Selects id directly rather than merging ListFeatureItemDocBaseSelections, so title and
   * featureType are not requested in this form.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    )
    .selections(__featureDetail)
    .build()
  )

  /**
   * Puts the item's own __typename ahead of id and doc, a field that the other two feature item
   * roots do not select.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc)
    .build()
  )
}
