/*
 * Describes the detail fields of a program: text fields, slug, genres and classification, plus
 * three nested objects. sponsor is requested under the alias sponsorLogo, images carries eight
 * named size strings, and summary holds video counts. The sponsor and summary sub-selections
 * delegate to SponsorLogoBaseSelections and SummaryPreviewSelections through single-type
 * fragments, each guarded by __typename. SeriesDetailsSelections applies this __root inside an
 * IProgram condition. Private lists sit above __root so they are initialized before __root refers
 * to them.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProgramDetailsSelections {
  /**
   * The Sponsor fragment applies only when __typename is "Sponsor". Its fields come from
   * SponsorLogoBaseSelections.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsor",
      possibleTypes = listOf("Sponsor")
    )
    .selections(SponsorLogoBaseSelections.__root)
    .build()
  )

  /**
   * There are eight image size keys, all nullable strings; a size the server omits simply comes
   * back null. Adding a size needs only a new entry in this list.
   */
  private val __sizes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featured16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "noTitle16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "video16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "boxart1188x904",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "priorityFeature16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "priorityFeatureTitleLogo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary1x1",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * images holds only sizes, and both levels are nullable.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    )
    .selections(__sizes)
    .build()
  )

  /**
   * summary is guarded by a "VideoCountSummary" type condition. SeriesDetailsSelections selects
   * summary again with the same SummaryPreviewSelections, so the two requests ask for identical
   * sub-fields.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoCountSummary",
      possibleTypes = listOf("VideoCountSummary")
    )
    .selections(SummaryPreviewSelections.__root)
    .build()
  )

  /**
   * The sponsor field carries the alias sponsorLogo, so responses hold it under the key
   * sponsorLogo while the server still resolves sponsor. Changing the alias changes the response
   * key, and changing the name changes the field queried. Only id is non-null.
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
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "analyticsTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "programType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    )
    .selections(__summary)
    .build()
  )
}
