/*
 * Shows either a provider page or the profile. While the view model's ObservableAuthWebView holds
 * a URL, the web view fills the screen, and the page's redirect clears that URL so the profile
 * returns. The profile shows the signed-in provider's name, when there is one, and a sign-out
 * button.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.rememberWebViewState
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.component.AuthWebView
import org.koin.androidx.compose.koinViewModel

/**
 * The signed-in TV provider and its sign-out; a provider page the sign-in asks to open is shown
 * over it until the page redirects back.
 */
@Composable
fun TVProviderProfileScreen(viewModel: TVProviderProfileViewModel = koinViewModel()) {
    val user by viewModel.user.collectAsStateWithLifecycle()
    val url by viewModel.authWebView.url.collectAsStateWithLifecycle()
    // A local copy of the delegated state, so the null check can smart-cast it.
    val pageUrl = url
    if (pageUrl != null) {
        // onRedirect clears the URL and emits a redirect, which makes the view model check the
        // sign-in state again.
        AuthWebView(
            modifier = Modifier.fillMaxSize(),
            onRedirect = viewModel.authWebView::onRedirect,
            state = rememberWebViewState(pageUrl),
        )
        return
    }
    // Below the main shell's header.
    Column(modifier = Modifier.fillMaxSize().padding(top = dimensionResource(R.dimen.top_nav__height)).padding(16.dp)) {
        // user is null when nobody is signed in or the current user is not a provider user; then
        // only the sign-out button shows.
        user?.let {
            Text(
                text = stringResource(R.string.settings_signed_in_as, it.providerName),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The top padding is applied before the 16 dp padding, so the two add up above the
        // content.
        Button(onClick = viewModel::logout, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.sign_out))
        }
    }
}
