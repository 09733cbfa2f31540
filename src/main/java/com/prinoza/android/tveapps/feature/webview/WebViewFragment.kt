/*
 * Shows a web page with a title bar inside a fragment. Content reads the title and url from the
 * fragment's arguments, wraps the screen in the app theme under a top inset, and passes both
 * strings to WebViewScreen. WebViewScreen keeps one remembered WebView state for the page,
 * configures the WebView when it is created, and draws a spinner over it while that state reports
 * loading.
 */
package com.prinoza.android.tveapps.feature.webview

import android.webkit.WebSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import timber.log.Timber

/** nav_graph_main's webViewFragment: shows the page at its "url" argument under its "title". */
class WebViewFragment : AbstractComposeFragment() {

    /**
     * Arguments are read on every composition, and orEmpty turns a missing bundle or key into a
     * non-null string, so WebViewScreen never receives null.
     */
    @Composable
    override fun Content() {
        AppTheme {
            // Below the main shell's header, whose back arrow leaves the page.
            Box(modifier = Modifier.padding(top = dimensionResource(R.dimen.top_nav__height))) {
                WebViewScreen(
                    title = arguments?.getString("title").orEmpty(),
                    url = arguments?.getString("url").orEmpty(),
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScreen(title: String, url: String,) {
    // The state is remembered across recompositions, and the same object drives both the WebView
    // and the isLoading check below.
    val state = rememberWebViewState(url)

    // The empty navigationIcon leaves this bar with only the title, and innerPadding keeps the
    // page from sliding under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 18.sp
                    )
                },
                navigationIcon = {},
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black)
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            // onCreated runs when the WebView is created, not on each recomposition.
            // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to
            // the network only when nothing is cached. useWideViewPort together with
            // loadWithOverviewMode zooms out wide pages to fit the screen width.
            WebView(
                state = state,
                onCreated = {
                    it.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    it.settings.javaScriptEnabled = true
                    it.settings.loadWithOverviewMode = true
                    it.settings.useWideViewPort = true
                }
            )
            // Box draws its children in order, so the spinner sits above the WebView. It
            // disappears on the first recomposition after loading ends.
            if (state.isLoading) {
                // This runs on each recomposition while the page is still loading.
                Timber.d("viewState.isLoading: ${state.isLoading}")
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.brand_primary)
                )
            }
        }
    }
}

/**
 * This is a design-time preview with a fixed title and URL.
 */
@Pixel4Preview
@Composable
private fun WebPreview() {
    WebViewScreen(
        "Privacy notice",
        "https://www.media-company.example/privacy"
    )
}
