/*
 * Describes the selection tree for a query that loads a screen by the slug variable and reads its
 * My List section. The path runs screens, then screenItems, then the DynamicSectionMyList
 * fragment, then its items, and finally each queued item's content. Each content item is matched
 * by __typename to one of five list item types, whose fields come from the matching NoProgress
 * fragment. The private lists are declared leaf first because the object initializes them in order
 * and each parent reads its child list.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.Queue
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetMyListQuerySelections {
  /**
   * Reached through the ListMovieItem branch of __item. It repeats __typename and spreads
   * ListMovieItemNoProgressSelections. The four siblings below do the same for their own item type
   * and NoProgress fragment.
   */
  private val __onListMovieItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListMovieItem",
        possibleTypes = listOf("ListMovieItem")
      ).selections(
        selections = ListMovieItemNoProgressSelections.__root
      ).build()
  )

  private val __onListVideoItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListVideoItem",
        possibleTypes = listOf("ListVideoItem")
      ).selections(
        selections = ListVideoItemNoProgressSelections.__root
      ).build()
  )

  private val __onListEpisodeItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListEpisodeItem",
        possibleTypes = listOf("ListEpisodeItem")
      ).selections(
        selections = ListEpisodeItemNoProgressSelections.__root
      ).build()
  )

  private val __onListSeriesItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSeriesItem",
        possibleTypes = listOf("ListSeriesItem")
      ).selections(
        selections = ListSeriesItemNoProgressSelections.__root
      ).build()
  )

  private val __onListSpecialItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSpecialItem",
        possibleTypes = listOf("ListSpecialItem")
      ).selections(
        selections = ListSpecialItemNoProgressSelections.__root
      ).build()
  )

  /**
   * The item behind a queue entry is polymorphic. __typename, requested as non-null, picks which
   * of the five type-conditioned fragments applies, and a type outside these five yields only
   * __typename. A new item type needs both an __on list above and an entry here.
   */
  private val __item: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListMovieItem",
        possibleTypes = listOf("ListMovieItem")
      ).selections(
        selections = __onListMovieItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListVideoItem",
        possibleTypes = listOf("ListVideoItem")
      ).selections(
        selections = __onListVideoItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListEpisodeItem",
        possibleTypes = listOf("ListEpisodeItem")
      ).selections(
        selections = __onListEpisodeItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSeriesItem",
        possibleTypes = listOf("ListSeriesItem")
      ).selections(
        selections = __onListSeriesItem
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ListSpecialItem",
        possibleTypes = listOf("ListSpecialItem")
      ).selections(
        selections = __onListSpecialItem
      ).build()
  )

  /**
   * Each queue entry carries contentType and contentId as nullable strings beside the resolved
   * item. The entry keeps both values even when item comes back null.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "contentType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "contentId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "item",
        type = ListItem.type
      ).selections(
        selections = __item
      ).build()
  )

  /**
   * limit is the literal 20 written into the query rather than a variable, so the query cannot
   * request a different page size. Changing the cap means editing this value.
   */
  private val __onDynamicSectionMyList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "items",
        type = Queue.type.list()
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "limit",
            value = 20
          ).build()
        )
      ).selections(
        selections = __items
      ).build()
  )

  /**
   * Screen items are polymorphic. Only DynamicSectionMyList sections get the items selection;
   * every other section type returns just __typename.
   */
  private val __screenItems: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicSectionMyList",
        possibleTypes = listOf("DynamicSectionMyList")
      ).selections(
        selections = __onDynamicSectionMyList
      ).build()
  )

  private val __screens: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "screenItems",
        type = ScreenItem.type.list()
      ).selections(
        selections = __screenItems
      ).build()
  )

  /**
   * screens is sent an explicit null id and takes slug from the operation's slug variable, so slug
   * is the only argument that carries a value.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "screens",
        type = Screens.type
      ).arguments(
        arguments = listOf(
          CompiledArgument.Builder(
            name = "id",
            value = null
          ).build(),
          CompiledArgument.Builder(
            name = "slug",
            value = CompiledVariable("slug")
          ).build()
        )
      ).selections(
        selections = __screens
      ).build()
  )
}
