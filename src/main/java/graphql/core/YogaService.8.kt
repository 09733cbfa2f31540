package graphql.core

import com.brarelix.appsvcs.graphql.GetDocumentaryScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery
import com.brarelix.appsvcs.graphql.GetDocumentaryScreenQuery
import com.brarelix.appsvcs.graphql.GetProgramByUriQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeriesScreenProgressesQuery
import com.brarelix.appsvcs.graphql.NewslettersSubscribeMutation
import com.brarelix.appsvcs.graphql.type.NewsletterMutationSubscribe_Params
import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Data
import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Event
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.DataSource
import graphql.core.model.NewsletterMutationResponse
import graphql.core.model.NewsletterMutationSubscribe
import graphql.core.model.Program
import graphql.core.model.ProgramByUriResponse
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensResponse
import org.koin.core.component.KoinComponent

/**
 * Suspended helpers that run GraphQL queries and mutations for screens, progresses,
 * programs and newsletter subscriptions.
 */
class YogaService(private val apolloClient: ApolloContext, private val moshi: Moshi) : KoinComponent {

    /**
     * The response is discarded. This call is made only for what safeQuery does with it for the
     * given source.
     */
    suspend fun getSeriesScreenProgresses(
        id: String?,
        slug: String?,
        source: DataSource,
    ) {
        val query =
            GetSeriesScreenProgressesQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug),
            )
        safeQuery(query = query, source = source)
    }

    /**
     * The cast is unchecked and relies on safeQuery returning the response of the query it was
     * given. A null id or slug becomes Absent, so that variable is left out of the request rather
     * than sent as null.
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
                // Serialized data can be the JSON literal "null". That case is treated as no
                // result, so the caller gets an empty list and never null.
                if (it != "null") {
                    // The generated data is turned into JSON and read back into ScreensResponse,
                    // so the model's field names must match the query's response shape. Null
                    // entries in screenItems are dropped.
                    moshi.adapter(ScreensResponse::class.java)
                        .fromJson(it)
                } else null
            }?.let { response ->
                response.screens?.screenItems?.filterNotNull()
            } ?: emptyList()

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
                if (it != "null") {
                    moshi.adapter(ScreensResponse::class.java)
                        .fromJson(it)
                } else null
            }?.let { response ->
                response.screens?.screenItems?.filterNotNull()
            } ?: emptyList()

    /**
     * The response is discarded, as in getSeriesScreenProgresses.
     */
    suspend fun getDocumentaryScreenProgresses(
        id: String?,
        slug: String?,
        source: DataSource,
    ) {
        val query =
            GetDocumentaryScreenProgressesQuery(
                Optional.presentIfNotNull(id),
                Optional.presentIfNotNull(slug),
            )
        safeQuery(query = query, source = source)
    }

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
        // Any null along data, screens or screenItems yields an empty list.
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
     * No source is passed here, so safeQuery's default applies. Returns null when there is no data
     * or programByUri is absent.
     */
    @Deprecated("Should be removed after the migration to v2 feeds is complete")
    @Suppress("UNCHECKED_CAST")
    suspend fun getProgramByUri(uri: String): Program? =
        (safeQuery(GetProgramByUriQuery(uri = Optional.Present(uri))) as ApolloResponse<GetProgramByUriQuery.Data>)
        .let { response ->
            response.data?.toJson()
                ?.let {
                    if (it != "null") {
                        moshi.adapter(ProgramByUriResponse::class.java)
                            .fromJson(it)
                            ?.programByUri
                    } else null
                }
        }

    /**
     * This goes straight to apolloClient.mutate rather than through safeQuery. The single lid is
     * sent as a one-element list, and every optional field is sent as Present, even for an empty
     * string.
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
                        lids = listOf<String>(lid),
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
                    // A "null" payload, a missing newsletters field or a missing subscribe field
                    // all return null.
                    if (it != "null") {
                        moshi.adapter(NewsletterMutationResponse::class.java)
                            .fromJson(it)
                            ?.newsletters
                            ?.subscribe
                    } else null
                }
        }
}
