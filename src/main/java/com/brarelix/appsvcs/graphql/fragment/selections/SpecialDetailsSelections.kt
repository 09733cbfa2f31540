/*
 * Builds the same field tree as SpecialDetailsNoProgressSelections, again as Apollo compiled
 * selections for a special's details, but splices in VideoDetailsSelections for both videos and
 * the non-NoProgress sets for movie, video, episode, series and special list items. Program
 * details, topic items, streaming ribbons and all scalar fields match the other file. The two
 * trees are separate lists, so a shape change made in one is not reflected in the other. __root is
 * the only public list, and the private lists below it nest bottom-up, with every fragment-holding
 * level selecting __typename so Apollo can match the runtime type against possibleTypes.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.SpecialDisplayMetadata
import com.brarelix.appsvcs.graphql.type.SpecialsMoviesExtras
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The initializers run in declaration order, so any list named inside selections() has to appear
 * above the list that uses it; otherwise it would still be unset when read.
 */
public object SpecialDetailsSelections {
  /**
   * Every property is typed kotlin.collections.List because the imported schema List type shadows
   * the plain name. This list carries callToAction for the first displayMetadata entry of __root.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).build()
  )

  /**
   * primaryVideo here gets the VideoDetailsSelections fields, which are used only for an object
   * typed Video.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoDetailsSelections.__root).build()
  )

  /**
   * previewVideo repeats the primaryVideo selection in its own list, so the two can be changed
   * independently.
   */
  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoDetailsSelections.__root).build()
  )

  /**
   * img and text are both nullable, so either may be absent in the response.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "img",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This branch is entered only through the ListMovieItem condition in __items and adds the
   * ListMovieItemSelections fields.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(ListMovieItemSelections.__root).build()
  )

  /**
   * This is used only for items whose __typename is ListVideoItem.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(ListVideoItemSelections.__root).build()
  )

  /**
   * This is used only for items whose __typename is ListEpisodeItem.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(ListEpisodeItemSelections.__root).build()
  )

  /**
   * This is used only for items whose __typename is ListSeriesItem.
   */
  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(ListSeriesItemSelections.__root).build()
  )

  /**
   * Topic items use the same ListTopicItemSelections set as the NoProgress variant.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(ListTopicItemSelections.__root).build()
  )

  /**
   * This is used only for items whose __typename is ListSpecialItem.
   */
  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(ListSpecialItemSelections.__root).build()
  )

  /**
   * Every items element is matched by __typename against six conditions. For example, a
   * ListTopicItem element takes only the fifth branch, and a type outside the six gets nothing
   * beyond __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    ).selections(__onListMovieItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    ).selections(__onListVideoItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    ).selections(__onListEpisodeItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    ).selections(__onListSeriesItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf("ListTopicItem")
    ).selections(__onListTopicItem).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf("ListSpecialItem")
    ).selections(__onListSpecialItem).build()
  )

  /**
   * The curated-list document requires a non-null id, while every other field, including the list
   * of nullable items, may be null.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "directPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "continuouslyPlay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    ).selections(__sponsorLogo).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(__items).build()
  )

  /**
   * This adds doc only for ListMapCuratedList entries and relies on __lists for __typename.
   */
  private val __onListMapCuratedList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc).build()
  )

  /**
   * Ribbon entries read their fields from ListMapStreamingRibbonSelections.
   */
  private val __onListMapStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    ).selections(ListMapStreamingRibbonSelections.__root).build()
  )

  /**
   * Each element of lists resolves to the curated-list branch, the ribbon branch, or just
   * __typename for any other ListMap type.
   */
  private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapCuratedList",
      possibleTypes = listOf("ListMapCuratedList")
    ).selections(__onListMapCuratedList).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapStreamingRibbon",
      possibleTypes = listOf("ListMapStreamingRibbon")
    ).selections(__onListMapStreamingRibbon).build()
  )

  /**
   * Both fields of the extras object are nullable: the lists collection and the tuneInInfo string.
   */
  private val __specialExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    ).selections(__lists).build(),
    CompiledField.Builder(
      name = "tuneInInfo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This supplies videoCount for the second displayMetadata entry in __root.
   */
  private val __displayMetadata1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videoCount",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A Movie, Episode, Series or Special gets the ProgramDetailsSelections fields through the
   * IProgram fragment. The two displayMetadata entries select callToAction and videoCount
   * respectively. GraphQL merges same-named fields, so both values arrive in a single
   * displayMetadata object.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Movie", "Episode", "Series", "Special")
    ).selections(ProgramDetailsSelections.__root).build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SpecialDisplayMetadata.type
    ).selections(__displayMetadata).build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    ).selections(__primaryVideo).build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    ).selections(__previewVideo).build(),
    CompiledField.Builder(
      name = "specialExtras",
      type = SpecialsMoviesExtras.type
    ).selections(__specialExtras).build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SpecialDisplayMetadata.type
    ).selections(__displayMetadata1).build()
  )
}
