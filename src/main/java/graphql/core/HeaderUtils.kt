package graphql.core

import com.apollographql.apollo3.api.http.HttpHeader

// Turns a header map into the list of HTTP headers an Apollo request takes.
object HeaderUtils {
    fun createHeaders(headers: Map<String, String>): List<HttpHeader> =
        headers.map { (name, value) -> HttpHeader(name, value) }
}
