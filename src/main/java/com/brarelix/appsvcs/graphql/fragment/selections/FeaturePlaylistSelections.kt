/*
 * Describes a playlist feature: an image url, label and call-to-action strings, and a doc of the
 * schema type List carrying titles and an items list. The __typename of each item decides which of
 * six item fragments applies, and each fragment delegates to that kind's own
 * ListXItemSelections.__root. Leaf lists are declared first, then __items, then __doc, then
 * __root, because each property can only refer to those initialized before it.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.FeatureImageURL
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// The schema type List shadows kotlin.collections.List, hence the qualified collection types.
public object FeaturePlaylistSelections {
  /**
   * Like the other feature images, the image here is cut down to its url.
   */
  private val __image: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each __onList…Item list wraps one item kind's fields in a fragment on that same type, with
   * __typename beside it. __items then selects this list under the same condition, so the type is
   * tested at two nested levels. For example, a ListVideoItem matches the outer ListVideoItem
   * fragment and then the inner one, which applies ListVideoItemSelections.__root.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    )
    .selections(ListMovieItemSelections.__root)
    .build()
  )

  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    )
    .selections(ListVideoItemSelections.__root)
    .build()
  )

  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    )
    .selections(ListEpisodeItemSelections.__root)
    .build()
  )

  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    )
    .selections(ListSeriesItemSelections.__root)
    .build()
  )

  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    )
    .selections(ListTopicItemSelections.__root)
    .build()
  )

  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    )
    .selections(ListSpecialItemSelections.__root)
    .build()
  )

  /**
   * Six fragments, each with a single possible type. An item whose __typename matches none of them
   * yields only __typename. Adding an item kind needs a new __on list and a new entry here, and
   * the new list must be declared above __items so that it is initialized when this list is built.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf(
        "ListMovieItem"
      )
    )
    .selections(__onListMovieItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf(
        "ListVideoItem"
      )
    )
    .selections(__onListVideoItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf(
        "ListEpisodeItem"
      )
    )
    .selections(__onListEpisodeItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf(
        "ListSeriesItem"
      )
    )
    .selections(__onListSeriesItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListTopicItem",
      possibleTypes = listOf(
        "ListTopicItem"
      )
    )
    .selections(__onListTopicItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSpecialItem",
      possibleTypes = listOf(
        "ListSpecialItem"
      )
    )
    .selections(__onListSpecialItem)
    .build()
  )

  /**
   * items uses ListItem.type.list() with no notNull, so the list may be null and so may any
   * element in it. displayTitle, slug and title are nullable strings read alongside the items.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ListItem.type.list()
    ).selections(__items)
    .build()
  )

  /**
   * doc selects __doc on the schema List type, not a Kotlin collection; the qualified property
   * types keep the two apart. image, subheading, labelText and both call-to-action strings sit
   * beside it, and all of these fields are nullable.
   */
  public val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).selections(__image)
    .build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "labelText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "callToActionOverrideLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "doc",
      type = List.type
    ).selections(__doc)
    .build(),
  )
}
