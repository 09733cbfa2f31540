/*
 * Holds a fragment's typed result as nested immutable data classes that mirror the response: an
 * optional doc whose list has an id and a nullable list of nullable items, each leading to a
 * feature whose detail is either a streaming ribbon with screen data or a link.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Fragment

data class ListMapStreamingRibbon(
  val doc: Doc?
) : Fragment.Data {
  data class Doc(
    val __typename: String,
    val onList: OnList
  )

  data class OnList(
    val id: String,
    val items: List<Item?>?
  )

  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?
  )

  data class OnListFeatureItem(
    val doc: Doc1?
  )

  data class Doc1(
    val id: String,
    val featureType: FeatureType?,
    val featureDetail: FeatureDetail?
  )

  /**
   * Both branches are nullable, so readers must check which one is set.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeatureStreamingRibbon: OnFeatureStreamingRibbon?,
    val onFeatureLink: OnFeatureLink?
  )

  data class OnFeatureStreamingRibbon(
    val imageUrl: String?,
    val ribbonImageUrl: String?,
    val text: String?,
    val doc: Doc2?
  )

  data class Doc2(
    val __typename: String,
    val onScreens: OnScreens?
  )

  data class OnScreens(
    val title: String?,
    val slug: String?,
    val id: String
  )

  data class OnFeatureLink(
    val __typename: String,
    val featureLink: FeatureLink
  )
}
