package graphql.core

import com.brarelix.appsvcs.graphql.GenerateRegCodeMutation
import com.brarelix.appsvcs.graphql.GetMoviesSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetSeriesSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetSpecialsSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetTopicsSearchResultsQuery
import com.brarelix.appsvcs.graphql.PlaylistQuery
import com.brarelix.appsvcs.graphql.UpNextRecommendationsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.Movie
import graphql.core.model.PlaylistData
import graphql.core.model.PlaylistResponse
import graphql.core.model.SearchMoviesResponse
import graphql.core.model.SearchSeriesResponse
import graphql.core.model.SearchSpecialsResponse
import graphql.core.model.SearchTopicsResponse
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.Topic
import org.koin.core.component.KoinComponent

class YogaService(
    private val apolloClient: ApolloContext,
    private val moshi: Moshi
) : KoinComponent {

    /**
    *
    * Executes the Series search query
    *
    * @param title
    */
    suspend fun getSeriesSearchResults(title: String?): List<Series> {
        // presentIfNotNull leaves a null title absent, so the variable is left out of the request
        // instead of being sent as null.
        val query = GetSeriesSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

        val response = safeQuery(query)

        // Apollo data is turned into JSON and re-read by Moshi to get the app's model types, so
        // the model's field names must match the query's JSON keys. If the data serialises as the
        // literal "null", it is not parsed and an empty list is returned.
        val mySearchSeriesResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchSeriesResponse::class.java).fromJson(it) }

        // Null entries are dropped, and a missing response gives an empty list, so callers never
        // receive null.
        return mySearchSeriesResponse?.searchSeries?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Movies search query
     *
     * @param title
     */
    suspend fun getMoviesSearchResults(title: String?): List<Movie> {
        val query = GetMoviesSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

       val response = safeQuery(query)

       val mySearchMoviesResponse = response.data?.toJson()?.takeIf { it != "null" }
           ?.let { moshi.adapter(SearchMoviesResponse::class.java).fromJson(it) }

       return mySearchMoviesResponse?.searchMovies?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Specials search query
     *
     * @param title
     */
    suspend fun getSpecialsSearchResults(title: String?): List<Special> {
        val query = GetSpecialsSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

        val response = safeQuery(query)

        val mySearchSpecialsResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchSpecialsResponse::class.java).fromJson(it) }

        return mySearchSpecialsResponse?.searchSpecials?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Topics search query
     *
     * @param keyword
     */
    suspend fun getTopicsSearchResults(keyword: String?): List<Topic> {
        // A null keyword is left out of the request in the same way as the title in the other
        // searches.
        val query = GetTopicsSearchResultsQuery(
            Optional.presentIfNotNull(keyword)
        )

        val response = safeQuery(query)

        val mySearchTopicsResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchTopicsResponse::class.java).fromJson(it) }

        return mySearchTopicsResponse?.searchTopics?.filterNotNull() ?: listOf()
    }

    /**
     * Executes the playlist query for playlist id
     *
     * @param id
     */
    suspend fun getPlaylistById(id: String): PlaylistData? {
        // Only the id argument is set on the shared playlist query; getPlaylistBySlug sets only
        // slug instead.
        val query = PlaylistQuery(
            id = Optional.Present(id)
        )

        val response = safeQuery(query)

        // Same JSON round trip as the searches; any missing step yields null rather than an empty
        // playlist.
        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        return pResponse?.list ?: null
    }

    /**
     * Gets a playlist by its slug using normal playlist query.
     *
     * @param slug The slug of the playlist to fetch.
     * @return The playlist data if found, null otherwise.
     */
    suspend fun getPlaylistBySlug(slug: String): PlaylistData? {
        val query = PlaylistQuery(
            slug = Optional.Present(slug)
        )
        val response = safeQuery(query)

        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        return pResponse?.list ?: null
    }

    /**
     * Gets a list of "Up Next" recommendations from given slug
     *
     * @param slug The slug to get recommendations for
     * @return The playlist data containing recommendations, null if none available
     */
    suspend fun getUpNextRecommendations(slug: String): PlaylistData? {
        val query = UpNextRecommendationsQuery(
            slug = Optional.Present(slug)
        )

        val response = safeQuery(query)

        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        return pResponse?.list ?: null
    }

    suspend fun generateSsaRegCode(): String {
        val mutation = GenerateRegCodeMutation()
        // This call goes to apolloClient directly rather than through safeQuery.
        val mutate = apolloClient.mutate(mutation)
        // Returns an empty string when there is no data or no code, so callers must treat "" as
        // "no code".
        return mutate.data?.generateRegCode?.regcode ?: ""
    }
}
