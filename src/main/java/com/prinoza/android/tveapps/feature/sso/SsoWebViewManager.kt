package com.prinoza.android.tveapps.feature.sso

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.UserStore
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.feature.sso.entities.SsoJavascriptResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import org.json.JSONTokener

/**
 * The single sign-on pages (config `vendor.ssa`) in one WebView that the profile screen shows.
 * A page that ends a sign-in carries the account as JSON ([SsoJavascriptResponse]) in its
 * `sso-response` element; the manager reads it there and keeps the account. Sign-in itself is the SSO service's: no check is
 * made or passed here.
 */
class SsoWebViewManager(
    private val context: Context,
    private val configRepository: ConfigRepository,
) {
    private val store = UserStore(context, "sso", ProfileUser::class.java)
    private val responseAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SsoJavascriptResponse::class.java)

    val screenWebView: WebView by lazy {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    if (!isSsoPage(url)) return
                    view.evaluateJavascript(READ_RESPONSE) { value -> readResponse(value) }
                }
            }
        }
    }

    val user: ProfileUser? get() = store.user

    fun observeUser(): Flow<State<ProfileUser?>> = store.observe()

    fun openSignIn() = load(configRepository.getConfig()?.vendor?.ssa?.signInURL)

    fun openRegister() = load(configRepository.getConfig()?.vendor?.ssa?.registerURL)

    fun openProfile() = load(configRepository.getConfig()?.vendor?.ssa?.profileURL)

    /** Loads the config's silent status page, whose answer updates the stored profile. */
    fun checkStatus() = load(configRepository.getConfig()?.vendor?.ssa?.silentStatusURL)

    fun signOut() {
        store.save(null)
        load(configRepository.getConfig()?.vendor?.ssa?.logOutURL)
    }

    private fun load(url: String?) {
        url?.let { screenWebView.loadUrl(it) }
    }

    private fun isSsoPage(url: String?): Boolean {
        val ssa = configRepository.getConfig()?.vendor?.ssa ?: return false
        val page = url?.let { Uri.parse(it) } ?: return false
        return listOf(ssa.url, ssa.signInURL, ssa.registerURL, ssa.profileURL, ssa.silentStatusURL, ssa.logOutURL, ssa.updateURL)
            .filterNotNull()
            .map { Uri.parse(it) }
            .any { it.host != null && it.scheme == page.scheme && it.host.equals(page.host, ignoreCase = true) && it.port == page.port }
    }

    /** [value] is the script's result: a JSON string holding the response object, or null. */
    internal fun readResponse(value: String?) {
        val text = runCatching { JSONTokener(value ?: return).nextValue() as? String }.getOrNull() ?: return
        val response = runCatching { responseAdapter.fromJson(text) }.getOrNull() ?: return
        if (!response.signedIn) {
            store.save(null)
            return
        }
        store.save(
            ProfileUser(
                uid = response.uid,
                signature = response.signature,
                signatureTimestamp = response.signatureTimestamp.toString(),
                email = response.email,
                firstName = response.userName,
            ),
        )
    }

    private companion object {
        const val READ_RESPONSE = "(function(){var e=document.getElementById('sso-response');return e?e.textContent:null;})()"
    }
}
