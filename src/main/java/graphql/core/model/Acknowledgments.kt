/*
 * Carries an optional acknowledgments description decoded from JSON by Moshi.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Acknowledgments(val description: String?)
