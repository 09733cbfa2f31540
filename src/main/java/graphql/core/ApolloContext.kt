/*
 * Wraps a single Apollo client, backed by a SQLite normalized cache, and runs queries and
 * mutations through it. The init block builds the client once, so the cache file and optional body
 * logging stay fixed for the instance's life. When a call passes no headers, the signature
 * provider is asked for its map (false for queries, true for mutations), and that map is merged
 * with the standard and client-awareness headers.
 */
package graphql.core

import android.content.Context
import java.io.File

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.cacheHeaders
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.storePartialResponses
import com.apollographql.apollo3.network.http.LoggingInterceptor

class ApolloContext(
  context: Context,
  private val serverUrl: String,
  private val clientName: String,
  private val clientVersion: String,
  private val showLogs: Boolean,
  // called with false for queries and true for mutations
  private val provideSignatureHeaders: suspend (Boolean) -> Map<String, String> = { emptyMap() },
  private val standardHeaders: Map<String, String>,
) {

  // The JVM cache factory takes a JDBC url: the SQLite file sits in the app's cache dir.
  private val sqlNormalizedCacheFactory =
    SqlNormalizedCacheFactory("jdbc:sqlite:" + File(context.cacheDir, "apollo.db").path)
  // Assigned exactly once in init, which is why it can be a non-null val without lateinit.
  private val apolloClient: ApolloClient

  init {
    val apolloClientBuilder = ApolloClient.Builder()
    apolloClientBuilder.serverUrl(serverUrl)

    apolloClientBuilder.normalizedCache(sqlNormalizedCacheFactory)
    if (showLogs) {
      // Body-level logging prints full request and response bodies, so it is added only when
      // showLogs is set.
      apolloClientBuilder.addHttpInterceptor(LoggingInterceptor(LoggingInterceptor.Level.BODY))
    }

    apolloClient = apolloClientBuilder.build()
  }

  suspend fun <D : Query.Data> query(
    query: Query<D>,
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkOnly,
    headers: Map<String, String>? = null,
    storeResponseInCache: Boolean = true,
    storePartialResponses: Boolean = true,
  ): ApolloResponse<D> {
    val cacheHeaders = with(CacheHeaders.Builder()) {
      // Without this flag the header set stays empty and the normalized cache writes the response
      // as usual.
      if (!storeResponseInCache) {
        addHeader("do-not-store", true.toString())
      }
      build()
    }

    // Any non-null map, even an empty one, is sent as given and skips the signature, standard and
    // client-awareness headers entirely.
    val updatedHeaders = headers ?: run {
      val headersFromServer = provideSignatureHeaders(false)
      // Map plus lets the right side win on duplicate keys, so a standard header named
      // apollographql-client-name is replaced by clientName.
      headersFromServer + standardHeaders + clientAwarenessHeaders()
    }

    // The default fetch policy is NetworkOnly, so the cache is only read when the caller asks for
    // it, yet responses are still stored by default.
    return apolloClient.query(query)
      .fetchPolicy(fetchPolicy)
      .cacheHeaders(cacheHeaders)
      .storePartialResponses(storePartialResponses)
      .httpHeaders(HeaderUtils.createHeaders(updatedHeaders))
      .execute()
  }

  suspend fun <D : Mutation.Data> mutate(
    mutation: Mutation<D>,
    headers: Map<String, String>? = null,
  ): ApolloResponse<D> {
    val updatedHeaders = headers ?: run {
      // Passing true tells the provider it is signing a mutation, with the same merge order as
      // query.
      val headersFromServer = provideSignatureHeaders(true)
      headersFromServer + standardHeaders + clientAwarenessHeaders()
    }
    val headerList = HeaderUtils.createHeaders(updatedHeaders)
    return apolloClient.mutation(mutation).httpHeaders(headerList).execute()
  }

  // client awareness headers identifying this client by name and version
  private fun clientAwarenessHeaders(): Map<String, String> {
    return mapOf(
      "apollographql-client-name" to clientName,
      "apollographql-client-version" to clientVersion
    )
  }

}
