/*
 * Holds the shared season list fields, where id is required and every title field may be null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonListDetailsBase(
  public val id: String,
  public val title: String?,
  public val displayTitle: String?,
  public val subtitle: String?,
) : Fragment.Data
