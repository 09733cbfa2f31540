/*
 * Models an error payload whose message is optional and defaults to null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailDoesntExist(val message: Message? = null)
