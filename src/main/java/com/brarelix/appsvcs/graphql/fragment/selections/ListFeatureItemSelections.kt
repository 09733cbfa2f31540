/*
 * Describes the fields fetched for a feature list item in its plain form. Its layout matches
 * ListFeatureItemNoProgressSelections field for field, but the series, special, video, movie and
 * episode branches point at the plain selection objects instead of the NoProgress ones. __root
 * reaches featureDetail through doc, and __featureDetail picks one of ten __on lists by the
 * detail's __typename. Each list is declared before the list that reads it, since object
 * properties initialize in order.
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

object ListFeatureItemSelections {
  /**
   * Chosen when featureDetail's typename is FeaturePriority. FeaturePrioritySelections is shared
   * with the no-progress tree, so a change there reaches both.
   */
  private val __onFeaturePriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(FeaturePrioritySelections.__root)
    .build()
  )

  /**
   * FeatureSeries details use FeatureSeriesSelections rather than a progress or no-progress
   * variant.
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
    .selections(FeatureSeriesSelections.__root)
    .build()
  )

  /**
   * FeatureSpecial details use FeatureSpecialSelections.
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
    .selections(FeatureSpecialSelections.__root)
    .build()
  )

  /**
   * FeatureVideo details use FeatureVideoSelections.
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
    .selections(FeatureVideoSelections.__root)
    .build()
  )

  /**
   * FeatureMovie details use FeatureMovieSelections.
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
    .selections(FeatureMovieSelections.__root)
    .build()
  )

  /**
   * FeatureEpisode details use FeatureEpisodeSelections.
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
    .selections(FeatureEpisodeSelections.__root)
    .build()
  )

  /**
   * This list is shared with the no-progress tree, as are the two hub lists and the carousel list
   * below it.
   */
  private val __onFeatureMVPDMessaging: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMVPDMessaging",
      possibleTypes = listOf("FeatureMVPDMessaging")
    )
    .selections(FeatureMVPDMessagingSelections.__root)
    .build()
  )

  /**
   * Matches the exact typename FeatureHubPriority only, because possibleTypes holds no other
   * types.
   */
  private val __onFeatureHubPriority: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriority",
      possibleTypes = listOf("FeatureHubPriority")
    )
    .selections(FeatureHubPrioritySelections.__root)
    .build()
  )

  /**
   * FeatureHubPriorityTile details use FeatureHubPriorityTileSelections.
   */
  private val __onFeatureHubPriorityTile: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriorityTile",
      possibleTypes = listOf("FeatureHubPriorityTile")
    )
    .selections(FeatureHubPriorityTileSelections.__root)
    .build()
  )

  /**
   * FeatureCarousel details use FeatureCarouselSelections.
   */
  private val __onFeatureCarousel: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureCarousel",
      possibleTypes = listOf("FeatureCarousel")
    )
    .selections(FeatureCarouselSelections.__root)
    .build()
  )

  /**
   * Each fragment lists exactly one possible type, equal to its condition, so at most one branch
   * applies to any object. For example, a featureDetail typed FeatureSpecial passes the third
   * condition, enters __onFeatureSpecial, passes the same check there and gains the
   * FeatureSpecialSelections fields. A typename outside the ten yields only __typename.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturePriority",
      possibleTypes = listOf("FeaturePriority")
    )
    .selections(__onFeaturePriority)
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
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureMVPDMessaging",
      possibleTypes = listOf("FeatureMVPDMessaging")
    )
    .selections(__onFeatureMVPDMessaging)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriority",
      possibleTypes = listOf("FeatureHubPriority")
    )
    .selections(__onFeatureHubPriority)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureHubPriorityTile",
      possibleTypes = listOf("FeatureHubPriorityTile")
    )
    .selections(__onFeatureHubPriorityTile)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureCarousel",
      possibleTypes = listOf("FeatureCarousel")
    )
    .selections(__onFeatureCarousel)
    .build()
  )

  /**
   * The Feature fragment merges id, title and featureType from ListFeatureItemDocBaseSelections
   * into the doc. A doc with any other typename keeps only __typename and featureDetail.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    )
    .selections(__featureDetail)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Feature",
      possibleTypes = listOf("Feature")
    )
    .selections(ListFeatureItemDocBaseSelections.__root)
    .build()
  )

  /**
   * Public entry point read by the trees that embed this one: the item's non-null id and a
   * nullable doc.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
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
