/*
 * Fetches, for one movie id, the watch-progress data of the movie's videos and of the items in its
 * curated lists, and decodes the reply into nested data classes. The query class supplies the
 * operation id, text and name that are sent to the server. serializeVariables writes the id
 * variable through the variables adapter, and adapter() builds the parser that turns the response
 * JSON into Data. rootField() describes the same selection tree as structured fields under the
 * Query type, and the nested classes mirror the document's shape field by field.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMovieVideoAndCuratedListProgressesQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetMovieVideoAndCuratedListProgressesQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgress
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgress
import com.brarelix.appsvcs.graphql.selections.GetMovieVideoAndCuratedListProgressesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is the only variable; because this is a data class, two queries with equal ids compare equal
 * and hash alike.
 */
data class GetMovieVideoAndCuratedListProgressesQuery(
  val id: String
) : Query<GetMovieVideoAndCuratedListProgressesQuery.Data> {
  /**
   * movie is nullable, so callers must handle a reply that carries no movie for the id.
   */
  data class Data(
    val movie: Movie?
  ) : Query.Data

  /**
   * The four branches are independent and each may be null; clips is a nullable list whose entries
   * may also be null, so both levels need checks.
   */
  data class Movie(
    val movieExtras: MovieExtras?,
    val clips: kotlin.collections.List<Clip?>?,
    val primaryVideo: PrimaryVideo?,
    val previewVideo: PreviewVideo?
  )

  data class MovieExtras(
    val lists: kotlin.collections.List<List?>?
  )

  /**
   * Naming this class List hides kotlin.collections.List inside the query, which is why every
   * list-typed property spells the full name; onListMapCuratedList is set only when the list's
   * type matches ListMapCuratedList, otherwise just __typename arrives.
   */
  data class List(
    val __typename: String,
    val onListMapCuratedList: OnListMapCuratedList?
  )

  data class OnListMapCuratedList(
    val doc: Doc?
  )

  data class Doc(
    val id: String,
    val items: kotlin.collections.List<Item?>?
  )

  /**
   * Each on-property is filled only when the item's type matches that condition, so an item typed
   * ListVideoItem carries onListVideoItem and leaves the other four null, while a type outside
   * these five leaves all five null.
   */
  data class Item(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListSpecialItem: OnListSpecialItem?
  )

  /**
   * The fragment property is non-null here because this wrapper exists only when the type
   * condition matched.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemProgress: ListMovieItemProgress
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemProgress: ListVideoItemProgress
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemProgress: ListEpisodeItemProgress
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemProgress: ListSeriesItemProgress
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemProgress: ListSpecialItemProgress
  )

  /**
   * Clip, PrimaryVideo and PreviewVideo share the VideoDetailsProgress fragment, so progress
   * handling can read all three through that one property.
   */
  data class Clip(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  data class PrimaryVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  data class PreviewVideo(
    val __typename: String,
    val videoDetailsProgress: VideoDetailsProgress
  )

  companion object {
    const val OPERATION_ID: String =
        "4514e3a530cd0a8ff2653e8dc3f6f1d13feddbcaccdb984cd32028e8b9818283"

    // The full text holds the query followed by every fragment it spreads, including nested ones
    // such as Progress and ProgramVideoPreviewProgress, since the document must define each
    // fragment it uses.
    val OPERATION_DOCUMENT: String
      get() =
        "query getMovieVideoAndCuratedListProgresses(\$id: ID!) { movie(id: \$id) { movieExtras { lists { __typename ... on ListMapCuratedList { doc { id items { __typename ... on ListMovieItem { __typename ...ListMovieItemProgress } ... on ListVideoItem { __typename ...ListVideoItemProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemProgress } ... on ListSeriesItem { __typename ...ListSeriesItemProgress } ... on ListSpecialItem { __typename ...ListSpecialItemProgress } } } } } } clips { __typename ...VideoDetailsProgress } primaryVideo { __typename ...VideoDetailsProgress } previewVideo { __typename ...VideoDetailsProgress } } }  fragment ProgramVideoPreviewProgress on Video { __typename id progress { __typename id position runtime } }  fragment MoviePreviewProgress on Movie { __typename id primaryVideo { __typename id progress { __typename id position runtime } } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListMovieItemProgress on ListMovieItem { __typename id doc { __typename ...MoviePreviewProgress } }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment VideoPreviewProgress on Video { __typename id progress { __typename ...Progress } }  fragment ListVideoItemProgress on ListVideoItem { __typename id doc { __typename ...VideoPreviewProgress } }  fragment EpisodePreviewProgress on Episode { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } }  fragment ListEpisodeItemProgress on ListEpisodeItem { __typename id doc { __typename ...EpisodePreviewProgress } }  fragment SeriesPreviewProgress on Series { __typename id latestEpisode { __typename id primaryVideo { __typename id progress { __typename id position runtime } } } }  fragment ListSeriesItemProgress on ListSeriesItem { __typename id doc { __typename ...SeriesPreviewProgress } }  fragment SpecialPreviewProgress on Special { __typename id primaryVideo { __typename ...ProgramVideoPreviewProgress } previewVideo { __typename ...ProgramVideoPreviewProgress } specialExtras { __typename } }  fragment ListSpecialItemProgress on ListSpecialItem { __typename id doc { __typename ...SpecialPreviewProgress } }  fragment VideoDetailsProgress on Video { __typename id progress { __typename ...Progress } }"

    // Must match the name written after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getMovieVideoAndCuratedListProgresses"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This writes id as the \$id variable. That variable is declared ID!, so it is never null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query to the adapter so it can read id, along with customScalarAdapters for any
    // scalar conversion.
    GetMovieVideoAndCuratedListProgressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as one JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetMovieVideoAndCuratedListProgressesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as Query, and the precomputed selections give the same shape
   * that OPERATION_DOCUMENT states as text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetMovieVideoAndCuratedListProgressesQuerySelections.__root)
      .build()
}
