/*
 * Carries a feature item's required id plus an optional title and FeatureType.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Fragment

data class ListFeatureItemDocBase(
  val id: String,
  val title: String?,
  val featureType: FeatureType?
) : Fragment.Data
