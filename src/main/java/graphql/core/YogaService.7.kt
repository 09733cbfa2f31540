package graphql.core

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetHomeScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.GetMyListQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenQuery
import com.brarelix.appsvcs.graphql.GetUsersScreenItemsQuery
import com.brarelix.appsvcs.graphql.HasSeriesScreenContentQuery
import com.brarelix.appsvcs.graphql.PulseRetrieveBatchProgressQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.mapper.HomeQueryMapper
import graphql.core.model.BatchProgressHolder
import graphql.core.model.DataSource
import graphql.core.model.Progress
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Runs the GraphQL screen and progress queries and maps the results to screen items.
class YogaService(
    private val moshi: Moshi
) : KoinComponent {

    suspend fun getHomeScreen(slug: String?, source: DataSource?): List<ScreenItem> {
        // A null slug becomes Optional.Absent, so the variable is omitted from the request instead
        // of being sent as null.
        val query = GetHomeScreenQuery(Optional.presentIfNotNull(slug))
        val json = safeQuery(query, source).data?.toJson() ?: return emptyList()
        // A literal "null" payload skips the Moshi adapter and gives an empty list; filterNotNull
        // drops null entries from screenItems.
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }
    suspend fun getHomeScreenProgresses(slug: String?, source: DataSource?) {
        // The response is discarded; only the query is run.
        safeQuery(GetHomeScreenProgressesQuery(Optional.presentIfNotNull(slug)), source)
    }
    /**
     * The mapper is resolved from Koin on each call.
     */
    suspend fun getHomeScreenAndProgress(slug: String?, source: DataSource?): List<ScreenItem> =
        safeQuery(GetHomeScreenAndProgressQuery(Optional.presentIfNotNull(slug)), source).data?.let { get<HomeQueryMapper>().invoke(it) } ?: emptyList()

    /**
     * Returns null, not an empty list, when the response has no data, so callers can tell missing
     * data from an empty batch.
     */
    suspend fun getBatchProgresses(videoIds: List<String>?, source: DataSource?): List<Progress>? {
        // Optional.Present sends videoIds even when null, so the variable goes out as an explicit
        // null rather than being left out.
        val json = safeQuery(PulseRetrieveBatchProgressQuery(Optional.Present(videoIds)), source).data?.toJson() ?: return null
        return (if (json == "null") null else moshi.adapter(BatchProgressHolder::class.java).fromJson(json))?.list
    }

    suspend fun getMyList(slug: String?): List<ScreenItem> {
        // No DataSource is passed here.
        val json = safeQuery(GetMyListQuery(Optional.presentIfNotNull(slug))).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    suspend fun getUsersScreenItems(slug: String?, source: DataSource?): List<ScreenItem> {
        val json = safeQuery(GetUsersScreenItemsQuery(Optional.presentIfNotNull(slug)), source).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    suspend fun getSeriesScreen(id: String?, slug: String?, source: DataSource?): List<ScreenItem> {
        val json = safeQuery(GetSeriesScreenQuery(Optional.presentIfNotNull(id), Optional.presentIfNotNull(slug)), source).data?.toJson() ?: return emptyList()
        return (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

    suspend fun hasSeriesScreenContent(id: String?, slug: String?, source: DataSource?): List<ScreenItem> =
        safeQuery(HasSeriesScreenContentQuery(Optional.presentIfNotNull(id), Optional.presentIfNotNull(slug)), source).data?.toJson()?.let { json ->
            (if (json == "null") null else moshi.adapter(ScreensResponse::class.java).fromJson(json))?.screens?.screenItems?.filterNotNull()
        } ?: emptyList()

}
