/*
 * Builds a series preview that, unlike SeriesPreviewBaseSelections, also walks into each season's
 * preview video lists and the polymorphic items inside them. The tree runs downward: __root
 * selects seasons, each season selects seasonPreviewVideosLists, each list selects items, and
 * items branches into one inline fragment per list item type, each with its own doc sub-selection.
 * Each nested field gets its own list even where contents repeat, which is why names carry
 * numbers, from __doc1 to __doc7 and from __previewVideo1 to __previewVideo2. Every list is
 * declared above its first reader, because object properties initialize in declaration order.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.Season
import com.brarelix.appsvcs.graphql.type.SeriesDisplayMetadata
import com.brarelix.appsvcs.graphql.type.Video
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.brarelix.appsvcs.graphql.type.ListMap
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * A schema type is also named List, so that type is written fully qualified and the Kotlin
 * collection as kotlin.collections.List to keep the two apart.
 */
object SeriesPreviewWithSeasonPreviewSelections {
  /**
   * Same image sub-selection as the base series preview: __typename plus an Images-conditioned
   * spread of ImagesPreviewSelections.__root.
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
   * Same two nullable display strings as the base series preview; seriesExtras is not requested
   * anywhere in this variant.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeCount",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Adds episodesUnsuppressWA beside episodesFrontWall, one counter more than the base series
   * preview; both are nullable ints.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "episodesUnsuppressWA",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Doc of a video item, typed Video: title, publicUrl and a non-null id. It is the only doc in
   * this tree that asks for publicUrl.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Branch for ListVideoItem: the item's own non-null id plus its Video doc.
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
    .selections(__doc)
    .build()
  )

  /**
   * Doc of a topic item: id and title only.
   */
  private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Branch for ListTopicItem. Its doc is typed with the schema List type, so __doc1 is applied to
   * that type.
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
    .selections(__doc1)
    .build()
  )

  /**
   * Preview video inside a special item's doc: id and title only.
   */
  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Doc of a special item, which also nests a previewVideo of type Video.
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo)
    .build()
  )

  /**
   * Branch for ListSpecialItem, pairing the item id with __doc2.
   */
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
    .selections(__doc2)
    .build()
  )

  /**
   * Doc of a series item: id and title only.
   */
  private val __doc3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Branch for ListSeriesItem, pairing the item id with __doc3.
   */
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

  /**
   * Doc of a season item: id and title only.
   */
  private val __doc4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Branch for ListSeasonItem, pairing the item id with __doc4.
   */
  private val __onListSeasonItem: kotlin.collections.List<CompiledSelection> = listOf(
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

  /**
   * Preview video inside a movie item's doc, with the same fields as __previewVideo.
   */
  private val __previewVideo1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Doc of a movie item: id, title and a previewVideo that reads __previewVideo1.
   */
  private val __doc5: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo1)
    .build()
  )

  /**
   * Branch for ListMovieItem, pairing the item id with __doc5.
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
    .selections(__doc5)
    .build()
  )

  /**
   * Doc of a feature item: id and title only.
   */
  private val __doc6: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Branch for ListFeatureItem. Besides ListVideoItem, it is the only branch whose doc is not
   * typed with the schema List type; here the doc is a Feature.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc6)
    .build()
  )

  /**
   * Preview video inside an episode item's doc, with the same two fields as the other preview
   * video lists.
   */
  private val __previewVideo2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Doc of an episode item: id, title and a previewVideo that reads __previewVideo2.
   */
  private val __doc7: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo2)
    .build()
  )

  /**
   * Branch for ListEpisodeItem, pairing the item id with __doc7.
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
    .selections(__doc7)
    .build()
  )

  /**
   * Items are polymorphic. __typename comes first so the runtime can pick, for each element, the
   * fragment whose possibleTypes contains it; each of the eight branches lists a single type. For
   * example, an element with __typename ListMovieItem gets id and doc from __onListMovieItem, and
   * that doc carries id, title and previewVideo. An element whose type matches no branch yields
   * only its __typename.
   */
  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListVideoItem",
      possibleTypes = listOf("ListVideoItem")
    )
    .selections(__onListVideoItem)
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
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeriesItem",
      possibleTypes = listOf("ListSeriesItem")
    )
    .selections(__onListSeriesItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListSeasonItem",
      possibleTypes = listOf("ListSeasonItem")
    )
    .selections(__onListSeasonItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListMovieItem",
      possibleTypes = listOf("ListMovieItem")
    )
    .selections(__onListMovieItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(__onListFeatureItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListEpisodeItem",
      possibleTypes = listOf("ListEpisodeItem")
    )
    .selections(__onListEpisodeItem)
    .build()
  )

  /**
   * Each entry of seasonPreviewVideosLists carries its identity, two nullable title strings, and
   * items, which is a nullable list of ListItem objects.
   */
  private val __seasonPreviewVideosLists: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Per season only the id and its preview video lists are requested; seasonPreviewVideosLists is
   * a nullable list of ListMap objects.
   */
  private val __seasons: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seasonPreviewVideosLists",
      type = ListMap.type.list()
    )
    .selections(__seasonPreviewVideosLists)
    .build()
  )

  /**
   * Root fields are written out directly rather than spread from SeriesPreviewBaseSelections.
   * Compared with it, this adds inPremiere and seasons and drops shortDescription, longDescription
   * and seriesExtras.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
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
    CompiledField.Builder(
      name = "inPremiere",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "seasons",
      type = Season.type.list()
    )
    .selections(__seasons)
    .build()
  )
}
