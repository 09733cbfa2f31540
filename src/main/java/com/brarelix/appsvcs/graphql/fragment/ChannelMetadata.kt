/*
 * Holds one channel's fields as fragment data: id and slug are required, while every other field
 * and the nested logo may be null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.apollographql.apollo3.api.Fragment

data class ChannelMetadata(
  val id: String,
  val slug: String,
  val epgUrl: String?,
  val logo: Logo?,
  val source: String?,
  val streamUrl: String?,
  val title: String?,
  val type: LiveChannels_Channel_Type?,
) : Fragment.Data {
  data class Logo(
    val url: String,
  )
}
