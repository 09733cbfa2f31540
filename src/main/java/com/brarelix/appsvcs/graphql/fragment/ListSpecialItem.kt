/*
 * Holds a special list item: its id, an optional type, and an optional doc that carries a typename
 * and the special preview fragment.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ListSpecialItem(
  public val id: String,
  public val type: String?,
  public val doc: Doc?
) : Fragment.Data {
  data class Doc(
    public val __typename: String,
    public val specialPreview: SpecialPreview
  )
}
