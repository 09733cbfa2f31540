/*
 * Wraps a GraphQL client so callers get app model objects instead of raw responses. Each public
 * suspend method builds one generated query or mutation from its arguments and sends it: queries
 * go through safeQuery, and mutations go straight to apolloClient.mutate. Most methods turn the
 * response data back into a JSON string with toJson, parse it with Moshi into a response wrapper,
 * and return one field of that wrapper. A few instead read a generated data field directly or hand
 * the data to HomeQueryMapper. A DataSource argument picks the fetch policy and the cache-store
 * flag through toFetchPolicy. Missing data gives null or an empty list, while client and Moshi
 * exceptions are not caught here.
 */
package graphql.core

import com.brarelix.appsvcs.graphql.GetAllSpecialsQuery
import com.brarelix.appsvcs.graphql.GetEpisodeAndProgressQuery
import com.brarelix.appsvcs.graphql.GetEpisodeProgressesQuery
import com.brarelix.appsvcs.graphql.GetEpisodeQuery
import com.brarelix.appsvcs.graphql.GetSpecialAndProgressesQuery
import com.brarelix.appsvcs.graphql.GetSpecialByIdQuery
import com.brarelix.appsvcs.graphql.GetSpecialIdBySlugQuery
import com.brarelix.appsvcs.graphql.GetSpecialProgressesQuery
import com.brarelix.appsvcs.graphql.GetVideoQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.toJson
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.squareup.moshi.Moshi
import graphql.core.model.AllSpecialsResponse
import graphql.core.model.DataSource
import graphql.core.model.Episode
import graphql.core.model.EpisodeResponse
import graphql.core.model.Special
import graphql.core.model.SpecialResponse
import graphql.core.model.Video
import graphql.core.model.VideoResponse
import org.koin.core.component.KoinComponent
import com.brarelix.appsvcs.graphql.AddToQueueMutation
import com.brarelix.appsvcs.graphql.AllNewslettersQuery
import com.brarelix.appsvcs.graphql.ExistsInQueueQuery
import com.brarelix.appsvcs.graphql.GenerateMetadataTokenMutation
import com.brarelix.appsvcs.graphql.GenerateRegCodeMutation
import com.brarelix.appsvcs.graphql.GetAllMoviesQuery
import com.brarelix.appsvcs.graphql.GetAllSeriesQuery
import com.brarelix.appsvcs.graphql.GetCPlayCallToActionQuery
import com.brarelix.appsvcs.graphql.GetCPlayContinueWatchVideoQuery
import com.brarelix.appsvcs.graphql.GetCPlayNextVideoDirectPlayQuery
import com.brarelix.appsvcs.graphql.GetCPlayNextVideoQuery
import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.brarelix.appsvcs.graphql.GetDocumentaryScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetDocumentaryScreenQuery
import com.brarelix.appsvcs.graphql.GetFastScreenQuery
import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetHomeScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.GetHubScreenQuery
import com.brarelix.appsvcs.graphql.GetMetaTokenQuery
import com.brarelix.appsvcs.graphql.GetMovieAndProgressQuery
import com.brarelix.appsvcs.graphql.GetMovieByIdQuery
import com.brarelix.appsvcs.graphql.GetMovieIdBySlugQuery
import com.brarelix.appsvcs.graphql.GetMovieScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetMovieScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetMovieScreenQuery
import com.brarelix.appsvcs.graphql.GetMovieVideoAndCuratedListProgressesQuery
import com.brarelix.appsvcs.graphql.GetMoviesSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetMvpdQuery
import com.brarelix.appsvcs.graphql.GetMyListQuery
import com.brarelix.appsvcs.graphql.GetNowPlayingQuery
import com.brarelix.appsvcs.graphql.GetProgramByUriQuery
import com.brarelix.appsvcs.graphql.GetRecommendationsQuery
import com.brarelix.appsvcs.graphql.GetRoadblockFeaturesQuery
import com.brarelix.appsvcs.graphql.GetScreensQuery
import com.brarelix.appsvcs.graphql.GetSeasonAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeasonProgressesQuery
import com.brarelix.appsvcs.graphql.GetSeasonQuery
import com.brarelix.appsvcs.graphql.GetSeriesAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeriesIDBySlugQuery
import com.brarelix.appsvcs.graphql.GetSeriesProgressesQuery
import com.brarelix.appsvcs.graphql.GetSeriesQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenQuery
import com.brarelix.appsvcs.graphql.GetSeriesSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetSpecialsSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetTopicQuery
import com.brarelix.appsvcs.graphql.GetTopicsSearchResultsQuery
import com.brarelix.appsvcs.graphql.GetUsersScreenItemsQuery
import com.brarelix.appsvcs.graphql.HasSeriesScreenContentQuery
import com.brarelix.appsvcs.graphql.NewslettersSubscribeMutation
import com.brarelix.appsvcs.graphql.PlaylistQuery
import com.brarelix.appsvcs.graphql.PulseRetrieveBatchProgressQuery
import com.brarelix.appsvcs.graphql.RemoveFromQueueMutation
import com.brarelix.appsvcs.graphql.RetrieveMetadataByTokenQuery
import com.brarelix.appsvcs.graphql.UpNextRecommendationsQuery
import com.brarelix.appsvcs.graphql.ValidateRegCodeQuery
import com.brarelix.appsvcs.graphql.type.NewsletterMutationSubscribe_Params
import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Data
import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Event
import com.brarelix.appsvcs.graphql.type.SSAMetadataInput
import graphql.core.mapper.HomeQueryMapper
import graphql.core.model.AddToQueueResponse
import graphql.core.model.AllMoviesResponse
import graphql.core.model.AllNewslettersQueryResponse
import graphql.core.model.AllSeriesResponse
import graphql.core.model.BatchProgressHolder
import graphql.core.model.CPlayCallToActionResponse
import graphql.core.model.CPlayNextVideoDirectPlayResponse
import graphql.core.model.CPlayNextVideoResponse
import graphql.core.model.Config
import graphql.core.model.ConfigResponse
import graphql.core.model.ExistInQueueResponse
import graphql.core.model.MVPD
import graphql.core.model.MVPDResponse
import graphql.core.model.Movie
import graphql.core.model.MovieResponse
import graphql.core.model.NewsletterEntry
import graphql.core.model.NewsletterMutationResponse
import graphql.core.model.NewsletterMutationSubscribe
import graphql.core.model.NowPlaying
import graphql.core.model.NowPlayingResponse
import graphql.core.model.PlaylistData
import graphql.core.model.PlaylistResponse
import graphql.core.model.ProfileAuthMetadata
import graphql.core.model.ProfileAuthUserInfo
import graphql.core.model.Program
import graphql.core.model.ProgramByUriResponse
import graphql.core.model.Progress
import graphql.core.model.ProgressResponse
import graphql.core.model.RemoveFromQueueResponse
import graphql.core.model.SSAMetadata
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensItems
import graphql.core.model.ScreensResponse
import graphql.core.model.SearchMoviesResponse
import graphql.core.model.SearchSeriesResponse
import graphql.core.model.SearchSpecialsResponse
import graphql.core.model.SearchTopicsResponse
import graphql.core.model.Season
import graphql.core.model.SeasonResponse
import graphql.core.model.Series
import graphql.core.model.SeriesResponse
import graphql.core.model.Topic
import graphql.core.model.TopicResponse
import graphql.core.model.UserInfo
import org.koin.core.component.get

