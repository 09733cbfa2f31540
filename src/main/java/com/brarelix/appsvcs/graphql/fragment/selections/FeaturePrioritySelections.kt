/*
 * Describes a priority feature: its id, text fields, mode, email flag, image urls, logo and
 * call-to-action strings, plus a call-to-action video. The video links to a movie, special or
 * series, each identified by id and canonical. The three link lists and the video list are
 * declared above __root so they are already initialized when __root is built from them.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.PriorityMode
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FeaturePrioritySelections {
  /**
   * id is non-null and canonical may be null. __special and __series request exactly the same pair
   * for their types.
   */
  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    ).build()
  )

  private val __special: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    ).build()
  )

  private val __series: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The video requests its canonical, a non-null id, a nullable list of nullable genre strings and
   * its network. It also asks for movie, special and series, and any of these may be null because
   * none is wrapped in notNull.
   */
  private val __call_to_action_video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    ).selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    ).selections(__special)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).selections(__series)
    .build()
  )

  /**
   * Only id is non-null at this level. imageMobileUrl is returned under the key mainImageMobile,
   * so code reading the response must use that alias, while imageUrl keeps its own name. mode is
   * typed as the schema's PriorityMode, and emailMe is a nullable boolean.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtext",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mode",
      type = PriorityMode.type
    ).build(),
    CompiledField.Builder(
      name = "emailMe",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageMobileUrl",
      type = GraphQLString.type
    ).alias("mainImageMobile")
    .build(),
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "call_to_action_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "call_to_action_text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "call_to_action_video",
      type = Video.type
    ).selections(__call_to_action_video)
    .build(),
  )
}
