/*
 * Shows the downloads section as a fragment that hosts a Compose screen with two tabs, one for
 * items ready to watch and one for items still downloading. In onCreate the fragment tells its
 * view model the section was opened, applies any tab passed in its arguments, and then fetches
 * data. Content passes that same view model instance to DownloadsScreen, so tab switches and
 * download counts come from one shared state. The screen reads the view model's selected tab and
 * active download count, draws the tab row, and fades between the two tab screens.
 */
package com.prinoza.android.tveapps.feature.downloads

import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.tabs.DownloadsTabs
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadingTabScreen
import com.prinoza.android.tveapps.feature.downloads.tabs.ReadyForWatchTabScreen
import com.prinoza.android.tveapps.utils.extensions.findMainNavigator
import com.prinoza.android.tveapps.utils.extensions.getAnalyticScreenName
import com.prinoza.android.tveapps.utils.extensions.openPlayer
import com.prinoza.android.tveapps.utils.isTablet
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The downloads tab. It opens on the tab its "selectedTab" argument names, else on the one the
 * downloads call for; a ready item plays offline, and the empty screen leads back to home.
 */
class DownloadsFragment : AbstractComposeFragment() {
    /**
     * Lazily obtained through Koin, first touched in onCreate and then shared with the composable
     * tree.
     */
    private val viewModel: DownloadsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the argument's tab is applied, so a tab passed in the arguments is set after
        // whatever this call does.
        viewModel.onDownloadsTabOpened()
        (arguments?.getSerializable(ARG_SELECTED_TAB) as? DownloadTab)?.let(viewModel::onTabSelected)
        // The fetch comes after the tab is chosen.
        viewModel.fetchData()
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Play looks up the current snapshot of downloadItems by asset id and uses the first
            // match. If no item matches, or the main navigator is null for onOpenHome, the click
            // does nothing.
            DownloadsScreen(
                onConfirmDeleting = viewModel::deleteDownload,
                onPlayClick = { assetId ->
                    viewModel.downloadItems.value.firstOrNull { it.assetId == assetId }?.let { item ->
                        openPlayer(item, isOfflineSourcePreferred = true, viewedFrom = getAnalyticScreenName())
                    }
                },
                onOpenHome = { findMainNavigator()?.selectTab(TabItem.HOME) },
                model = viewModel,
            )
        }
    }

    companion object {
        /** The argument the settings graph's action_to_downloads_fragment carries. */
        const val ARG_SELECTED_TAB = "selectedTab"
    }
}

/**
 * The default view model is only used when no model is passed in. The fragment always passes its
 * own, so the screen and its callbacks share one state.
 */
@Composable
fun DownloadsScreen(
    onConfirmDeleting: (assetId:String) -> Unit,
    onPlayClick: (assetId:String) -> Unit,
    onOpenHome: () -> Unit,
    modifier: Modifier = Modifier,
    model: DownloadsViewModel = koinViewModel(),
) {

    val context = LocalContext.current

    // The active download count is shown on the tab row as the downloading count.
    val count by model.activeDownloadsCount.collectAsStateWithLifecycle()
    val tab by model.selectedTab.collectAsStateWithLifecycle()

    // The caller's modifier is chained after fill-size and status bar padding.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().then(modifier)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before width, so on tablets the 520dp applies inside the side margins.
            // On phones the row fills the width that is left.
            DownloadsTabs(
                selectedTab = tab,
                downloadingCount = count,
                onTabSelected = remember(model) {
                    // Keyed on model, so the same reference is reused across recompositions until
                    // the model changes.
                    model::onTabSelected
                },
                modifier = Modifier
                    .padding(top = 50.dp)
                    .padding(horizontal = dimensionResource(R.dimen.downloads_tabs_margin))
                    .then(if(isTablet()) Modifier.width(520.dp) else Modifier.fillMaxWidth())
                    .applyAccessibilityTag(R.id.tabs, context)
            )

           // The content uses the lambda's screen, not tab, so the outgoing tab keeps drawing its
           // own screen while it fades out.
           AnimatedContent(
                targetState = tab,
                modifier = Modifier.applyAccessibilityTag(R.id.tab_container, context),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { screen ->
                when (screen) {
                    DownloadTab.READY_TO_WATCH -> ReadyForWatchTabScreen(
                        onDelete = onConfirmDeleting,
                        onPlayClick = onPlayClick,
                        onOpenHome = onOpenHome,
                        model = model
                    )
                    // This tab only receives the model; the delete, play and home callbacks go to
                    // the ready tab alone.
                    DownloadTab.DOWNLOADING -> DownloadingTabScreen(model = model)
                }
            }
        }
    }
}
