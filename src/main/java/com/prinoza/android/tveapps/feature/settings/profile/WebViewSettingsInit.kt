/*
 * Turns on JavaScript and DOM storage for any WebView this function is applied to.
 */
package com.prinoza.android.tveapps.feature.settings.profile

import android.webkit.WebView

object WebViewSettingsInit : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
