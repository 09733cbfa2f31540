package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSA(
    val url: String? = null,
    @Json(name = "registerURL") val registerUrl: String? = null,
    @Json(name = "signInURL") val signInUrl: String? = null,
    @Json(name = "logOutURL") val logOutUrl: String? = null,
    @Json(name = "updateURL") val updateUrl: String? = null,
    @Json(name = "silentStatusURL") val silentStatusUrl: String? = null,
    @Json(name = "profileURL") val profileUrl: String? = null,
)
