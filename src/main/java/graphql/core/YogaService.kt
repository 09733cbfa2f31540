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
     * Round-trips the typed Apollo data through JSON so the Moshi model classes can be reused
     * instead of the generated types.
     */
    suspend fun getEpisodeById(id: String, source: DataSource): Episode? {
        return safeQuery(GetEpisodeQuery(id), source).data?.let { data ->
            val json = data.toJson()

            // The adapter is looked up on every call; Moshi caches adapters by type, so this does
            // not rebuild it each time.
            val episodeJsonAdapter = moshi.adapter(EpisodeResponse::class.java)
            // A body that serializes to the literal "null" is not parsed; the result is then null,
            // as when data is absent.
            val episodeResponse =  if(json == "null") null else episodeJsonAdapter.fromJson(json)
            return@let episodeResponse?.episode
        }
    }

    suspend fun getEpisodeProgresses(id: String, source: DataSource) {
        // The response is not read; callers receive no data from this call.
        safeQuery(GetEpisodeProgressesQuery(id), source)
    }

    suspend fun getEpisodeAndProgress(id: String, source: DataSource): Episode? {
        return safeQuery(GetEpisodeAndProgressQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val episodeJsonAdapter = moshi.adapter(EpisodeResponse::class.java)
            val episodeResponse =  if(json == "null") null else episodeJsonAdapter.fromJson(json)
            return@let episodeResponse?.episode
        }
    }

    suspend fun getVideoById(id: String): Video? {
        return safeQuery(GetVideoQuery(id)).data?.let { data ->
            val json = data.toJson()

            val videoJsonAdapter = moshi.adapter(VideoResponse::class.java)
            val videoResponse =  if(json == "null") null else videoJsonAdapter.fromJson(json)
            return@let videoResponse?.video
        }
    }

    /**
     * Never returns null: missing data, a "null" body or a missing allSpecials field all yield an
     * empty list.
     */
    suspend fun getAllSpecials(): List<Special> {
        return safeQuery(GetAllSpecialsQuery()).data?.let { data ->
            val json = data.toJson()

            val specialsJsonAdapter = moshi.adapter(AllSpecialsResponse::class.java)
            val specialsResponse =  if(json == "null") null else specialsJsonAdapter.fromJson(json)
            // Null entries in allSpecials are dropped, so the list may be shorter than the one in
            // the response.
            return@let specialsResponse?.allSpecials?.mapNotNull { it }
        } ?: emptyList()
    }

    suspend fun getSpecialById(id: String, source: DataSource): Special? {
        return safeQuery(GetSpecialByIdQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special
        }
    }

    suspend fun getSpecialProgresses(id: String, source: DataSource) {
        safeQuery(GetSpecialProgressesQuery(id), source)
    }

    suspend fun getSpecialAndProgress(id: String, source: DataSource): Special? {
        return safeQuery(GetSpecialAndProgressesQuery(id), source).data?.let { data ->
            val json = data.toJson()

            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special
        }
    }

    suspend fun getSpecialIdBySlug(slug: String): String? {
        // The slug is always sent as present, even when it is empty.
        return safeQuery(GetSpecialIdBySlugQuery(Optional.present(slug))).data?.let { data ->
            val json = data.toJson()

            // Parsed through SpecialResponse, so the query result must carry the special under the
            // same field name for the id to be found.
            val specialJsonAdapter = moshi.adapter(SpecialResponse::class.java)
            val specialResponse =  if(json == "null") null else specialJsonAdapter.fromJson(json)
            return@let specialResponse?.special?.id
        }
    }

}
