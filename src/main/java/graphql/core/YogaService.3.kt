package graphql.core

import com.brarelix.appsvcs.graphql.GetAllMoviesQuery
import com.brarelix.appsvcs.graphql.GetCPlayNextVideoDirectPlayQuery
import com.brarelix.appsvcs.graphql.GetCPlayNextVideoQuery
import com.brarelix.appsvcs.graphql.GetMovieAndProgressQuery
import com.brarelix.appsvcs.graphql.GetMovieByIdQuery
import com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery
import com.brarelix.appsvcs.graphql.GetMovieVideoAndCuratedListProgressesQuery
import com.brarelix.appsvcs.graphql.GetNowPlayingQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.AllMoviesResponse
import graphql.core.model.CPlayNextVideoDirectPlayResponse
import graphql.core.model.CPlayNextVideoResponse
import graphql.core.model.DataSource
import graphql.core.model.Movie
import graphql.core.model.MovieResponse
import graphql.core.model.NowPlaying
import graphql.core.model.NowPlayingResponse
import graphql.core.model.Video
import org.koin.core.component.KoinComponent

class YogaService : KoinComponent {

    private val moshi: Moshi

    /**
     * getAllMovies
     */
    suspend fun getAllMovies(): List<Movie> {
        // The cast is unchecked: the Data type argument is erased and not verified here. Null data
        // or an unparsed response gives an empty list.
        return (safeQuery(GetAllMoviesQuery()) as ApolloResponse<GetAllMoviesQuery.Data>).data?.let {
            // Data is serialized back to JSON so Moshi can map it onto the app's own model classes
            // instead of the generated ones.
            val json = it.toJson()
            // Null check
            val movieResponse = if (json != "null") moshi.adapter(AllMoviesResponse::class.java).fromJson(json) else null
            // Null entries are dropped, so the result can be shorter than the list the server
            // returned.
            movieResponse?.allMovies?.filterNotNull()
        } ?: emptyList()
    }

    /**
     * getMovieById
     */
    suspend fun getMovieById(id: String, source: DataSource): Movie? {
        // Unlike getAllMovies, this query is sent with the caller's DataSource.
        return (safeQuery(GetMovieByIdQuery(id), source) as ApolloResponse<GetMovieByIdQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val movieResponse = if (json != "null") moshi.adapter(MovieResponse::class.java).fromJson(json) else null
            movieResponse?.movie
        }
    }

    /**
     * getMovieAndProgress
     */
    suspend fun getMovieAndProgress(id: String, source: DataSource): Movie? {
        return (safeQuery(GetMovieAndProgressQuery(id), source) as ApolloResponse<GetMovieAndProgressQuery.Data>).data?.let {
            var json = it.toJson()
            // Null check
            val movieResponse = if (json != "null") moshi.adapter(MovieResponse::class.java).fromJson(json) else null
            movieResponse?.movie
        }
    }

    /**
     * getMovieVideoAndCuratedListProgresses - runs the query and ignores its response
     */
    suspend fun getMovieVideoAndCuratedListProgresses(id: String, source: DataSource) {
        safeQuery(GetMovieVideoAndCuratedListProgressesQuery(id), source)
    }

    /**
     * getMovieIdBySlug
     */
    suspend fun getMovieIdBySlug(slug: String?): String? {
        // Optional.Present sends the slug even when it is null, as an explicit null variable
        // rather than leaving it out.
        return (safeQuery(GetMovieIdBySlugQuery(Optional.Present(slug))) as ApolloResponse<GetMovieIdBySlugQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val movieResponse = if (json != "null") moshi.adapter(MovieResponse::class.java).fromJson(json) else null
            movieResponse?.movie?.id
        }
    }

    /**
     * getNowPlaying
     */
    suspend fun getNowPlaying(): NowPlaying? {
        return (safeQuery(GetNowPlayingQuery()) as ApolloResponse<GetNowPlayingQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val playingResponse = if (json != "null") moshi.adapter(NowPlayingResponse::class.java).fromJson(json) else null
            // A NowPlaying is built whenever the response parses, even if both nowPlaying and
            // upNext are null.
            playingResponse?.let {
                NowPlaying(it.nowPlaying, it.upNext)
            }
        }
    }

    /**
     * getContinuousPlayVideoDirectPlay
     */
    suspend fun getContinuousPlayVideoDirectPlay(id: String, playlistSlug: String? = ""): Video? {
        // The default empty playlistSlug is passed to the query as an empty string, not as null.
        return (safeQuery(GetCPlayNextVideoDirectPlayQuery(id, playlistSlug)) as ApolloResponse<GetCPlayNextVideoDirectPlayQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val videoResponse = if (json != "null") moshi.adapter(CPlayNextVideoDirectPlayResponse::class.java).fromJson(json) else null
            videoResponse?.cPlayNextVideoDirectPlay
        }
    }

    /**
     * getContinuousPlayVideo
     */
    suspend fun getContinuousPlayVideo(id: String, playlistSlug: String? = ""): Video? {
        // Both optional variables are always sent, and the third is fixed to true.
        return (safeQuery(GetCPlayNextVideoQuery(id, Optional.Present(playlistSlug), Optional.Present(true))) as ApolloResponse<GetCPlayNextVideoQuery.Data>).data?.let {
            val json = it.toJson()
            // Null Check
            val videoResponse = if (json != "null") moshi.adapter(CPlayNextVideoResponse::class.java).fromJson(json) else null
            videoResponse?.cPlayNextVideo
        }
    }

}
