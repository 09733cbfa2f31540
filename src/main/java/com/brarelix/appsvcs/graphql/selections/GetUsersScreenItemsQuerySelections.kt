/*
 * Describes the sections of one screen, found by the slug variable. screens gives an id and screen
 * items, and each item branches on __typename into five section kinds: my list, continue watching,
 * and personalized, trending and popular recommendations. Every section's items branch again into
 * per-kind list item fragments, and which kinds appear differs by section. Numbered suffixes keep
 * same-named nested lists apart. Every list is declared above its user and __root is last, because
 * the object initializes properties in order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.Queue
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetUsersScreenItemsQuerySelections {
  /**
   * My list branch for movie items: __typename plus the shared movie item fields. The wrappers
   * through __onListSpecialItem repeat this pattern for the other kinds under __item.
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
    .selections(ListMovieItemSelections.__root)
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
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  /**
   * Episode items are requested only in the my list section; none of the recommendation sections
   * include an episode branch.
   */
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
    .selections(ListEpisodeItemSelections.__root)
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
    .selections(ListSeriesItemSelections.__root)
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
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Branches a my list entry's item on its concrete type into movie, video, episode, series or
   * special. A ListTopicItem, which does occur as a ListItem in the trending section, gets only
   * __typename here.
   */
  private val __item: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Each queue entry reads contentType and contentId as nullable strings beside the nullable item,
   * so each of the three can be absent independently.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "item",
      type = ListItem.type
    )
    .selections(__item)
    .build()
  )

  /**
   * The limit of 20 is a literal in the selection, not a variable, so callers cannot change the
   * page size. Changing it means editing this value.
   */
  private val __onDynamicSectionMyList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Queue.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 20).build()
    ))
    .selections(__items)
    .build()
  )

  /**
   * Wraps the shared video details fields behind a Video condition. __items1 applies the same
   * condition again, so a Video entry passes both checks before these fields are read.
   */
  private val __onVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsSelections.__root)
    .build()
  )

  /**
   * Continue watching entries are already typed Video, so this branch exists only to read
   * __typename and reach the details through __onVideo.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(__onVideo)
    .build()
  )

  /**
   * Continue watching returns a nullable list of Video, capped by the same literal limit of 20 as
   * my list.
   */
  private val __onDynamicSectionContinueWatching: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Video.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "limit", value = 20).build()
    ))
    .selections(__items1)
    .build()
  )

  /**
   * The 1-suffixed wrappers serve personalized recommendations; their content equals the
   * unnumbered versions for the same kinds.
   */
  private val __onListMovieItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  private val __onListSeriesItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

  private val __onListSpecialItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Personalized items branch into four kinds: movie, video, series and special. Episode and topic
   * items get only __typename here.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem1)
    .build()
  )

  /**
   * Personalized recommendations read orderedList and items but, unlike trending and popular, no
   * customTitle.
   */
  private val __onDynamicSectionPersonalizedRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items2)
    .build()
  )

  /**
   * The 2-suffixed wrappers serve trending recommendations; content matches the other copies for
   * the same kind.
   */
  private val __onListMovieItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  private val __onListVideoItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  private val __onListSeriesItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

  /**
   * The topic item branch appears only in the trending section's items.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  private val __onListSpecialItem2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Trending items branch into five kinds, adding topics to the four used by the other
   * recommendation sections. Episode items still get only __typename.
   */
  private val __items3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem2)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem2)
    .build()
  )

  /**
   * Among the five section branches, only this one also lists __typename inside its own fields,
   * next to customTitle, orderedList and items.
   */
  private val __onDynamicSectionTrendingRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items3)
    .build()
  )

  /**
   * The 3-suffixed wrappers serve popular recommendations, with the same content as the other
   * copies.
   */
  private val __onListMovieItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  private val __onListVideoItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  private val __onListSeriesItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

  private val __onListSpecialItem3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Popular items use the same four kinds as personalized ones: movie, video, series and special.
   */
  private val __items4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem3)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem3)
    .build()
  )

  /**
   * Popular recommendations read customTitle, orderedList and items, without the extra __typename
   * that trending lists.
   */
  private val __onDynamicSectionPopularRecommendations: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderedList",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items4)
    .build()
  )

  /**
   * Dispatches each screen item on its __typename into one of the five section kinds. A ScreenItem
   * of any other type returns only __typename, with no items.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionMyList",
      possibleTypes = listOf("DynamicSectionMyList")
    )
    .selections(__onDynamicSectionMyList)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionContinueWatching",
      possibleTypes = listOf("DynamicSectionContinueWatching")
    )
    .selections(__onDynamicSectionContinueWatching)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionPersonalizedRecommendations",
      possibleTypes = listOf("DynamicSectionPersonalizedRecommendations")
    )
    .selections(__onDynamicSectionPersonalizedRecommendations)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionTrendingRecommendations",
      possibleTypes = listOf("DynamicSectionTrendingRecommendations")
    )
    .selections(__onDynamicSectionTrendingRecommendations)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicSectionPopularRecommendations",
      possibleTypes = listOf("DynamicSectionPopularRecommendations")
    )
    .selections(__onDynamicSectionPopularRecommendations)
    .build()
  )

  /**
   * A screen gives its non-null id and a nullable list of nullable screen items.
   */
  private val __screens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "screenItems",
      type = ScreenItem.type.list()
    )
    .selections(__screenItems)
    .build()
  )

  /**
   * The id argument is always sent as an explicit null literal and slug comes from the "slug"
   * variable, so this query selects the screen by slug only.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = null).build(),
      CompiledArgument.Builder(name = "slug", value = CompiledVariable("slug")).build()
    ))
    .selections(__screens)
    .build()
  )
}
