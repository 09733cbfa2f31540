/*
 * Describes the progress-related parts of one special looked up by the id variable. The special
 * carries its primary and preview videos with video progress fields. Its extras' lists are
 * followed into curated lists, whose documents hold items that branch by concrete type into five
 * progress fragments. Every nested list is declared above the list that uses it, ending in __root,
 * because the object initializes its properties top to bottom.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.SpecialsMoviesExtras
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetSpecialProgressesQuerySelections {
  /**
   * Selections for primaryVideo: __typename plus the shared video progress fields behind a Video
   * type condition.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsProgressSelections.__root)
    .build()
  )

  /**
   * Same content as __primaryVideo, kept as its own list because each field's selection set is
   * stored under its own name.
   */
  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsProgressSelections.__root)
    .build()
  )

  /**
   * Movie item progress wrapper; the four lists that follow repeat this pattern for the video,
   * episode, series and special item kinds.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemProgressSelections.__root)
    .build()
  )

  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemProgressSelections.__root)
    .build()
  )

  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(ListEpisodeItemProgressSelections.__root)
    .build()
  )

  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemProgressSelections.__root)
    .build()
  )

  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemProgressSelections.__root)
    .build()
  )

  /**
   * Branches each curated list item on its __typename into one of five kinds: movie, video,
   * episode, series and special. An item of any other ListItem type comes back with only
   * __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * A curated list document: its non-null id and a nullable list of nullable items.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * doc is typed with the schema's List type, spelled with its full package name because this file
   * also names kotlin.collections.List and the short name would clash.
   */
  private val __onListMapCuratedList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build()
  )

  /**
   * Only a ListMapCuratedList entry gets its doc selected; any other ListMap kind returns just
   * __typename.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapCuratedList",
      possibleTypes = listOf("ListMapCuratedList")
    )
    .selections(__onListMapCuratedList)
    .build()
  )

  /**
   * specialExtras exposes a nullable list of ListMap entries, each resolved through __lists.
   */
  private val __specialExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    )
    .selections(__lists)
    .build()
  )

  /**
   * At this level neither id nor __typename of the special is requested, only the two video fields
   * and the extras. A caller needing the id must take it from the variable it passed.
   */
  private val __special: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo)
    .build(),
    CompiledField.Builder(
      name = "specialExtras",
      type = SpecialsMoviesExtras.type
    )
    .selections(__specialExtras)
    .build()
  )

  /**
   * Entry point: special is chosen by the "id" variable and may be null.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    ))
    .selections(__special)
    .build()
  )
}
