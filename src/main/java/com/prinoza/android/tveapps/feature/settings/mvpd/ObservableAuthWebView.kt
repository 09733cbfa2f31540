package com.prinoza.android.tveapps.feature.settings.mvpd

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The TV-provider web view as the view models see it: the page it should show, and the redirects
 * back to the app that end a visit to the provider's pages.
 */
class ObservableAuthWebView {
    private val _url = MutableStateFlow<String?>(null)
    /** The provider page to show; null when the web view is closed. */
    val url: StateFlow<String?> = _url.asStateFlow()

    private val _redirects = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val redirects: SharedFlow<Unit> = _redirects.asSharedFlow()

    fun load(url: String) {
        _url.value = url
    }

    /** The page redirected back to the app: the web view closes. */
    fun onRedirect() {
        _url.value = null
        _redirects.tryEmit(Unit)
    }
}
