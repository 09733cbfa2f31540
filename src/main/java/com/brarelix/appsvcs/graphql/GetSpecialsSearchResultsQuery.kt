/*
 * Describes the getSpecialsSearchResults operation, which searches specials by an optional title
 * and returns a list of SpecialPreview data. It follows the same path as GetSpecialQuery:
 * document(), name() and id() identify the operation, serializeVariables writes the title
 * variable, and adapter() parses the reply into Data.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSpecialsSearchResultsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSpecialsSearchResultsQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.selections.GetSpecialsSearchResultsQuerySelections
import com.brarelix.appsvcs.graphql.type.Query as GraphQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// The data classes in this file represent the data returned by the
// `getSpecialsSearchResults` operation.
@Suppress("ClassName", "EnumEntryName", "SpellCheckingInspection", "LocalVariableName", "RedundantExplicitType")
data class GetSpecialsSearchResultsQuery(val title: Optional<String?> = Optional.Absent) : Query<GetSpecialsSearchResultsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * title defaults to Optional.Absent, which marks the variable as not supplied, unlike
   * Optional.Present(null), which supplies an explicit null. The document declares $title as a
   * nullable String, so either is allowed.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = GetSpecialsSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<GetSpecialsSearchResultsQuery.Data> = GetSpecialsSearchResultsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = GraphQuery.type
  ).selections(GetSpecialsSearchResultsQuerySelections.__root).build()

  /**
   * The list itself and each of its entries may be null, so a null list, an empty list and a list
   * with null entries are three distinct cases.
   */
  data class Data(
    val searchSpecials: List<SearchSpecial?>?
  ) : Query.Data

  /**
   * Each entry pairs its __typename with the SpecialPreview fields read from that entry's own JSON
   * object.
   */
  data class SearchSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview
  )

  companion object {
    const val OPERATION_ID: String = "29b69914aac92c22bf7d12f156a2de98ea7d0b886a5e96a730c3714ea1667217"

    const val OPERATION_NAME: String = "getSpecialsSearchResults"

    /**
     * Holds the query plus the five fragments it uses: ImagesPreview, SpecialPreviewBase,
     * ProgramVideoPreviewBase, ProgramVideoPreview and SpecialPreview. Each matches word for word
     * the fragment of the same name in GetSpecialQuery's document, so a change to one string has
     * to be made in the other to keep them alike.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSpecialsSearchResults(${'$'}title: String) { searchSpecials(title: ${'$'}title) { __typename ...SpecialPreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }"
  }
}
