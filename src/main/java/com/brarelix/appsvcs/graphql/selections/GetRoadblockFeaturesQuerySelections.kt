/*
 * Describes the roadblock-features query. screens is requested with id set to a literal null and
 * slug bound to the screenSlug variable. For each screen item of type List, the query reads its id
 * (returned as listId), displayTitle and items. Each item is routed by __typename to one of six
 * branches: movie, video, episode, series, topic or special. Every branch reads the item's id plus
 * a doc object with __typename, id and title, and, when doc's own type matches, an images field
 * that spreads ImagesPreviewSelections. The six branches differ only in type names; their lists
 * carry numeric suffixes (__images1, __doc1 and so on) to keep names distinct, and each is
 * declared before the list that uses it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.ImagesPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.ListItem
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

/**
 * The object and every list in it are built once, on first access, as read-only listOf results
 * that all later uses share.
 */
object GetRoadblockFeaturesQuerySelections {
  /**
   * Selects __typename for the images object, then spreads ImagesPreviewSelections when that type
   * is Images. The same content is repeated in __images1 through __images5, so a change to one
   * branch's image fields does not reach the others.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * images is nullable; when it comes back null, nothing from __images applies.
   */
  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build()
  )

  /**
   * Movie-branch doc: id is non-null and title is nullable. images is read only when doc's own
   * __typename is "Movie", so a doc of any other type yields just __typename, id and title.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie)
    .build()
  )

  /**
   * The item's id and doc's id are selected separately. The schema type List has to be written
   * fully qualified, because a bare List in Kotlin resolves to kotlin.collections.List.
   */
  private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build()
  )

  private val __images1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Video-branch images, using its own copy __images1 of the image selection.
   */
  private val __onVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build()
  )

  /**
   * Same fields as __doc, except images is guarded by the type "Video".
   */
  private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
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
   * In this branch, doc is declared with the Video type, and its nested selection is __doc1.
   */
  private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Video.type
    )
    .selections(__doc1)
    .build()
  )

  private val __images2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Episode-branch images, selected through __images2.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images2)
    .build()
  )

  /**
   * Episode-branch doc: images is read only when doc's __typename is "Episode".
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
    .build()
  )

  /**
   * Feeds the ListEpisodeItem branch, a type that the recommendations query does not route at all.
   */
  private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc2)
    .build()
  )

  private val __images3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Series-branch images, selected through __images3.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images3)
    .build()
  )

  /**
   * Series-branch doc: images is read only when doc's __typename is "Series".
   */
  private val __doc3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries)
    .build()
  )

  private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc3)
    .build()
  )

  private val __images4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Topic-branch images, selected through __images4.
   */
  private val __onTopic: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images4)
    .build()
  )

  /**
   * Topic-branch doc: images is read only when doc's __typename is "Topic".
   */
  private val __doc4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Topic",
      possibleTypes = listOf("Topic")
    )
    .selections(__onTopic)
    .build()
  )

  /**
   * Feeds the ListTopicItem branch, which, like the episode branch, exists only in this query.
   */
  private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc4)
    .build()
  )

  private val __images5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Special-branch images, selected through __images5.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images5)
    .build()
  )

  /**
   * Special-branch doc: images is read only when doc's __typename is "Special".
   */
  private val __doc5: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build()
  )

  private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc5)
    .build()
  )

  /**
   * Routing example: an item with __typename "ListTopicItem" matches only the fifth fragment. It
   * reads its id and doc via __onListTopicItem, and reads images only if that doc's type is Topic.
   * An item type not among the six names yields only __typename.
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
   * The alias makes the list's id arrive under the response key listId rather than id, so code
   * reading the parsed result must use that name. The item ids below keep the plain name id.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .alias("listId")
    .build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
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
   * Only screen items whose __typename is "List" get listId, displayTitle and items; every other
   * screen item type contributes only __typename.
   */
  private val __screenItems: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "List",
      possibleTypes = listOf("List")
    )
    .selections(__onList)
    .build()
  )

  /**
   * Same screen-level shape as in the recommendations query: a non-null id and a nullable list of
   * nullable screen items.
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
   * id is a literal null, not a variable, so every execution sends it as null. slug comes from the
   * variable screenSlug, whose name differs from the argument name. For example, screenSlug set to
   * "home" yields screens(id: null, slug: "home"), and because cache keys include both argument
   * values, each slug is stored separately.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screens",
      type = Screens.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = null).build(),
      CompiledArgument.Builder(name = "slug", value = CompiledVariable("screenSlug")).build()
    ))
    .selections(__screens)
    .build()
  )
}
