package graphql.core

import com.brarelix.appsvcs.graphql.AllNewslettersQuery
import com.brarelix.appsvcs.graphql.GetFastScreenQuery
import com.brarelix.appsvcs.graphql.GetHubScreenQuery
import com.brarelix.appsvcs.graphql.GetMetaTokenQuery
import com.brarelix.appsvcs.graphql.GetRecommendationsQuery
import com.brarelix.appsvcs.graphql.GetRoadblockFeaturesQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.AllNewslettersQueryResponse
import graphql.core.model.DataSource
import graphql.core.model.NewsletterEntry
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensItems
import graphql.core.model.ScreensResponse
import org.koin.core.component.KoinComponent

/**
 * Provides access to GraphQL queries using the Apollo GraphQL client.
 *
 * Query results are converted to JSON and parsed into the app's model
 * classes with Moshi.
 */
class YogaService : KoinComponent {
    private val apolloClient = ApolloContext()
    private val moshi: Moshi by inject()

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
        // The second argument is page * size, so page 2 with size 20 passes 20 and 40, and page 0
        // starts at 0.
        val query =
            AllNewslettersQuery(
                Optional.Present(size),
                Optional.Present(page * size),
            )
        val response = safeQuery(query)
        // Data is serialized to JSON and parsed into the app's own model, so only fields that
        // model declares are read.
        val json = response.data?.toJson()
        // A body of the literal "null", a null response.data or a null Moshi result all end as an
        // empty list rather than an error.
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(AllNewslettersQueryResponse::class.java).fromJson(it.toString()) }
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
        val query = GetHubScreenQuery(hubId)
        val response = safeQuery(query)
        val json = response.data?.toJson()
        // Only the screens object is returned; with no data the caller gets null instead of an
        // empty value.
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it.toString()) }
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
        val query: GetMetaTokenQuery = GetMetaTokenQuery(videoId)
        val res = safeQuery(query)
        // This is the only call that reads the typed Apollo field directly, without the JSON round
        // trip.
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
        // Optional.Present(null) sends the variable as an explicit null instead of leaving it out,
        // so a null slug still reaches the server.
        val query = GetRecommendationsQuery(Optional.Present(slug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        // Null entries in screenItems are dropped, so callers never see a null ScreenItem.
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it.toString()) }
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
        val query = GetRoadblockFeaturesQuery(Optional.Present(slug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it.toString()) }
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
        val query = GetFastScreenQuery(Optional.Present(screenSlug))
        val response = safeQuery(query)
        val json = response.data?.toJson()
        return json
            ?.takeIf { it != "null" }
            ?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it.toString()) }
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
     * @param dataSource The data source for caching strategy
     * @param headers Optional HTTP headers for the request
     * @param storePartialResponses Whether to store partial responses in cache
     * @return ApolloResponse containing the query result
     */
    private suspend fun <D : Query.Data> safeQuery(
        query: Query<D>,
        dataSource: DataSource = DataSource.NETWORK_ONLY,
        headers: Map<String, String>? = null,
        storePartialResponses: Boolean = true,
    ): ApolloResponse<D> {
        // Every public method uses the defaults, so all queries go to the network, and whether the
        // result is cached comes from the data source mapping, not from the caller.
        val fetchPolicy = dataSource.toFetchPolicy()
        return apolloClient.query(
            query = query,
            fetchPolicy = fetchPolicy.policy,
            headers,
            storeResponseInCache = fetchPolicy.storeResponseInCache,
            storePartialResponses = storePartialResponses,
        )
    }
}
