/*
 * Hosts the TV-provider sign-in. onCreate turns the activity's arguments into a pending player
 * request on the view model, the Compose content shows TVProviderLoginScreen, and onViewCreated
 * collects the view model's one-shot navigation events. The screen lists providers until one is
 * chosen. The view model then sends that provider's page through navigateToUrl, the screen shows
 * it in a web view, and the redirect back calls onSignedIn. A successful sign-in becomes a
 * fragment result on the activity's fragment manager; a failure shows an error dialog.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.google.accompanist.web.rememberWebViewState
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.dialogs.AlertDialogFragment
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.AuthWebView
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivity
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivityArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The TV-provider sign-in, the start of nav_graph_tv_provider_login in [TVProviderLoginActivity]:
 * the providers to choose from, then the chosen provider's page until it redirects back. Once
 * signed in, the activity closes, and a video the sign-in was asked for (the activity's
 * arguments) is left for the player to open.
 */
class TVProviderLoginFragment : AbstractComposeFragment() {
    private val viewModel: TVProviderLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments they are read from an empty bundle instead of from null.
        val args = TVProviderLoginActivityArgs.fromBundle(arguments ?: Bundle())
        // Only a non-empty videoId sets pendingPlayer. Otherwise it stays null and no video is
        // queued after sign-in. An empty slug is passed on as a null playlistSlug.
        if (args.videoId.isNotEmpty()) {
            viewModel.pendingPlayer = PlayerNavigationRepository.Params(
                videoId = args.videoId,
                title = args.title,
                showName = args.showName,
                episode = args.episode,
                info = args.info,
                genres = args.genres,
                startFromBeginning = args.startFromBeginning,
                viewedFrom = args.viewedFrom,
                resumeTime = args.resumeTime,
                sponsorImg = args.sponsorImg,
                sponsorText = args.sponsorText,
                playlistSlug = args.slug.ifEmpty { null },
                disableContinuousPlay = args.disableContinuousPlay,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filterNotNull skips the StateFlow's initial null. A StateFlow hands its last value to
        // every new collector, for example after the view is recreated, and getContentIfNotHandled
        // with mapNotNull is what keeps that replay from navigating twice. Collection pauses below
        // STARTED; because a StateFlow keeps only its latest value, that value is what arrives on
        // restart.
        viewModel.onNavigation.filterNotNull()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { onNavigation(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    override fun Content() {
        AppTheme {
            Surface(color = MaterialTheme.colorScheme.background) {
                TVProviderLoginScreen(viewModel)
            }
        }
    }

    /**
     * OnSignedIn sets a result under REQUEST_KEY with BUNDLE_KEY set to true, and whatever listens
     * on that key decides what happens next. OnError shows a dialog on this fragment's own child
     * manager, tagged "error", with OK as its only button.
     */
    private fun onNavigation(navigation: TVProviderLoginViewModel.Navigation) {
        when (navigation) {
            // The activity closes when told so on its own fragment manager.
            TVProviderLoginViewModel.Navigation.OnSignedIn -> requireActivity().supportFragmentManager.setFragmentResult(
                TVProviderLoginActivity.REQUEST_KEY,
                bundleOf(TVProviderLoginActivity.BUNDLE_KEY to true),
            )
            TVProviderLoginViewModel.Navigation.OnError -> AlertDialogFragment(
                getString(R.string.error_text),
                getString(R.string.error_something_went_wrong),
                getString(R.string.ok_text),
            ).show(childFragmentManager, "error")
        }
    }
}

/**
 * The provider list; a chosen provider's page replaces it. The page is asked to come back to the
 * address [com.prinoza.android.tveapps.app.ui.customviews.AuthWebView] watches for.
 */
@Composable
fun TVProviderLoginScreen(viewModel: TVProviderLoginViewModel) {
    // The list is empty until loadProviders succeeds, so only the heading shows meanwhile. If
    // loading fails, the list stays empty and OnError brings up the dialog.
    val providers by viewModel.providers.collectAsStateWithLifecycle()
    // rememberSaveable keeps the open page URL when the fragment is recreated, so the web view
    // comes back instead of the list.
    var pageUrl by rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on the view model, so collection restarts only when the view model instance changes.
    // Each emitted URL replaces the page. Only the redirect below clears it.
    LaunchedEffect(viewModel) { viewModel.navigateToUrl.collect { pageUrl = it } }
    // Built on every composition: the value of the redirect_uri resource is placed after the fixed
    // scheme prefix, for example a resource value "x" gives that scheme followed by "x".
    val redirectUri = "adobepass://" + stringResource(R.string.redirect_uri)
    // A local copy of the delegated state, so the null check can smart-cast it to String.
    val page = pageUrl
    if (page != null) {
        AuthWebView(
            modifier = Modifier.fillMaxSize(),
            onRedirect = {
                pageUrl = null
                viewModel.onSignedIn()
            },
            state = rememberWebViewState(
                Uri.parse(page).buildUpon().appendQueryParameter("redirect_uri", redirectUri).build().toString(),
            ),
        )
        // Returning early leaves the web view alone on screen; the list is not composed while a
        // page is open.
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Text(
                text = stringResource(R.string.link_provider),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // Rows are keyed by provider id, so each row's state follows its provider when the list
        // changes. Compose requires these keys to be unique within the list.
        items(providers, key = { it.id }) { provider ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onProviderSelected(provider) }
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null contentDescription, accessibility reads only the display name next
                // to the logo. Each logo gets the same 96 by 54 dp box.
                AsyncImage(
                    model = provider.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(width = 96.dp, height = 54.dp),
                )
                Text(text = provider.displayName, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
