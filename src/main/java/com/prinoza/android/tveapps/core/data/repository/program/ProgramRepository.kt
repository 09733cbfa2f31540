/*
 * Fetches a program by URI through YogaService.
 */
package com.prinoza.android.tveapps.core.data.repository.program

import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import graphql.core.YogaService
import graphql.core.model.Program

@Deprecated("Should be removed after the migration to v2 feeds is complete")
class ProgramRepository(private val yogaService: YogaService) {

    /**
     * A null from the service throws EmptyResponseException, so callers get either a non-null
     * Program or an exception.
     */
    suspend fun getProgramByUri(uri: String): Program =
        yogaService.getProgramByUri(uri) ?: throw EmptyResponseException()
}
