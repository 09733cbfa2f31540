/*
 * Builds the base field tree for a series preview as Apollo CompiledSelection lists: identity,
 * titles, descriptions, the wall flag, genres, network, and four nested objects. Each private list
 * is the sub-selection of one object field in __root. Images are filled from
 * ImagesPreviewSelections.__root through a type-conditioned fragment. SeriesPreviewSelections and
 * SeriesPreviewNoProgressSelections spread __root under a Series condition.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.SeriesDisplayMetadata
import com.brarelix.appsvcs.graphql.type.SeriesExtras
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Object properties initialize top to bottom on first access, so every private list must sit above
 * __root, which reads them while it is built; moved below, it would still be null at that moment.
 */
object SeriesPreviewBaseSelections {
  /**
   * __typename is fetched next to the Images-conditioned fragment so the runtime can confirm the
   * type before applying the fields of ImagesPreviewSelections.__root.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Only the nullable tuneInInfo string is read from the series extras object.
   */
  private val __seriesExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both display strings are nullable, and episodeCount is typed as a string, not a number.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeCount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only episodesFrontWall is requested here; the season-preview variant adds a second counter.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * id is the only non-null field at this level. genres is a nullable list of nullable strings,
   * since list() wraps the type without notNull on either level.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "seriesExtras",
      type = SeriesExtras.type
    )
    .selections(__seriesExtras)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )
}
