/*
 * Describes a lighter query for one episode that asks only for the episode's id and the progress
 * of its primary and preview videos. serializeVariables writes the id variable, document()
 * supplies the text, adapter() reads the reply into Data, and rootField supplies the selection
 * tree rooted at the Query type.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetEpisodeProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetEpisodeProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress
import com.brarelix.appsvcs.graphql.selections.GetEpisodeProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetEpisodeProgressesQuery(
  val id: String
) : Query<GetEpisodeProgressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetEpisodeProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the reply's data object into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetEpisodeProgressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.brarelix.appsvcs.graphql.type.Query.type).selections(GetEpisodeProgressesQuerySelections.__root).build()

  /**
   * episode is nullable, so a reply with a null episode field leaves it null.
   */
  data class Data(
    val episode: Episode?
  ) : Query.Data

  /**
   * primaryVideo and previewVideo are nullable independently, so either can be missing while the
   * other holds progress.
   */
  data class Episode(
    val id: String,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?
  )

  /**
   * Matches PrimaryVideo field for field; the two classes stay separate because each maps to its
   * own response field.
   */
  data class PreviewVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  companion object {
    const val OPERATION_ID: String = "d6d453ac8b4c58ac3a1c6c57bc7f96e7f524a17a02b66ff5f820f26a7ff7dfe4"

    const val OPERATION_NAME: String = "getEpisodeProgresses"

    /**
     * The text carries the VideoDetailsProgress and Progress fragments it spreads; selections here
     * must stay in step with the response adapters or parsing breaks.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getEpisodeProgresses(\$id: ID!) { episode(id: \$id) { id primaryVideo { __typename ...VideoDetailsProgress } previewVideo { __typename ...VideoDetailsProgress } } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoDetailsProgress on Video { __typename id progress { __typename ...Progress } }"
  }
}
