/*
 * Describes the getAllSpecials operation for the Apollo runtime, which sends the text from
 * document() or the id from id(). It decodes the reply through adapter() into Data, where each
 * AllSpecial item wraps SpecialPreview fragment data. rootField() supplies the compiled selection
 * tree rooted at "data". With no variables and no fields, every instance behaves the same.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetAllSpecialsQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.selections.GetAllSpecialsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllSpecialsQuery : Query<GetAllSpecialsQuery.Data> {
  // No variables, so every instance is equal to every other
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Same hash for every instance, consistent with the class-only equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() frames Data as a JSON object, and the response adapter maps the nested fields into
   * AllSpecial and SpecialPreview.
   */
  override fun adapter(): Adapter<Data> = GetAllSpecialsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections from GetAllSpecialsQuerySelections.__root hang under a field named "data" of
   * the Query type, which matches the shape of the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.brarelix.appsvcs.graphql.type.Query.type)
      .selections(GetAllSpecialsQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * allSpecials may be null, and so may any element, so both cases need handling.
   */
  data class Data(
    val allSpecials: List<AllSpecial?>?
  ) : Query.Data

  /**
   * Special
   */
  data class AllSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview
  )

  companion object {
    const val OPERATION_ID: String =
        "8a2e7db616802b29c883d159e3df30ac12fffd4e9c37f39582bf903928e885f9"

    /**
     * SpecialPreview spreads ProgramVideoPreview for both primaryVideo and previewVideo, yet the
     * fragment is defined once, as GraphQL forbids duplicate fragment names. The document
     * therefore holds five fragments: SpecialPreview, SpecialPreviewBase, ImagesPreview,
     * ProgramVideoPreview and ProgramVideoPreviewBase.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAllSpecials { allSpecials { __typename ...SpecialPreview } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }"

    const val OPERATION_NAME: String = "getAllSpecials"
  }
}
