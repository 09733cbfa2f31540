/*
 * Describes the fields fetched for a streaming ribbon built from a list. __root selects a nullable
 * doc, and when that doc is typed List it yields its id and a nullable list of items. Items typed
 * ListFeatureItem contribute a Feature doc with id, featureType and a featureDetail, which
 * branches on its typename in one of two ways. A streaming ribbon gets images, text and a linked
 * screen, while a link takes its fields from FeatureLinkSelections. The lists __doc, __doc1 and
 * __doc2 belong to the three doc fields at different depths.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Feature
import com.brarelix.appsvcs.graphql.type.FeatureDetail
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ListMapStreamingRibbonSelections {
  /**
   * Leaf of the deepest branch: a Screens object's nullable title and slug and its non-null id. It
   * has no __typename of its own because the enclosing list already selects it.
   */
  private val __onScreens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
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
   * The ribbon's doc has schema type List, but only a Screens typename passes this fragment, and
   * any other type gives just __typename.
   */
  private val __doc2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Screens",
      possibleTypes = listOf("Screens")
    )
    .selections(__onScreens)
    .build()
  )

  /**
   * The alias puts mobileImageUrl into the response under the key ribbonImageUrl, so code reading
   * the result looks for ribbonImageUrl while the server field stays mobileImageUrl. All four
   * fields here are nullable.
   */
  private val __onFeatureStreamingRibbon: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobileImageUrl",
      type = GraphQLString.type
    )
    .alias("ribbonImageUrl")
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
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
   * FeatureLink details take their fields from FeatureLinkSelections.
   */
  private val __onFeatureLink: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureLink",
      possibleTypes = listOf("FeatureLink")
    )
    .selections(FeatureLinkSelections.__root)
    .build()
  )

  /**
   * Only two branches exist, so a featureDetail of any type other than FeatureStreamingRibbon or
   * FeatureLink is read with only __typename.
   */
  private val __featureDetail: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureStreamingRibbon",
      possibleTypes = listOf("FeatureStreamingRibbon")
    )
    .selections(__onFeatureStreamingRibbon)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureLink",
      possibleTypes = listOf("FeatureLink")
    )
    .selections(__onFeatureLink)
    .build()
  )

  /**
   * The Feature doc's fields are selected directly rather than through a Feature fragment, so no
   * __typename is requested at this level.
   */
  private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "featureType",
      type = FeatureType.type
    )
    .build(),
    CompiledField.Builder(
      name = "featureDetail",
      type = FeatureDetail.type
    )
    .selections(__featureDetail)
    .build()
  )

  /**
   * Applies only to items typed ListFeatureItem, and other items in the list keep just their
   * __typename.
   */
  private val __onListFeatureItem: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = Feature.type
    )
    .selections(__doc1)
    .build()
  )

  private val __items: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ListFeatureItem",
      possibleTypes = listOf("ListFeatureItem")
    )
    .selections(__onListFeatureItem)
    .build()
  )

  /**
   * items uses list() without notNull, so both the list and each of its elements may be null.
   */
  private val __onList: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Guards the List selections with a typename check, even though the doc field is declared with
   * the List type.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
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
   * Public entry point. It selects only the nullable doc field, so nothing else is read when doc
   * is null.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build()
  )
}
