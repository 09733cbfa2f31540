/*
 * Lists the preview fields read for a movie: mostly nullable scalars, with id the only one that
 * cannot be null, plus images fetched through ImagesPreviewSelections, the callToAction of
 * displayMetadata, and a sponsor. Aliases rename the sponsor field and its two children, so the
 * response carries sponsorLogo with img and text keys, the shape selected under that name in the
 * movie detail trees.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.MovieDisplayMetadata
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MoviePreviewBaseSelections {
  /**
   * Images fields come from ImagesPreviewSelections, applied only when the object's __typename is
   * Images.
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
   * displayMetadata contributes just callToAction, a nullable string, the same selection as in
   * MovieDetailsBaseSelections.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both fields are marked non-null here, unlike the nullable img and text in the detail trees.
   * With the aliases, the response object reads img and text even though the schema fields queried
   * are logo and description.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .alias("img")
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .alias("text")
    .build()
  )

  /**
   * The last field queries the schema's sponsor field, typed Sponsor, but alias sponsorLogo makes
   * that the response key. Genres is a nullable list of nullable strings, and runtime is a
   * nullable float.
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
      name = "programType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "runtime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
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
      type = MovieDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsorLogo)
    .build()
  )
}
