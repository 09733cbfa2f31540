/*
 * Describes, as a tree of Apollo CompiledSelection lists, the response shape of a query that
 * fetches one series by the `id` variable: its latest episode's videos, the items of its
 * series-level lists and the preview lists of each season. The public `__root` is the only entry
 * point, and every private list is reached from it through a field's or fragment's `selections`.
 * Progress fields are not listed here. They are spliced in from shared fragment selection objects,
 * behind `__typename`-matched fragments that apply only when an object's typename is in their
 * `possibleTypes`. Lists repeated at different paths get numeric suffixes, and a suffix says
 * nothing about declaration order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsProgressSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.Season
import com.brarelix.appsvcs.graphql.type.SeasonExtras
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.SeriesExtras
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Properties initialize top to bottom, so each list sits above every list that references it. That
 * is why `__doc2` is declared before `__doc1`: `__doc1` reaches it through `__items1` and
 * `__onListVideoItem1`.
 */
object GetSeriesProgressesQuerySelections {
  /**
   * Shape of the latest episode's primary video. It is gated on typename Video and filled from the
   * VideoDetailsProgress fields.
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
   * Holds the same selections as `__primaryVideo` but is kept as its own list for the
   * `previewVideo` field.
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
   * Latest episode: the non-null `id` and two nullable Video fields, each with its own selection
   * list above.
   */
  private val __latestEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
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

  /**
   * Each `__onList...Item` list pairs `__typename` with the named progress fragment of the same
   * type condition. As a result, the inline branch in `__items` and this inner fragment match the
   * same objects.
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

  /**
   * Used only for curated-list items. The series preview path uses `__onListVideoItem1`, which has
   * a different shape.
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
   * Curated-list items across five types. An item typed ListSeriesItem matches only the fourth
   * fragment and reads the ListSeriesItemProgress fields; an item of any other typename
   * contributes only `__typename`.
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
   * Curated list document, selecting its `id` and a nullable list of nullable ListItem entries.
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
   * Body of the curated-list branch. The schema List type is written fully qualified to avoid the
   * clash with kotlin.collections.List.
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
   * Shape of a series-preview item's `doc` video: the typename first, then the
   * VideoDetailsProgress fields for Video objects.
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Series preview item: its `id` and its `doc` Video are selected directly here. Season previews
   * further down go through ListVideoItemProgress instead.
   */
  private val __onListVideoItem1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Video.type
    )
    .selections(__doc2)
    .build()
  )

  /**
   * Series preview items match only ListVideoItem; any other item typename leaves just
   * `__typename`.
   */
  private val __items1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem1)
    .build()
  )

  /**
   * Series preview document. It is numbered `1` only because the name `__doc` already belongs to
   * the curated list.
   */
  private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Body of the ListMapSeriesPreview branch, wrapping `__doc1` under a nullable `doc` of the
   * schema List type.
   */
  private val __onListMapSeriesPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc1)
    .build()
  )

  /**
   * Series extras entries are either curated lists or series previews, told apart by `__typename`.
   * A ListMapSeasonPreview entry here would get no fields beyond its typename, since only the
   * season-level lists below match that type.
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
      typeCondition = "ListMapSeriesPreview",
      possibleTypes = listOf("ListMapSeriesPreview")
    )
    .selections(__onListMapSeriesPreview)
    .build()
  )

  /**
   * Series extras carry a nullable list of nullable ListMap entries shaped by `__lists`.
   */
  private val __seriesExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    )
    .selections(__lists)
    .build()
  )

  /**
   * Season preview items here use the ListVideoItemProgress fragment rather than an explicit
   * `id`/`doc` selection.
   */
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
    .selections(ListVideoItemProgressSelections.__root)
    .build()
  )

  /**
   * Items of a season preview list, matched only as ListVideoItem.
   */
  private val __items2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem2)
    .build()
  )

  /**
   * Season preview document: its non-null `id` plus the items.
   */
  private val __doc3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
   * Body of the ListMapSeasonPreview branch, under a nullable `doc` of the schema List type.
   */
  private val __onListMapSeasonPreview: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc3)
    .build()
  )

  /**
   * Season extras lists accept only the ListMapSeasonPreview branch, so any other entry attached
   * to a season yields only its `__typename` in this query.
   */
  private val __lists1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMapSeasonPreview",
      possibleTypes = listOf("ListMapSeasonPreview")
    )
    .selections(__onListMapSeasonPreview)
    .build()
  )

  /**
   * Season extras, which are nullable and use the single-branch lists above.
   */
  private val __seasonExtras: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lists",
      type = ListMap.type.list()
    )
    .selections(__lists1)
    .build()
  )

  /**
   * For each season, only `id` and the extras are selected; no episodes are requested at this
   * level.
   */
  private val __seasons: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seasonExtras",
      type = SeasonExtras.type
    )
    .selections(__seasonExtras)
    .build()
  )

  /**
   * Series fields: the required `id`, the nullable latest episode, the series extras and a
   * nullable list of seasons. Each of these points to its own selection list above.
   */
  private val __series: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "latestEpisode",
      type = Episode.type
    )
    .selections(__latestEpisode)
    .build(),
    CompiledField.Builder(
      name = "seriesExtras",
      type = SeriesExtras.type
    )
    .selections(__seriesExtras)
    .build(),
    CompiledField.Builder(
      name = "seasons",
      type = Season.type.list()
    )
    .selections(__seasons)
    .build()
  )

  /**
   * Entry point: a nullable `series` field whose `id` argument is bound to the operation variable
   * `id`. Its value is resolved from the variables when the operation runs.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    ))
    .selections(__series)
    .build()
  )
}
