package graphql.core

import com.brarelix.appsvcs.graphql.GenerateMetadataTokenMutation
import com.brarelix.appsvcs.graphql.GetMovieScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetMovieScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetMovieScreenQuery
import com.brarelix.appsvcs.graphql.GetTopicQuery
import com.brarelix.appsvcs.graphql.RetrieveMetadataByTokenQuery
import com.brarelix.appsvcs.graphql.ValidateRegCodeQuery
import com.brarelix.appsvcs.graphql.type.SSAMetadataInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.DataSource
import graphql.core.model.ProfileAuthMetadata
import graphql.core.model.ProfileAuthUserInfo
import graphql.core.model.SSAMetadata
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensResponse
import graphql.core.model.Topic
import graphql.core.model.TopicResponse
import graphql.core.model.UserInfo
import org.koin.core.component.KoinComponent

class YogaService(
    private val apolloClient: ApolloContext,
    private val moshi: Moshi,
) : KoinComponent {

    suspend fun validateSsaRegCode(
        regCode: String,
        headers: Map<String, String>,
    ): UserInfo? {
        val query = ValidateRegCodeQuery(
            regCode = Optional.Present(regCode),
        )
        val response = safeQuery(
            query = query,
            headers = headers,
        )
        // Converts the Apollo result back to JSON so Moshi can read it into the local model. A
        // payload that serialises to the literal "null" is skipped, and the method returns null.
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            // The adapter reads only the authenticateRegCode field into UserInfo. A missing field
            // also gives null.
            moshi.adapter(ProfileAuthUserInfo::class.java).fromJson(it)
        }?.authenticateRegCode
    }

    suspend fun generateSsaToken(params: UserInfo): String? {
        // Calls the client directly, not through safeQuery, so no extra headers or data source are
        // applied.
        return apolloClient.mutate(
            mutation = GenerateMetadataTokenMutation(
                metadata = Optional.Present(
                    SSAMetadataInput(
                        uid = Optional.Present(params.uid),
                        signature = Optional.Present(params.signature),
                        signatureTimestamp = Optional.Present(params.signatureTimestamp),
                        deviceType = Optional.Present(params.deviceType),
                        userId = Optional.Present(params.userName + ":" + params.email),
                        includePinSetting = Optional.Present(true),
                    )
                )
            ),
        ).data?.generateMetadataToken
    }

    /**
     * Defaults to the network so a token is never resolved from cached data unless the caller asks
     * for it.
     */
    suspend fun retrieveSsaMetadataByToken(
        token: String,
        dataSource: DataSource = DataSource.NETWORK_ONLY,
    ): SSAMetadata? {
        val query = RetrieveMetadataByTokenQuery(
            token = Optional.Present(token),
        )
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

    suspend fun getTopicDetails(id: String): Topic? {
        val query = GetTopicQuery(id = id)
        val response = safeQuery(query = query)
        return response.data?.toJson()?.takeIf {
            it != "null"
        }?.let {
            moshi.adapter(TopicResponse::class.java).fromJson(it)
        }?.topic
    }

    suspend fun getMovieScreen(
        slug: String,
        network: String,
        source: DataSource,
    ): List<ScreenItem> {
        // presentIfNotNull(null) yields Absent, so the first variable is never sent. Only slug and
        // network are passed.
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

    suspend fun getMovieScreenProgresses(
        slug: String,
        network: String,
        source: DataSource,
    ) {
        val query = GetMovieScreenProgressesQuery(
            Optional.presentIfNotNull(null),
            Optional.presentIfNotNull(slug),
            Optional.presentIfNotNull(network),
        )
        // The response is discarded. This method only issues the query.
        safeQuery(
            query = query,
            source = source,
        )
    }

    suspend fun getMovieScreenAndProgress(
        slug: String,
        network: String,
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
}
