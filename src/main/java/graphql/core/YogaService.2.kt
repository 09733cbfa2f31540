package graphql.core

import com.brarelix.appsvcs.graphql.GetAllSeriesQuery
import com.brarelix.appsvcs.graphql.GetCPlayContinueWatchVideoQuery
import com.brarelix.appsvcs.graphql.GetSeasonAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeasonProgressesQuery
import com.brarelix.appsvcs.graphql.GetSeasonQuery
import com.brarelix.appsvcs.graphql.GetSeriesAndProgressQuery
import com.brarelix.appsvcs.graphql.GetSeriesIDBySlugQuery
import com.brarelix.appsvcs.graphql.GetSeriesProgressesQuery
import com.brarelix.appsvcs.graphql.GetSeriesQuery
import com.apollographql.apollo3.api.toJson
import com.squareup.moshi.Moshi
import graphql.core.model.AllSeriesResponse
import graphql.core.model.DataSource
import graphql.core.model.ProgressResponse
import graphql.core.model.Season
import graphql.core.model.SeasonResponse
import graphql.core.model.Series
import graphql.core.model.SeriesResponse
import graphql.core.model.Video
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Suspend functions that run GraphQL queries for series and seasons and parse the responses with Moshi.
class YogaService : KoinComponent {
    /**
     * Resolved from Koin when the service is constructed, so Koin must be started before a
     * YogaService is created.
     */
    private val moshi: Moshi = get()

    suspend fun getAllSeries(): List<Series> {
        // No source is passed here, so safeQuery's default source applies.
        val response = safeQuery(GetAllSeriesQuery())
        response.data?.let {
            // Apollo data is serialized back to JSON and parsed into the Moshi models. A JSON
            // "null" string is never parsed, and the method returns an empty list.
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(AllSeriesResponse::class.java).fromJson(json)
            }?.allSeries?.filterNotNull().orEmpty()
        }

        // When the response has no data, callers get an empty list rather than an exception.
        return emptyList()
    }

    suspend fun getSeries(id: String, source: DataSource): Series? {
        val response = safeQuery(query = GetSeriesQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series
        }
        return null
    }

    suspend fun getSeriesProgresses(id: String, source: DataSource) {
        safeQuery(query = GetSeriesProgressesQuery(id), source = source)
    }

    suspend fun getSeriesAndProgress(id: String, source: DataSource): Series? {
        val response = safeQuery(query = GetSeriesAndProgressQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series
        }
        return null
    }

    suspend fun getSeriesIDBySlug(slug: String): String? {
        val response = safeQuery(GetSeriesIDBySlugQuery(slug))
        response.data?.let {
            // This parses with SeriesResponse and keeps only series.id, so the slug query's data
            // must expose a "series" object with an "id" field.
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeriesResponse::class.java).fromJson(json)
            }?.series?.id
        }
        return null
    }

    suspend fun getSeriesContinueWatchVideo(seriesId: String): Video? {
        val response = safeQuery(GetCPlayContinueWatchVideoQuery(seriesId))
        response.data?.let {
            // Returns null when there is no continue-watch entry or it has no video.
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(ProgressResponse::class.java).fromJson(json)
            }?.cPlayContinueWatchVideo?.video
        }
        return null
    }



    suspend fun getSeason(id: String, source: DataSource): Season? {
        val response = safeQuery(query = GetSeasonQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeasonResponse::class.java).fromJson(json)
            }?.season
        }
        return null
    }

    suspend fun getSeasonProgresses(id: String, source: DataSource) {
        safeQuery(query = GetSeasonProgressesQuery(id), source = source)
    }

    suspend fun getSeasonAndProgress(id: String, source: DataSource): Season? {
        val response = safeQuery(query = GetSeasonAndProgressQuery(id), source = source)
        response.data?.let {
            return it.toJson().takeIf { json -> json != "null" }?.let { json ->
                moshi.adapter(SeasonResponse::class.java).fromJson(json)
            }?.season
        }
        return null
    }

}
