/*
 * Describes, as Apollo CompiledSelection data, the fields selected for ChannelMetadata: a required
 * id and slug, optional strings and type, and a logo object from which only its required url is
 * selected.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Logo
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ChannelMetadataSelections {
  /**
   * Declared before __root because object properties are initialized in textual order, and __root
   * reads __logo while it is built.
   */
  private val __logo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * notNull() marks id, slug and logo's url as non-null, and every other field keeps a nullable
   * type. Only logo carries a nested selection list.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "epgUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "logo",
      type = LiveChannels_Channel_Logo.type
    )
    .selections(__logo)
    .build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "streamUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = LiveChannels_Channel_Type.type
    )
    .build()
  )
}
