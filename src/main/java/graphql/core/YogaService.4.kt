package graphql.core

import com.brarelix.appsvcs.graphql.AddToQueueMutation
import com.brarelix.appsvcs.graphql.ExistsInQueueQuery
import com.brarelix.appsvcs.graphql.GetCPlayCallToActionQuery
import com.brarelix.appsvcs.graphql.GetConfigQuery
import com.brarelix.appsvcs.graphql.GetMvpdQuery
import com.brarelix.appsvcs.graphql.GetScreensQuery
import com.brarelix.appsvcs.graphql.RemoveFromQueueMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.AddToQueueResponse
import graphql.core.model.CPlayCallToActionResponse
import graphql.core.model.Config
import graphql.core.model.ConfigResponse
import graphql.core.model.DataSource
import graphql.core.model.ExistInQueueResponse
import graphql.core.model.MVPD
import graphql.core.model.MVPDResponse
import graphql.core.model.RemoveFromQueueResponse
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensResponse
import graphql.core.model.Video
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class YogaService : KoinComponent {
    private val apolloClient: ApolloContext = get()
    private val moshi: Moshi = get()

    suspend fun getCPlayCallToAction(id: String): Video? {
        val query = GetCPlayCallToActionQuery(id)
        val result = safeQuery(query)
        val response: CPlayCallToActionResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(CPlayCallToActionResponse::class.java).fromJson(it) }
        // Any missing level in this chain returns null rather than throwing.
        return response?.cPlayCallToAction?.seriesWithRunPattern?.video
    }

    suspend fun getMvpdList(): List<MVPD> {
        val query = GetMvpdQuery()
        val result = safeQuery(query)
        val response: MVPDResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(MVPDResponse::class.java).fromJson(it) }
        // Null entries in the list are dropped. Missing data gives an empty list, never null.
        return response?.mvpd?.filterNotNull() ?: emptyList()
    }


    suspend fun getConfig(source: DataSource): Config? {
        val configQuery = GetConfigQuery()

        // Only this call passes a DataSource. The other queries use safeQuery's default.
        val result = safeQuery(query = configQuery, source = source)
        val response: ConfigResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ConfigResponse::class.java).fromJson(it) }
        return response?.config
    }


    suspend fun addToQueue(contentId: String, contentType: String) {
        val mutation = AddToQueueMutation(
            contentType,
            Optional.Present(contentId)
        )
        val result = apolloClient.mutate(mutation)
        val response: AddToQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(AddToQueueResponse::class.java).fromJson(it) }
        response?.result
    }

    suspend fun removeFromQueue(contentId: String, contentType: String) {
        val mutation = RemoveFromQueueMutation(
            contentType,
            Optional.Present(contentId)
        )
        val result = apolloClient.mutate(mutation)
        val response: RemoveFromQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(RemoveFromQueueResponse::class.java).fromJson(it) }
        response?.result
    }

    suspend fun existInQueue(contentId: String, contentType: String): Boolean {
        val query = ExistsInQueueQuery(
            contentType,
            Optional.Present(contentId)
        )
        val result = safeQuery(query = query)
        val response: ExistInQueueResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ExistInQueueResponse::class.java).fromJson(it) }
        // Missing data or a null result reads as "not in queue".
        return response?.result ?: false
    }

    suspend fun getScreens(id: String?, slug: String?): List<ScreenItem> {
        val query = GetScreensQuery(
            Optional.presentIfNotNull(id),
            Optional.presentIfNotNull(slug)
        )
        val result = safeQuery(query = query)
        val response: ScreensResponse? =
            result.data?.toJson()?.takeIf { it != "null" }?.let { moshi.adapter(ScreensResponse::class.java).fromJson(it) }
        return response?.screens?.screenItems?.filterNotNull() ?: emptyList()
    }

}