/**
 * This is the toplevel service for interacting with the Yoga API. It
 * provides functions that will perform network requests
 * and using the supplied data source.
 */
class YogaService constructor(
    private val apolloClient: ApolloContext,
    private val moshi: Moshi
) : KoinComponent {

    /**
     * Fetches with the caller's DataSource and returns the episode field of the parsed
     * EpisodeResponse. The result is null when the response has no data, when the data serializes
     * to the JSON literal null, or when the parsed wrapper has no episode.
     */
    suspend fun getEpisodeById(id: String, source: DataSource): Episode? {
        // The value of the let block is the function's result, so a null data skips parsing and
        // the whole expression yields null.
        return safeQuery(GetEpisodeQuery(id), source).data?.let { data ->
            val json = data.toJson()

            // The adapter is requested from Moshi on every call rather than kept in a field of the
            // class.
            val episodeJsonAdapter = moshi.adapter(EpisodeResponse::class.java)
            // The comparison catches data that serializes to the JSON literal null before it
            // reaches Moshi. Any other text goes to fromJson, whose exceptions on malformed or
            // mismatched JSON reach the caller unhandled.
            val episodeResponse =  if(json == "null") null else episodeJsonAdapter.fromJson(json)
            // return@let only sets the value of the let block, so execution still ends at the
            // outer return with this value.
            return@let episodeResponse?.episode
        }
    }

    /**
     * Sends the progress query only for its effect; the response is dropped. The source still
     * decides the fetch policy and whether the response is marked for storing in the cache.
     */
    suspend fun getEpisodeProgresses(id: String, source: DataSource) {
        safeQuery(GetEpisodeProgressesQuery(id), source)
    }

    /**
     * Parses the combined episode-and-progress data with the same EpisodeResponse wrapper as
     * getEpisodeById, so this query's JSON must also carry an episode field that fits that shape.
     */
    suspend fun getEpisodeAndProgress(id: String, source: DataSource): Episode? {
        return safeQuery(GetEpisodeAndProgressQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val episodeJsonAdapter = moshi.adapter(EpisodeResponse::class.java)
            val episodeResponse =  if(json == "null") null else episodeJsonAdapter.fromJson(json)
            return@let episodeResponse?.episode
        }
    }

    /**
     * No source is passed, so safeQuery's default NETWORK_ONLY applies, which maps to
     * FetchPolicy.NetworkOnly with storeResponseInCache false.
     */
    suspend fun getVideoById(id: String): Video? {
        return safeQuery(GetVideoQuery(id)).data?.let { data ->
            val json = data.toJson()

            val videoJsonAdapter = moshi.adapter(VideoResponse::class.java)
            val videoResponse =  if(json == "null") null else videoJsonAdapter.fromJson(json)
            return@let videoResponse?.video
        }
    }

    /**
     * Returns all specials, or an empty list when the data is missing or serializes to the JSON
     * literal null.
     */
    suspend fun getAllSpecials(): List<Special> {
        return safeQuery(GetAllSpecialsQuery()).data?.let { data ->
            val json = data.toJson()

            val specialsJsonAdapter = moshi.adapter(AllSpecialsResponse::class.java)
            val specialsResponse =  if(json == "null") null else specialsJsonAdapter.fromJson(json)
            // mapNotNull { it } drops null entries, so the server list [a, null, b] becomes [a,
            // b]. A null allSpecials falls through to the emptyList fallback below.
            return@let specialsResponse?.allSpecials?.mapNotNull { it }
        } ?: emptyList()
    }

    /**
     * Same pipeline as getEpisodeById, but parsed into SpecialResponse and unwrapped to its
     * special field.
     */
    suspend fun getSpecialById(id: String, source: DataSource): Special? {
        return safeQuery(GetSpecialByIdQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special
        }
    }

    /**
     * Runs the special progress query for its effect only, with the fetch policy taken from the
     * given source.
     */
    suspend fun getSpecialProgresses(id: String, source: DataSource) {
        safeQuery(GetSpecialProgressesQuery(id), source)
    }

    /**
     * Sends GetSpecialAndProgressesQuery and reads the result through the same SpecialResponse
     * shape as getSpecialById.
     */
    suspend fun getSpecialAndProgress(id: String, source: DataSource): Special? {
        return safeQuery(GetSpecialAndProgressesQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special
        }
    }

    /**
     * Resolves a slug to an id by parsing the reply into SpecialResponse and keeping only
     * special.id. The query's JSON must therefore nest the id under a special object.
     */
    suspend fun getSpecialIdBySlug(slug: String): String? {
        // Optional.present wraps a non-null slug, so the variable is always sent with a value.
        return safeQuery(GetSpecialIdBySlugQuery(Optional.present(slug))).data?.let { data ->
            val json = data.toJson()

            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special?.id
        }
    }

    // Suspend functions that run GraphQL queries for series and seasons and parse the responses with Moshi.
    suspend fun getAllSeries(): List<Series> {
        // Series lookups use a different control flow: the return inside let exits the whole
        // function, not just the block.
        val response = safeQuery(GetAllSeriesQuery())
        // When data is null the let block is skipped entirely, and control falls through to the
        // emptyList below.
        response.data?.let {
            // takeIf turns a JSON literal null into Kotlin null before parsing. filterNotNull
            // drops null series, and orEmpty turns a missing allSeries into an empty list.
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(AllSeriesResponse::class.java).fromJson(json)
            }?.allSeries?.filterNotNull().orEmpty()
        }

        // Reached only when the response carried no data at all.
        return emptyList()
    }

    /**
     * Passes the caller's source through named arguments. The return inside let ends the function
     * with the parsed series, or null.
     */
    suspend fun getSeries(id: String, source: DataSource): Series? {
        val response = safeQuery(query = GetSeriesQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series
        }
        // Only reached when response.data is null.
        return null
    }

    /**
     * Sends the series progress query and ignores its response. Its only visible effect is the
     * request made under the source's fetch policy and cache flag.
     */
    suspend fun getSeriesProgresses(id: String, source: DataSource) {
        safeQuery(query = GetSeriesProgressesQuery(id), source = source)
    }

    /**
     * Parses the combined series-and-progress data with the same SeriesResponse shape as
     * getSeries.
     */
    suspend fun getSeriesAndProgress(id: String, source: DataSource): Series? {
        val response = safeQuery(query = GetSeriesAndProgressQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series
        }
        return null
    }

    /**
     * Resolves a series slug to an id by reading series.id from the SeriesResponse shape. The
     * default NETWORK_ONLY source applies.
     */
    suspend fun getSeriesIDBySlug(slug: String): String? {
        // The slug is passed directly rather than wrapped in Optional, so the generated
        // constructor takes it as a plain value.
        val response = safeQuery(GetSeriesIDBySlugQuery(slug))
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series?.id
        }
        return null
    }

    /**
     * Returns the video nested under cPlayContinueWatchVideo in a ProgressResponse. A null at any
     * level of that chain yields null.
     */
    suspend fun getSeriesContinueWatchVideo(seriesId: String): Video? {
        val response = safeQuery(GetCPlayContinueWatchVideoQuery(seriesId))
        response.data?.let {
            // A JSON literal null is filtered out before parsing. A parse that returns null, or a
            // missing wrapper field, makes the non-local return yield null.
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(ProgressResponse::class.java).fromJson(json)
            }?.cPlayContinueWatchVideo?.video
        }
        return null
    }



    /**
     * Same pattern as getSeries, unwrapping the season field of SeasonResponse.
     */
    suspend fun getSeason(id: String, source: DataSource): Season? {
        val response = safeQuery(query = GetSeasonQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeasonResponse::class.java).fromJson(json)
            }?.season
        }
        return null
    }

    /**
     * Sends the season progress query for its effect only; nothing is parsed.
     */
    suspend fun getSeasonProgresses(id: String, source: DataSource) {
        safeQuery(query = GetSeasonProgressesQuery(id), source = source)
    }

    /**
     * Parses the combined season-and-progress data with the SeasonResponse shape shared with
     * getSeason.
     */
    suspend fun getSeasonAndProgress(id: String, source: DataSource): Season? {
        val response = safeQuery(query = GetSeasonAndProgressQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeasonResponse::class.java).fromJson(json)
            }?.season
        }
        return null
    }

    /**
     * getAllMovies
     */
    suspend fun getAllMovies(): List<Movie> {
        // Casts the response to the query's own data type and parses it. The elvis operator turns
        // a null data or a null parse into an empty list.
        return (safeQuery(GetAllMoviesQuery()) as ApolloResponse<GetAllMoviesQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val movieResponse = if (json != "null") moshi.adapter(AllMoviesResponse::class.java).fromJson(json) else null
            // filterNotNull removes null movies. A null allMovies makes this block null, which the
            // elvis then replaces with an empty list.
            movieResponse?.allMovies?.filterNotNull()
        } ?: emptyList()
    }

    /**
     * getMovieById
     */
    suspend fun getMovieById(id: String, source: DataSource): Movie? {
        // Fetches one movie under the caller's DataSource. Null data, JSON literal null, or no
        // movie field all give null.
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
        // Same parsing as getMovieById, applied to the movie-and-progress query's data.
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
        // The response is discarded. A caller uses this for the request and the cache flag chosen
        // by source.
        safeQuery(GetMovieVideoAndCuratedListProgressesQuery(id), source)
    }

    /**
     * getMovieIdBySlug
     */
    suspend fun getMovieIdBySlug(slug: String?): String? {
        // slug may be null, and Optional.Present(null) sends an explicit null variable rather than
        // leaving the argument out. The result is the parsed movie's id.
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
        // Builds a NowPlaying from the two fields nowPlaying and upNext of the parsed response.
        return (safeQuery(GetNowPlayingQuery()) as ApolloResponse<GetNowPlayingQuery.Data>).data?.let {
            val json = it.toJson()
            // Null check
            val playingResponse = if (json != "null") moshi.adapter(NowPlayingResponse::class.java).fromJson(json) else null
            // Inside this block, it refers to the parsed NowPlayingResponse and shadows the outer
            // data parameter. A null parse yields null without constructing anything.
            playingResponse?.let {
                NowPlaying(it.nowPlaying, it.upNext)
            }
        }
    }

    /**
     * getContinuousPlayVideoDirectPlay
     */
    suspend fun getContinuousPlayVideoDirectPlay(id: String, playlistSlug: String? = ""): Video? {
        // A null playlistSlug becomes the empty string through orEmpty. For example, a call with
        // (id, null) sends (id, ""), and the default argument sends the same thing.
        return (safeQuery(GetCPlayNextVideoDirectPlayQuery(id, playlistSlug.orEmpty())) as ApolloResponse<GetCPlayNextVideoDirectPlayQuery.Data>).data?.let {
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
        // Sends the slug as Optional.Present of the non-null string and a fixed
        // Optional.Present(true) as the third argument, then unwraps cPlayNextVideo from the
        // parsed response.
        return (safeQuery(GetCPlayNextVideoQuery(id, Optional.Present(playlistSlug.orEmpty()), Optional.Present(true))) as ApolloResponse<GetCPlayNextVideoQuery.Data>).data?.let {
            val json = it.toJson()
            // Null Check
            val videoResponse = if (json != "null") moshi.adapter(CPlayNextVideoResponse::class.java).fromJson(json) else null
            videoResponse?.cPlayNextVideo
        }
    }

    /**
     * Walks cPlayCallToAction, then seriesWithRunPattern, then video. A missing link at any step
     * returns null.
     */
    suspend fun getCPlayCallToAction(id: String): Video? {
        val query = GetCPlayCallToActionQuery(id)
        val result = safeQuery(query)
        // The whole chain is null-safe: null data, JSON literal null, or a null parse all leave
        // response null.
        val response: CPlayCallToActionResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(CPlayCallToActionResponse::class.java).fromJson(it) }
        return response?.cPlayCallToAction?.seriesWithRunPattern?.video
    }

    /**
     * Returns the MVPD list without null entries, or an empty list when nothing was parsed.
     */
    suspend fun getMvpdList(): List<MVPD> {
        val query = GetMvpdQuery()
        val result = safeQuery(query)
        val response: MVPDResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(MVPDResponse::class.java).fromJson(it) }
        // A null mvpd field and a null response both end in emptyList.
        return response?.mvpd?.filterNotNull() ?: emptyList()
    }


    /**
     * The config is fetched under the caller's source, so CACHE_FIRST can answer from the cache
     * and APOLLO_NETWORK_ONLY marks the network reply for storing.
     */
    suspend fun getConfig(source: DataSource): Config? {
        val configQuery = GetConfigQuery()

        // Named arguments leave headers and storePartialResponses at their defaults, which are
        // null and true.
        val result = safeQuery(query = configQuery, source = source)
        val response: ConfigResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ConfigResponse::class.java).fromJson(it) }
        return response?.config
    }


    /**
     * Sends the add mutation through mutate, which does not go through safeQuery or any DataSource
     * mapping.
     */
    suspend fun addToQueue(contentId: String, contentType: String) {
        val mutation = AddToQueueMutation(
            contentType,
            Optional.Present(contentId)
        )
        // Argument order follows the generated constructor: contentType first, then contentId
        // wrapped in Optional.Present.
        val result = apolloClient.mutate(mutation)
        val response: AddToQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(AddToQueueResponse::class.java).fromJson(it) }
        // The parsed result is evaluated and discarded, so the function returns Unit whatever the
        // server answered.
        response?.result
    }

    /**
     * Mirrors addToQueue with the remove mutation. The outcome is parsed but not returned.
     */
    suspend fun removeFromQueue(contentId: String, contentType: String) {
        val mutation = RemoveFromQueueMutation(
            contentType,
            Optional.Present(contentId)
        )
        // The mutation goes straight to the client with no fetch policy or cache flag from this
        // class.
        val result = apolloClient.mutate(mutation)
        val response: RemoveFromQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(RemoveFromQueueResponse::class.java).fromJson(it) }
        response?.result
    }

    /**
     * Returns false both when the server says the item is absent and when no answer could be
     * parsed. Callers cannot tell these two cases apart.
     */
    suspend fun existInQueue(contentId: String, contentType: String): Boolean {
        val query = ExistsInQueueQuery(
            contentType,
            Optional.Present(contentId)
        )
        val result = safeQuery(query = query)
        val response: ExistInQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ExistInQueueResponse::class.java).fromJson(it) }
        // A missing result falls back to false.
        return response?.result ?: false
    }

    /**
     * Either identifier may be null. presentIfNotNull makes a null one Optional.Absent, so it is
     * left out of the request instead of being sent as null.
     */
    suspend fun getScreens(id: String?, slug: String?): List<ScreenItem> {
        // The argument order is id, then slug, matching the generated query constructor.
        val query = GetScreensQuery(
            Optional.presentIfNotNull(id),
            Optional.presentIfNotNull(slug)
        )
        val result = safeQuery(query = query)
        val response: ScreensResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
        // Flattens screens.screenItems and removes null entries. A missing level anywhere gives an
        // empty list.
        return response?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    /**
    *
    * Executes the Series search query
    *
    * @param title
    */
    suspend fun getSeriesSearchResults(title: String?): List<Series> {
        // A null title becomes Optional.Absent, so the variable is omitted from the request.
        val query = GetSeriesSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

        // No source is given, so the search runs under NETWORK_ONLY and its response is not marked
        // for caching.
        val response = safeQuery(query)

        val mySearchSeriesResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchSeriesResponse::class.java).fromJson(it) }

        // Null entries are dropped, and an absent searchSeries gives an empty list through
        // listOf().
        return mySearchSeriesResponse?.searchSeries?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Movies search query
     *
     * @param title
     */
    suspend fun getMoviesSearchResults(title: String?): List<Movie> {
        // Builds the movie search the same way as the series search, with a null title omitted
        // from the request.
        val query = GetMoviesSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

       // Runs under the default NETWORK_ONLY policy.
       val response = safeQuery(query)

       val mySearchMoviesResponse = response.data?.toJson()?.takeIf { it != "null" }
           ?.let { moshi.adapter(SearchMoviesResponse::class.java).fromJson(it) }

       // Returns searchMovies without nulls, or an empty list.
       return mySearchMoviesResponse?.searchMovies?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Specials search query
     *
     * @param title
     */
    suspend fun getSpecialsSearchResults(title: String?): List<Special> {
        // Same flow as the other searches, parsed into SearchSpecialsResponse.
        val query = GetSpecialsSearchResultsQuery(
            Optional.presentIfNotNull(title)
        )

        val response = safeQuery(query)

        val mySearchSpecialsResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchSpecialsResponse::class.java).fromJson(it) }

        // Empty list when the response, the parse, or searchSpecials is missing.
        return mySearchSpecialsResponse?.searchSpecials?.filterNotNull() ?: listOf()
    }

    /**
     *
     * Executes the Topics search query
     *
     * @param keyword
     */
    suspend fun getTopicsSearchResults(keyword: String?): List<Topic> {
        // The keyword is omitted from the request when null, and the result is parsed into
        // SearchTopicsResponse.
        val query = GetTopicsSearchResultsQuery(
            Optional.presentIfNotNull(keyword)
        )

        val response = safeQuery(query)

        val mySearchTopicsResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(SearchTopicsResponse::class.java).fromJson(it) }

        // Nulls are filtered out, and a missing searchTopics yields an empty list.
        return mySearchTopicsResponse?.searchTopics?.filterNotNull() ?: listOf()
    }

    /**
     * Executes the playlist query for playlist id
     *
     * @param id
     */
    suspend fun getPlaylistById(id: String): PlaylistData? {
        // Only listID is set, so the query's other variables keep the defaults of the generated
        // constructor.
        val query = PlaylistQuery(
            listID = Optional.Present(id)
        )

        val response = safeQuery(query)

        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        // The playlist sits under the list field of PlaylistResponse, and the result is null when
        // any step is missing.
        return pResponse?.list ?: null
    }

    /**
     * Gets a playlist by its slug using normal playlist query.
     *
     * @param slug The slug of the playlist to fetch.
     * @return The playlist data if found, null otherwise.
     */
    suspend fun getPlaylistBySlug(slug: String): PlaylistData? {
        // Uses the same PlaylistQuery as getPlaylistById, with only slug set this time.
        val query = PlaylistQuery(
            slug = Optional.Present(slug)
        )
        val response = safeQuery(query)

        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        // Parsed into the same PlaylistResponse shape, with the playlist under list.
        return pResponse?.list ?: null
    }

    /**
     * Gets a list of "Up Next" recommendations from given slug
     *
     * @param slug The slug to get recommendations for
     * @return The playlist data containing recommendations, null if none available
     */
    suspend fun getUpNextRecommendations(slug: String): PlaylistData? {
        // The recommendations reply is parsed into PlaylistResponse, so this query's JSON must use
        // the same list field as a playlist.
        val query = UpNextRecommendationsQuery(
            slug = Optional.Present(slug)
        )

        val response = safeQuery(query)

        val pResponse = response.data?.toJson()?.takeIf { it != "null" }
            ?.let { moshi.adapter(PlaylistResponse::class.java).fromJson(it) }

        // Returns null when no recommendations list was parsed.
        return pResponse?.list ?: null
    }

    /**
     * Reads regcode straight from the generated mutation data, without the JSON round trip.
     */
    suspend fun generateSsaRegCode(): String {
        val mutation = GenerateRegCodeMutation()
        val mutate = apolloClient.mutate(mutation)
        // With no data or no regcode, the returned string is empty, never null.
        return mutate.data?.generateRegCode?.regcode ?: ""
    }

    /**
     * The caller's headers are forwarded to the request. Validation runs under NETWORK_ONLY, so
     * the reply is not marked for caching.
     */
    suspend fun validateSsaRegCode(
        regCode: String,
        headers: Map<String, String>,
    ): UserInfo? {
        val query = ValidateRegCodeQuery(
            regCode = Optional.Present(regCode),
        )
        // Only query and headers are named, so source stays NETWORK_ONLY and storePartialResponses
        // stays true.
        val response = safeQuery(
            query = query,
            headers = headers,
        )
        // The JSON is parsed as ProfileAuthUserInfo and unwrapped to authenticateRegCode. A JSON
        // literal null or a failed parse gives null.
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(ProfileAuthUserInfo::class.java).fromJson(it)
        }?.authenticateRegCode
    }

    /**
     * Wraps the signed fields of params in SSAMetadataInput and returns the token read straight
     * from the mutation data. The result is null when there is no data.
     */
    suspend fun generateSsaToken(params: UserInfo): String? {
        // The token request goes through mutate, not safeQuery, so no DataSource applies.
        return apolloClient.mutate(
            mutation = GenerateMetadataTokenMutation(
                params = Optional.Present(
                    // The input type has no user id or pin setting field, so only the signed
                    // device fields are sent; a missing one is left out.
                    SSAMetadataInput(
                        uuid = Optional.presentIfNotNull(params.uid),
                        signature = Optional.presentIfNotNull(params.signature),
                        signature_timestamp = Optional.presentIfNotNull(params.signatureTimestamp),
                        device_type = Optional.presentIfNotNull(params.deviceType),
                    )
                )
            ),
        ).data?.generateMetadataToken
    }

    /**
     * dataSource defaults to NETWORK_ONLY, but a caller may pass a cache-backed source. The result
     * is unwrapped from ProfileAuthMetadata.
     */
    suspend fun retrieveSsaMetadataByToken(
        token: String,
        dataSource: DataSource = DataSource.NETWORK_ONLY,
    ): SSAMetadata? {
        val query = RetrieveMetadataByTokenQuery(
            token = Optional.Present(token),
        )
        // The chosen data source decides both the fetch policy and whether the reply is marked for
        // the cache.
        val response = safeQuery(
            query = query,
            source = dataSource,
        )
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(ProfileAuthMetadata::class.java).fromJson(it)
        }?.retrieveMetadataByToken
    }

    /**
     * The id is passed as a plain required argument. The topic field of TopicResponse is returned,
     * or null.
     */
    suspend fun getTopicDetails(id: String): Topic? {
        // No source is given, so the topic is always fetched under NETWORK_ONLY.
        val query = GetTopicQuery(id = id)
        val response = safeQuery(query = query)
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(TopicResponse::class.java).fromJson(it)
        }?.topic
    }

    /**
     * Returns the movie screen's items under the caller's source. A null network is omitted from
     * the request.
     */
    suspend fun getMovieScreen(
        slug: String,
        network: String?,
        source: DataSource,
    ): List<ScreenItem> {
        // Optional.presentIfNotNull(null) always yields Optional.Absent, so the first variable is
        // never sent. slug is non-null here and is always present.
        val query = GetMovieScreenQuery(
            Optional.presentIfNotNull(null),
            Optional.presentIfNotNull(slug),
            Optional.presentIfNotNull(network),
        )
        val response = safeQuery(
            query = query,
            source = source,
        )
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(ScreensResponse::class.java).fromJson(it)
        }?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    /**
     * Builds the same three variables as getMovieScreen and discards the progress response.
     */
    suspend fun getMovieScreenProgresses(
        slug: String,
        network: String?,
        source: DataSource,
    ) {
        // As in getMovieScreen, the first variable is always Absent and network is sent only when
        // non-null.
        val query = GetMovieScreenProgressesQuery(
            Optional.presentIfNotNull(null),
            Optional.presentIfNotNull(slug),
            Optional.presentIfNotNull(network),
        )
        safeQuery(
            query = query,
            source = source,
        )
    }

    /**
     * Same variables and parsing as getMovieScreen, applied to the combined screen-and-progress
     * query.
     */
    suspend fun getMovieScreenAndProgress(
        slug: String,
        network: String?,
        source: DataSource,
    ): List<ScreenItem> {
        val query = GetMovieScreenAndProgressQuery(
            Optional.presentIfNotNull(null),
            Optional.presentIfNotNull(slug),
            Optional.presentIfNotNull(network),
        )
        val response = safeQuery(
            query = query,
            source = source,
        )
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(ScreensResponse::class.java).fromJson(it)
        }?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    // Runs the GraphQL screen and progress queries and maps the results to screen items.
    suspend fun getHomeScreen(slug: String?, source: DataSource?): List<ScreenItem> {
        val query = GetHomeScreenQuery(Optional.presentIfNotNull(slug))
        // The early return gives an empty list when there is no data. A null source is mapped to
        // NETWORK_ONLY inside safeQuery.
        val json = safeQuery(query, source).data?.toJson() ?: return emptyList()
        // Data that serializes to the JSON literal null, a null parse, or missing screens all fall
        // back to an empty list.
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }
    /**
     * Sends the home progress query for its effect only. A null slug is left out of the request.
     */
    suspend fun getHomeScreenProgresses(slug: String?, source: DataSource?) {
        safeQuery(GetHomeScreenProgressesQuery(Optional.presentIfNotNull(slug)), source)
    }
    /**
     * Skips the JSON round trip: the generated data goes to a HomeQueryMapper, resolved from Koin
     * on every call. Missing data returns an empty list.
     */
    suspend fun getHomeScreenAndProgress(slug: String?, source: DataSource?): List<ScreenItem> =
        safeQuery(GetHomeScreenAndProgressQuery(Optional.presentIfNotNull(slug)), source).data?.let { get<HomeQueryMapper>().invoke(it) } ?: emptyList()

    /**
     * Unlike most list methods, this returns null rather than an empty list when there is no data,
     * or when the data serializes to the JSON literal null.
     */
    suspend fun getBatchProgresses(videoIds: List<String>?, source: DataSource?): List<Progress>? {
        // Optional.Present(videoIds) sends an explicit null when the list is null, instead of
        // omitting the variable.
        val json = safeQuery(PulseRetrieveBatchProgressQuery(Optional.Present(videoIds)), source).data?.toJson() ?: return null
        // The progress list is read from the list field of BatchProgressHolder.
        return (if (json == "null") null else moshi.adapter(BatchProgressHolder::class.java).fromJson(json))?.list
    }

    /**
     * Runs the my-list query under NETWORK_ONLY and flattens screen items, dropping nulls.
     */
    suspend fun getMyList(slug: String?): List<ScreenItem> {
        // Returns an empty list early when the response carries no data.
        val json = safeQuery(GetMyListQuery(Optional.presentIfNotNull(slug))).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    /**
     * Same flow as getMyList, but the caller chooses the data source.
     */
    suspend fun getUsersScreenItems(slug: String?, source: DataSource?): List<ScreenItem> {
        val json = safeQuery(GetUsersScreenItemsQuery(Optional.presentIfNotNull(slug)), source).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    /**
     * Either id or slug may be null, and a null one is omitted from the request. Items are read
     * from ScreensResponse.
     */
    suspend fun getSeriesScreen(id: String?, slug: String?, source: DataSource?): List<ScreenItem> {
        val json = safeQuery(GetSeriesScreenQuery(Optional.presentIfNotNull(id), Optional.presentIfNotNull(slug)), source).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    /**
     * Returns the screen items themselves, not a Boolean. An empty list comes back when nothing
     * was returned or parsed.
     */
    suspend fun hasSeriesScreenContent(id: String?, slug: String?, source: DataSource?): List<ScreenItem> =
        safeQuery(HasSeriesScreenContentQuery(Optional.presentIfNotNull(id), Optional.presentIfNotNull(slug)), source).data?.toJson()?.let { json ->
            (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull()
        } ?: emptyList()

    /**
     * Suspended helpers that run GraphQL queries and mutations for screens, progresses,
     * programs and newsletter subscriptions.
     */
    suspend fun getSeriesScreenProgresses(
        id: String?,
        slug: String?,
        source: DataSource,
    ) {
        // Builds the series-screen progress query from whichever of id and slug is non-null.
        val query =
            GetSeriesScreenProgressesQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug),
            )
        // The response is dropped. Only the request and its fetch policy matter to callers.
        safeQuery(query = query, source = source)
    }

    /**
     * Casts the response to the query's data type and parses it. A JSON literal null becomes null,
     * and any missing level ends in an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSeriesScreenAndProgress(
        id: String?,
        slug: String?,
        source: DataSource
    ): List<ScreenItem> =
        (safeQuery(
            GetSeriesScreenAndProgressQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug)
            ),
            source = source
        ) as ApolloResponse<GetSeriesScreenAndProgressQuery.Data>).data?.toJson()
            ?.let {
                // This branch keeps the JSON literal null away from Moshi. Other text is parsed as
                // ScreensResponse.
                if (it != "null") {
                    moshi.adapter(ScreensResponse::class.java)
                        .fromJson(it)
                } else null
            }?.let { response ->
                response.screens?.screenItems?.filterNotNull()
            } ?: emptyList()

    /**
     * Documentary screen lookup. It has the same variable handling and parsing chain as
     * getSeriesScreenAndProgress.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDocumentaryScreen(
        id: String?,
        slug: String?,
        source: DataSource
    ): List<ScreenItem> =
        (safeQuery(
            GetDocumentaryScreenQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug)
            ),
            source = source
        ) as ApolloResponse<GetDocumentaryScreenQuery.Data>).data?.toJson()
            ?.let {
                // A JSON literal null short-circuits to null, which the trailing elvis turns into
                // an empty list.
                if (it != "null") {
                    moshi.adapter(ScreensResponse::class.java)
                        .fromJson(it)
                } else null
            }?.let { response ->
                response.screens?.screenItems?.filterNotNull()
            } ?: emptyList()

    /**
     * Sends the documentary progress query and keeps nothing from the reply.
     */
    suspend fun getDocumentaryScreenProgresses(
        id: String?,
        slug: String?,
        source: DataSource,
    ) {
        // Null id or slug values become Optional.Absent and are left out of the request.
        val query =
            GetDocumentaryScreenProgressesQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug),
            )
        safeQuery(query = query, source = source)
    }

    /**
     * Combined documentary screen-and-progress fetch, parsed the same way as getDocumentaryScreen.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDocumentaryScreenAndProgress(
        id: String?,
        slug: String?,
        source: DataSource,
    ): List<ScreenItem> {
        val query =
            GetDocumentaryScreenAndProgressQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug),
            )
        // The whole chain is null-safe and ends in emptyList when data, parse or items are
        // missing.
        return (safeQuery(query = query, source = source) as ApolloResponse<GetDocumentaryScreenAndProgressQuery.Data>).data?.toJson()
            ?.let {
                if (it != "null") {
                    moshi.adapter(ScreensResponse::class.java)
                        .fromJson(it)
                } else null
            }
            ?.let { response ->
                response.screens?.screenItems?.filterNotNull()
            } ?: emptyList()
    }

    /**
     * Sends the URI as Optional.Present and returns programByUri from the parsed
     * ProgramByUriResponse. No source is given, so it runs under NETWORK_ONLY.
     */
    @Deprecated("Should be removed after the migration to v2 feeds is complete")
    @Suppress("UNCHECKED_CAST")
    suspend fun getProgramByUri(uri: String): Program? =
        (safeQuery(GetProgramByUriQuery(uri = Optional.Present(uri))) as ApolloResponse<GetProgramByUriQuery.Data>)
        .let { response ->
            response.data?.toJson()
                ?.let {
                    // Null is returned for a JSON literal null and for a failed or empty parse
                    // alike.
                    if (it != "null") {
                        moshi.adapter(ProgramByUriResponse::class.java)
                            .fromJson(it)
                            ?.programByUri
                    } else null
                }
        }

    /**
     * The single lid is wrapped in a one-element list for the params input, and every other field
     * is sent as Optional.Present. The mutation goes through mutate, so no DataSource applies.
     */
    suspend fun subscribeNewsletters(
        email: String,
        lid: String,
        location: String,
        platform: String,
        tactic: String,
        source: String,
    ): NewsletterMutationSubscribe? =
        apolloClient.mutate(
            NewslettersSubscribeMutation(
                Optional.Present(
                    NewsletterMutationSubscribe_Params(
                        email = email,
                        lid = listOf<String>(lid),
                        data = Optional.Present(
                            NewsletterMutation_Data(
                                location = Optional.Present(location),
                                platform = Optional.Present(platform),
                                tactic = Optional.Present(tactic)
                            )
                        ),
                        event = Optional.Present(
                            NewsletterMutation_Event(
                                source = Optional.Present(source)
                            )
                        )
                    )
                )
            )
        ).let { response ->
            response.data?.toJson()
                ?.let {
                    // Unwraps newsletters.subscribe from the parsed mutation response. A missing
                    // level returns null.
                    if (it != "null") {
                        moshi.adapter(NewsletterMutationResponse::class.java)
                            .fromJson(it)
                            ?.newsletters
                            ?.subscribe
                    } else null
                }
        }

    /**
     * Provides access to GraphQL queries using the Apollo GraphQL client.
     *
     * Query results are converted to JSON and parsed into the app's model
     * classes with Moshi.
     */
    /**
     * Supports pagination by providing a page and its size.
     *
     * @param page The page number (0-indexed)
     * @param size The number of items per page
     * @return List of newsletter entries for the requested page, or an empty list when no data is returned
     */
    suspend fun getNewsletters(
        page: Int,
        size: Int,
    ): List<NewsletterEntry> {
        // The second argument is page times size, so page 3 with size 20 sends 20 and 60. Int
        // multiplication wraps silently for very large values.
        val query =
            AllNewslettersQuery(
                Optional.Present(size),
                Optional.Present(page * size),
            )
        // Runs under the default NETWORK_ONLY, so paging always hits the network policy.
        val response = safeQuery(query)
        val json = response.data?.toJson()
        // A missing data, JSON literal null, parse or list all become an empty list through
        // orEmpty.
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(AllNewslettersQueryResponse::class.java).fromJson(it) }
            ?.newsletters?.list
            .orEmpty()
    }

    /**
     * Fetches a hub screen by its identifier.
     *
     * @param hubId The identifier of the hub
     * @return ScreenItems containing the hub's content, or null when no data is returned
     */
    suspend fun getHub(
        hubId: String,
    ): ScreensItems? {
        // The hub id is passed as a plain required argument.
        val query = GetHubScreenQuery(hubId)
        val response = safeQuery(query)
        val json = response.data?.toJson()
        // Returns the screens wrapper itself rather than a flattened item list. The result is null
        // when absent.
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
            ?.screens
    }

    /**
     * Fetches a meta token for a video.
     *
     * @param videoId The ID of the video
     * @return The meta token string, or null when no data is returned
     */
    suspend fun getMetaToken(
        videoId: String,
    ): String? {
        // Builds the query from the video id and reads the token straight from the generated data.
        val query: GetMetaTokenQuery = GetMetaTokenQuery(videoId)
        val res = safeQuery(query)
        // No JSON round trip here. The result is null when the response carries no data or no
        // token.
        return res.data?.videoMetaToken
    }

    /**
     * Fetches a list of recommended screens.
     *
     * @param slug Slug passed to the recommendations query
     * @return List of screen items, or an empty list when no data is returned
     */
    suspend fun getRecommendations(
        slug: String?,
    ): List<ScreenItem> {
        // Optional.Present(slug) sends an explicit null when slug is null, unlike the
        // presentIfNotNull calls elsewhere.
        val query = GetRecommendationsQuery(Optional.Present(slug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
            ?.screens?.screenItems
            ?.filterNotNull()
            .orEmpty()
    }

    /**
     * Fetches a list of roadblock feature screens.
     *
     * @param slug Slug passed to the roadblock features query
     * @return List of screen items, or an empty list when no data is returned
     */
    suspend fun getRoadblockFeatures(
        slug: String?,
    ): List<ScreenItem> {
        // A null slug is sent as an explicit null. The items are flattened and cleared of nulls.
        val query = GetRoadblockFeaturesQuery(Optional.Present(slug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
            ?.screens
            ?.screenItems
            ?.filterNotNull()
            .orEmpty()
    }

    /**
     * Fetches a fast screen by its slug identifier.
     *
     * @param screenSlug The slug identifier of the screen
     * @return List of screen items for the fast screen, or an empty list when no data is returned
     */
    suspend fun getFastScreen(
        screenSlug: String,
    ): List<ScreenItem> {
        // The non-null slug is always sent, and the items are returned without nulls, or an empty
        // list.
        val query = GetFastScreenQuery(Optional.Present(screenSlug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
            ?.screens
            ?.screenItems
            ?.filterNotNull()
            .orEmpty()
    }

    /**
     * Runs a query on the Apollo client.
     *
     * The [DataSource] provided is first mapped to the fetch policy and the
     * cache-storing flag to use for the call.
     *
     * @param query The GraphQL query to execute
     * @param source The data source for caching strategy; null is taken as NETWORK_ONLY
     * @param headers Optional HTTP headers for the request
     * @param storePartialResponses Whether to store partial responses in cache
     * @return ApolloResponse containing the query result
     */
    private suspend fun <D : Query.Data> safeQuery(
        query: Query<D>,
        source: DataSource? = DataSource.NETWORK_ONLY,
        headers: Map<String, String>? = null,
        storePartialResponses: Boolean = true,
    ): ApolloResponse<D> {
        // Whether the result is cached comes from the data source mapping, not from the caller.
        val fetchPolicy = (source ?: DataSource.NETWORK_ONLY).toFetchPolicy()
        // Forwards the mapped policy and cache flag to the client wrapper. headers goes in as the
        // third argument by position. No exception handling happens here, so failures from
        // apolloClient.query reach the caller.
        return apolloClient.query(
            query = query,
            fetchPolicy = fetchPolicy.policy,
            headers,
            storeResponseInCache = fetchPolicy.storeResponseInCache,
            storePartialResponses = storePartialResponses,
        )
    }
}

/**
 * The Apollo fetch policy of a [DataSource], and whether the response goes into the normalized
 * cache.
 */
private class SourcePolicy(val policy: FetchPolicy, val storeResponseInCache: Boolean)

/**
 * The when must cover every DataSource value, so adding a new value will not compile until it is
 * mapped here.
 */
private fun DataSource.toFetchPolicy(): SourcePolicy = when (this) {
    /**
     * NETWORK_ONLY asks the network and does not mark the response for storing. This is also the
     * mapping for a null source in safeQuery.
     */
    DataSource.NETWORK_ONLY -> SourcePolicy(FetchPolicy.NetworkOnly, storeResponseInCache = false)
    /**
     * APOLLO_NETWORK_ONLY shares the network-only policy but sets storeResponseInCache, so later
     * CACHE_FIRST calls may be answered from what it stored.
     */
    DataSource.APOLLO_NETWORK_ONLY -> SourcePolicy(FetchPolicy.NetworkOnly, storeResponseInCache = true)
    /**
     * CACHE_FIRST selects FetchPolicy.CacheFirst and also marks network replies for storing in the
     * cache.
     */
    DataSource.CACHE_FIRST -> SourcePolicy(FetchPolicy.CacheFirst, storeResponseInCache = true)
}
