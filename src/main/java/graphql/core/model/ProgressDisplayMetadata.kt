/*
 * Holds the nullable resume display text attached to a progress record.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressDisplayMetadata(val resume: String?)
