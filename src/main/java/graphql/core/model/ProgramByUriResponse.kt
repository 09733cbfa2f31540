/*
 * Wraps the nullable program returned under the programByUri JSON field.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramByUriResponse(val programByUri: Program?)
