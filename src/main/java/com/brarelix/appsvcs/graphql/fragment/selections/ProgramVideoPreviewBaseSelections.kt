/*
 * Lists fourteen scalar Video fields used for program-style video previews. Compared with
 * MovieVideoBaseSelections, it adds title, rating and the season and episode numbers, and it has
 * no images or expirationDate. There is no __typename, so MoviePreviewNoProgressSelections and
 * ProgramVideoPreviewSelections apply it inside a "Video" fragment.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProgramVideoPreviewBaseSelections {
  /**
   * Only id is non-null. tvSeasonNumber and tvSeasonEpisodeNumber are nullable Ints and are simply
   * null for videos without seasons. genres is a nullable list of nullable strings.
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
      name = "videoType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "endCreditsStartTime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "isClosedCaption",
      type = GraphQLBoolean.type
    )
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
