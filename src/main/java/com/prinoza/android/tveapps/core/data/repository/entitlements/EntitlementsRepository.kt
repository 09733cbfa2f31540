/*
 * Talks to the entitlements service over HTTP for registration, login, password reset, profile and
 * subscription queries. Each query builds its URL from the config's entitlements base, fetching
 * the config when none is cached. Account queries add the signed-in user's email and uid. Requests
 * go out as a GET with query parameters or a POST with a Moshi JSON body. Every reply passes
 * through call, which turns error codes into exceptions and parses the body into the requested
 * type.
 */
package com.prinoza.android.tveapps.core.data.repository.entitlements

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import com.prinoza.android.tveapps.core.domain.model.entitlements.LoginCredentials
import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.model.entitlements.RegisterCredentials
import com.prinoza.android.tveapps.core.domain.model.entitlements.Subscription
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionType
import com.prinoza.android.tveapps.core.domain.model.entitlements.VindiciaAndRecurlySubscriptionStatus
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

/**
 * The profile accounts and their subscriptions, on the entitlements service at the config's
 * `vendor.entitlements.url`. Queries about the signed-in account name it by its e-mail and uid.
 */
class EntitlementsRepository(
    private val configRepository: ConfigRepository,
    private val moshi: Moshi,
    private val subscribeRepository: SubscribeRepository,
) : KoinComponent {
    // Resolved on use: the profile repository itself signs in through this one.
    private val ssoRepository: SSORepository by inject()
    /**
     * One client per repository instance; call runs its blocking requests on the IO dispatcher.
     */
    private val client = OkHttpClient()

    /**
     * Thrown by call when the reply's JSON code equals ACCOUNT_BLOCKED, whatever the HTTP status.
     */
    class AccountTemporarilyBlockedException : RuntimeException()
    /**
     * Thrown by call on HTTP 401, unless the JSON code is ACCOUNT_BLOCKED.
     */
    class InvalidLoginIDException : RuntimeException()

    data class ExistingUserResponse(val code: Int? = null, val results: Results? = null) {
        data class Results(val availableForRegister: Boolean? = null)
    }

    /**
     * The reply of queryStripeSubscriptionStatus: the status and the plan interval, both under
     * results.
     */
    data class StripeSubscriptionStatus(val code: Int? = null, val results: Results? = null) {
        data class Results(val status: String? = null, val plan: Plan? = null)
        data class Plan(val interval: String? = null)
    }

    /**
     * Sends only the email as a query parameter, with no account fields, so it does not depend on
     * anyone being signed in.
     */
    suspend fun querryCheckExistingUser(email: String): ExistingUserResponse? =
        get("user/exists", mapOf("email" to email))

    /**
     * Adds the config's product id to the credentials. A reply that parses to null makes the !!
     * throw instead of returning.
     */
    suspend fun querryRegister(email: String, firstName: String, password: String, platform: String): Profile =
        post(
            "user/register",
            RegisterCredentials(email = email, firstName = firstName, password = password, platform = platform, product_id = productId()),
        )!!

    /** Checks e-mail and password; a wrong pair or a blocked account throws. */
    suspend fun queryLogin(email: String, password: String, platform: String): Profile =
        post<Profile>("user/login", LoginCredentials(email, password, platform))!!

    /**
     * The product id comes from the caller here, not from the config.
     */
    suspend fun queryResetPassword(email: String, productId: String): Profile? =
        post("user/reset-password", mapOf("email" to email, "product_id" to productId))

    /**
     * Identified only by the current user's email and uid; with nobody signed in, the request
     * carries no query parameters.
     */
    suspend fun queryProfile(): Profile? = get("user/profile", account())

    suspend fun queryProductSubscription(): Subscription? =
        get("subscription", account() + ("product_id" to productId()))

    suspend fun queryAddSubscriptionForProduct(type: SubscriptionType, token: String): Subscription? =
        post("subscription/add", account() + mapOf("type" to type.value, "token" to token, "product_id" to productId()))

    /**
     * Unlike queryProductSubscription, this takes the product id from the caller.
     */
    suspend fun queryVindiciaAndRecurlySubscriptionStatus(productId: String): VindiciaAndRecurlySubscriptionStatus? =
        get("subscription/status/vindicia", account() + ("product_id" to productId))

    suspend fun queryStripeSubscriptionStatus(transactionId: String): StripeSubscriptionStatus? =
        get("subscription/status/stripe", account() + ("transaction_id" to transactionId))

    /**
     * Gives the current SSO user's email and uid, each "" when missing. With no user it gives an
     * empty map, so account() + extra pairs yields just the extra pairs.
     */
    private fun account(): Map<String, String> = ssoRepository.currentUser()?.let {
        mapOf("email" to it.email.orEmpty(), "uid" to it.uid.orEmpty())
    }.orEmpty()

    /**
     * Uses the cached config and fetches only when none is cached. Gives "" when any step of the
     * vendor path is null.
     */
    private suspend fun productId() =
        (configRepository.getConfig() ?: configRepository.fetchConfig())?.vendor?.entitlements?.product_id.orEmpty()

    private suspend inline fun <reified T> get(path: String, query: Map<String, String>): T? {
        // Each map entry becomes a query parameter in the map's iteration order.
        val url = baseUrl(path).newBuilder().apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        return call(Request.Builder().url(url).build(), T::class.java)
    }

    private suspend inline fun <reified T> post(path: String, body: Any): T? {
        // Maps go through Moshi's adapter for the Map interface rather than their concrete class.
        // Any other body uses its runtime class.
        val json = moshi.adapter<Any>(if (body is Map<*, *>) Map::class.java else body.javaClass).toJson(body)
        return call(Request.Builder().url(baseUrl(path)).post(json.toRequestBody(JSON)).build(), T::class.java)
    }

    /**
     * Trailing slashes are trimmed so exactly one joins base and path: a base of ".../api/" with
     * "user/login" gives ".../api/user/login". Throws IOException when the config has no URL.
     */
    private suspend fun baseUrl(path: String) =
        ((configRepository.getConfig() ?: configRepository.fetchConfig())?.vendor?.entitlements?.url
            ?: throw IOException("The config gives no entitlements URL")).trimEnd('/').plus("/$path").toHttpUrl()

    /**
     * execute blocks, so the call moves to Dispatchers.IO; use closes the response even when a
     * branch below throws.
     */
    private suspend fun <T> call(request: Request, type: Class<T>): T? = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // The body's JSON "code" takes precedence over the HTTP status. A non-JSON body, or
            // one without a code, falls back to the status, so a 200 whose body code is
            // ACCOUNT_BLOCKED still throws.
            val code = runCatching { org.json.JSONObject(text).optInt("code", response.code) }.getOrDefault(response.code)
            // Order matters here: the blocked check runs first, so a 401 carrying that code
            // reports a blocked account, not an invalid login.
            when {
                code == ACCOUNT_BLOCKED -> throw AccountTemporarilyBlockedException()
                response.code == 401 -> throw InvalidLoginIDException()
                // Any other non-2xx status throws with the request path and the status.
                !response.isSuccessful -> throw IOException("${request.url.encodedPath}: HTTP ${response.code}")
            }
            // Parses the text already read, because the response body can be consumed only once.
            moshi.adapter(type).fromJson(text)
        }
    }

    private companion object {
        const val ACCOUNT_BLOCKED = 1122
        val JSON = "application/json".toMediaType()
    }
}
