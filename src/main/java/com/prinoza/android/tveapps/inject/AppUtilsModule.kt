package com.prinoza.android.tveapps.inject

import com.prinoza.android.tveapps.feature.settings.mvpd.ObservableAuthWebView
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's helpers that live as long as the app: the single sign-on pages' WebView, and the
 * TV-provider pages' web view as the view models observe it.
 */
val appUtilsModule = module {
    single { SsoWebViewManager(androidContext(), get()) }
    single { ObservableAuthWebView() }
}
