/*
 * Fetches movie and special details from YogaService, reading the cache first, and resolves slugs
 * to ids. Each null answer becomes an IOException naming the id or slug, so callers get either a
 * value or an exception.
 */
package com.prinoza.android.tveapps.core.data.repository.detail

import graphql.core.YogaService
import graphql.core.model.DataSource
import graphql.core.model.Movie
import graphql.core.model.Special
import java.io.IOException

/** A movie's or special's detail with the user's progress, from the cache first. */
class ProgramDetailRepository(private val yogaService: YogaService) {
    suspend fun fetchMovieDetail(id: String): Movie =
        yogaService.getMovieAndProgress(id, DataSource.CACHE_FIRST) ?: throw IOException("No movie $id")

    suspend fun fetchSpecialDetail(id: String): Special =
        yogaService.getSpecialAndProgress(id, DataSource.CACHE_FIRST) ?: throw IOException("No special $id")

    /**
     * The slug lookups are called without a DataSource, unlike the detail fetches above.
     */
    suspend fun fetchMovieIdBySlug(slug: String): String =
        yogaService.getMovieIdBySlug(slug) ?: throw IOException("No movie $slug")

    suspend fun fetchSpecialIdBySlug(slug: String): String =
        yogaService.getSpecialIdBySlug(slug) ?: throw IOException("No special $slug")
}
