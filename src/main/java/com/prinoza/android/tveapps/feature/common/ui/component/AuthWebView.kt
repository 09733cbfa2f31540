/*
 * Hosts a web page in a Compose WebView whose underlying view is built as an AuthWebView that
 * carries the caller's redirect callback. A single remembered client passes URL-loading decisions
 * and SSL errors to that view's own methods. Page state, navigation, back-press capture, lifecycle
 * callbacks and chrome events go straight through to the Accompanist WebView.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.prinoza.android.tveapps.app.ui.customviews.AuthWebView
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator

@Composable
fun AuthWebView(
    modifier: Modifier = Modifier,
    onRedirect: () -> Unit,
    state: WebViewState,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
) {
    // Delegates URL loading and SSL errors to the AuthWebView when the view is one
    val webViewClient = remember {
        // Remembered without keys, so the same client instance is reused across recompositions.
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val authWebView = view as? AuthWebView
                // The base Accompanist client decides only when the cast gives null, that is, when
                // the view is not an AuthWebView.
                return authWebView?.shouldOverrideUrlLoading(request) ?: super.shouldOverrideUrlLoading(view, request)
            }
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Views of any other type return here without reaching the base implementation or
                // the handler.
                val authWebView = view as? AuthWebView ?: return
                authWebView.onReceivedSslError(handler, error)
            }
        }
    }
    // The factory is remembered with onRedirect as its key, so a new lambda is made only when a
    // different callback instance is passed.
    WebView (
        state = state,
        modifier = modifier,
        captureBackPresses = captureBackPresses,
        navigator = navigator,
        onCreated = onCreated,
        onDispose = onDispose,
        client = webViewClient,
        chromeClient = client,
        factory = remember(onRedirect) {
            { context: Context -> AuthWebView(context).apply { setOnRedirectListener(onRedirect) } }
        }
    )
}
