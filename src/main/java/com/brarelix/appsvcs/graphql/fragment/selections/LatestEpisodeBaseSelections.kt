/*
 * Selects an episode's id and its sponsor. The sponsor is renamed sponsorLogo in the response, and
 * its logo and description fields are renamed img and text.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LatestEpisodeBaseSelections {
  /**
   * Both sponsor fields are notNull, so a sponsor present in the response must carry logo and
   * description, even though sponsor itself is nullable.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .alias("img")
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .alias("text")
    .build()
  )

  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )
}
