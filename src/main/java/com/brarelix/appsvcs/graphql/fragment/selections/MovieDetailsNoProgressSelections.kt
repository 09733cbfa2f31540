/*
 * Builds the selection tree for movie detail data in the no-progress form. The root spreads
 * MovieDetailsBaseSelections on Movie and then adds movieExtras, clips, primaryVideo and
 * previewVideo. movieExtras descends through lists, where each ListMap entry is either a curated
 * list with a doc of items or a streaming ribbon. Each item then branches by its concrete
 * ListXItem type to an item fragment, mostly the NoProgress ones, while topic items use
 * ListTopicItemSelections. Every private list feeds one declared after it, so declaration order is
 * construction order, and __root, built last, is the only public entry point.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.SpecialsMoviesExtras
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Reading __root first initializes this object, and with it every fragment object it references,
 * such as MovieDetailsBaseSelections. A cycle of such references between objects would hand over a
 * list that is still null.
 */
object MovieDetailsNoProgressSelections {
  /**
   * Selects img and text, both nullable strings, for a curated list's sponsorLogo.
   * MoviePreviewBaseSelections yields the same two keys by aliasing logo and description.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "img",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each __onList…Item list repeats __typename and spreads one item fragment's __root under a
   * condition naming a single concrete type. __items then nests each of these inside a fragment
   * with the same condition, so the named fields apply only when the item's __typename matches.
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
    .selections(ListMovieItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Video items take ListVideoItemNoProgressSelections: id, type, and a Video-typed doc with
   * VideoPreviewBaseSelections.
   */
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
    .selections(ListVideoItemNoProgressSelections.__root)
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
    .selections(ListEpisodeItemNoProgressSelections.__root)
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
    .selections(ListSeriesItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Topic items use ListTopicItemSelections, the same fragment MovieDetailsSelections uses for
   * them.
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

  /**
   * Special items take ListSpecialItemNoProgressSelections, whose doc spreads
   * SpecialPreviewNoProgressSelections when its __typename is Special.
   */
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
    .selections(ListSpecialItemNoProgressSelections.__root)
    .build()
  )

  /**
   * Polymorphic selection for each entry of items. __typename is always requested so the matching
   * branch can be chosen. For example, an entry with __typename ListVideoItem matches only the
   * second fragment and gets __onListVideoItem's fields, while an entry matching none of the six
   * conditions yields just __typename.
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
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    )
    .selections(__onListTopicItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * Fields of a curated list's doc. id is the only non-null scalar; displayTitle, slug and the two
   * play flags may come back null. items is ListItem.type.list(), a nullable list of nullable
   * entries, each resolved through __items.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    )
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * A curated list entry contributes only its doc. The doc is typed with the fully qualified
   * schema List so it is not read as kotlin.collections.List.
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
   * A streaming ribbon entry spreads ListMapStreamingRibbonSelections' root fields, guarded by its
   * own __typename.
   */
  private val __onListMapStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    )
    .selections(ListMapStreamingRibbonSelections.__root)
    .build()
  )

  /**
   * Each entry of movieExtras.lists is a ListMap, and its __typename decides which branch applies.
   * ListMapCuratedList pulls in doc and the whole items tree, while ListMapStreamingRibbon pulls
   * in the ribbon fragment.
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
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    )
    .selections(__onListMapStreamingRibbon)
    .build()
  )

  /**
   * movieExtras, typed SpecialsMoviesExtras, carries a nullable list of ListMap entries and a
   * nullable tuneInInfo string.
   */
  private val __movieExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    )
    .selections(__lists)
    .build(),
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * clips, primaryVideo and previewVideo each get their own list with the same content: __typename
   * plus VideoDetailsBaseSelections on Video. MovieDetailsSelections uses VideoDetailsSelections
   * in these three places instead.
   */
  private val __clips: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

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
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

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
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

  /**
   * Entry point of the tree. The Movie fragment spreads MovieDetailsBaseSelections, which in turn
   * spreads ProgramDetailsSelections on IProgram, and the four fields after it are selected on the
   * object directly. clips is a nullable list of nullable Video, while primaryVideo and
   * previewVideo are single nullable Video objects.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MovieDetailsBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "movieExtras",
      type = SpecialsMoviesExtras.type
    )
    .selections(__movieExtras)
    .build(),
    CompiledField.Builder(
      name = "clips",
      type = Video.type.list()
    )
    .selections(__clips)
    .build(),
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
    .build()
  )
}
