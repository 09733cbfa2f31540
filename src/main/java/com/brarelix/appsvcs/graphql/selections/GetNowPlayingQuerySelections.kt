/*
 * Describes, as a tree of Apollo compiled selections, what the now-playing query reads: two
 * program fields, nowPlaying and upNext, each selecting __typename and, when the returned object's
 * type is Listings, the fields of NowPlayingListingSelections. __root is the entry point, and the
 * two private lists are its children. The lists are plain data that Apollo walks when it parses
 * responses or reads and writes its cache.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.NowPlayingListingSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ILiveChannels_ScheduleProgram
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object GetNowPlayingQuerySelections {
  /**
   * Kotlin initializes object properties from top to bottom, so this list and __upNext must stay
   * above __root, which reads them. If either were moved below __root, __root would capture a
   * value that is not yet set.
   */
  private val __nowPlaying: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Listings",
      possibleTypes = listOf("Listings")
    )
    .selections(NowPlayingListingSelections.__root)
    .build()
  )

  private val __upNext: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Listings",
      possibleTypes = listOf("Listings")
    )
    .selections(NowPlayingListingSelections.__root)
    .build()
  )

  /**
   * Neither field is wrapped in notNull(), so either may come back null, and its nested selection
   * then has nothing to apply to.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nowPlaying",
      type = ILiveChannels_ScheduleProgram.type
    )
    .selections(__nowPlaying)
    .build(),
    CompiledField.Builder(
      name = "upNext",
      type = ILiveChannels_ScheduleProgram.type
    )
    .selections(__upNext)
    .build()
  )
}
