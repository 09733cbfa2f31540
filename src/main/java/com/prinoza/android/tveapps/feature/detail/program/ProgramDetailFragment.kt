/*
 * Shows a program's detail screen in Compose and adds tab-aware analytics around the base
 * fragment's navigation. onCreateView hosts ProgramDetailsScreen inside AppTheme, passing the view
 * model, the fragment's animate function and the base listeners. openDetailScreen and
 * openPlaylistScreen first send events chosen by the selected tab, then always hand off to the
 * base implementation. After the view exists, observe adds a loading-error handler that leaves the
 * screen, and download maps the download button's state to a view model call.
 */
package com.prinoza.android.tveapps.feature.detail.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.showLongToast
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.detail.BaseDetailFragment
import com.prinoza.android.tveapps.utils.extensions.sendEpisodeScreenNavAction
import com.prinoza.android.tveapps.utils.extensions.sendSeaAllTileSelectEvent
import com.prinoza.android.tveapps.utils.extensions.sendSeriesDetailNavigationSelect

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ProgramDetailFragment : BaseDetailFragment() {

    /**
     * Subclasses supply the view model.
     */
    abstract override val viewModel: ProgramDetailViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        AppTheme {
            // Animation progress reported by the screen is routed into the fragment's animate.
            ProgramDetailsScreen(
                viewModel,
                onAnimationProgress = ::animate,
                detailsClickListener = createDetailsClickListener(),
                newsLetterListener = createNewsLetterListener(),
            )
        }
    }

    override fun openDetailScreen(
        metaInfo: MetaInfo,
        analyticInfo: AnalyticInfo,
        sponsorImg: String,
        sponsorText: String,
        selectedTab: TabsComponent.Data,
    ) {
        // Only the Extra and YouMayAlsoLike tabs send an event; any other tab navigates without
        // one.
        if (selectedTab == TabsComponent.Data.Extra) {
            sendEpisodeScreenNavAction(
                metaInfo = metaInfo,
                analyticInfo = analyticInfo,
                isFeature = false,
                isSeeAll = false,
            )
        } else if (selectedTab == TabsComponent.Data.YouMayAlsoLike) {
            sendSeriesDetailNavigationSelect(
                metaInfo = metaInfo,
                analyticInfo = analyticInfo,
                isFeature = false,
                isSeeAll = false,
            )
        }
        // Reached on every branch, so navigation always happens after any analytics call.
        super.openDetailScreen(metaInfo, analyticInfo, sponsorImg, sponsorText, selectedTab)
    }

    override fun openPlaylistScreen(
        data: SeeAllCard.Data,
        selectedTab: TabsComponent.Data,
    ) {
        if (selectedTab == TabsComponent.Data.Extra) {
            sendSeaAllTileSelectEvent(
                listTitle = data.list.title,
                sourceScreen = viewModel.analyticScreenType,
                screenIndex = data.analyticInfo.parentIndex?.plus(1) ?: -1,
                listIndex = data.analyticInfo.itemIndex?.plus(1) ?: -1,
                sourceScreenType = viewModel.analyticScreenType,
                targetScreen = data.analyticInfo.targetTitle.orEmpty(),
                isSponsored = data.analyticInfo.isSponsored,
                sponsorName = data.analyticInfo.sponsorName,
            )

            // A see-all tile has no item meta info, so one is built from EMPTY with the list title
            // as both title and extraTitle.
            sendEpisodeScreenNavAction(
                metaInfo = MetaInfo.EMPTY.copy(
                    title = data.list.title,
                    extraTitle = data.list.title,
                ),
                analyticInfo = data.analyticInfo,
                isFeature = false,
                isSeeAll = true,
            )
        } else if (selectedTab == TabsComponent.Data.YouMayAlsoLike) {
            // Unlike the Extra branch, sponsorship fields are not passed here.
            sendSeaAllTileSelectEvent(
                listTitle = data.list.title,
                sourceScreen = viewModel.analyticScreenType,
                screenIndex = data.analyticInfo.parentIndex?.plus(1) ?: -1,
                listIndex = data.analyticInfo.itemIndex?.plus(1) ?: -1,
                sourceScreenType = viewModel.analyticScreenType,
                targetScreen = data.analyticInfo.targetTitle.orEmpty(),
            )

            sendSeriesDetailNavigationSelect(
                metaInfo = MetaInfo.EMPTY.copy(
                    title = data.list.title,
                    extraTitle = data.list.title,
                ),
                analyticInfo = data.analyticInfo,
                isFeature = false,
                isSeeAll = true,
            )
        }

        super.openPlaylistScreen(data, selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated because observe collects on viewLifecycleOwner, which
        // exists only once the view is created.
        observe()
    }

    override fun observe() {
        // Calling super first keeps the base fragment's collectors running alongside this one.
        super.observe()

        // Each loading error shows a toast and triggers a back press, leaving the screen.
        // Collection stops when the view lifecycle is destroyed.
        viewModel.loadingError
            .onEach {
                requireContext().showLongToast(getString(R.string.error_something_went_wrong))
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun download(state: DownloadView.State) {
        // Progress pauses the download, Paused resumes it and Initial starts it; any other state
        // does nothing.
        if (state is DownloadView.State.Progress) {
            viewModel.pauseDownload()
        } else if (state is DownloadView.State.Paused) {
            viewModel.resumeDownload()
        } else if (state == DownloadView.State.Initial) {
            viewModel.downloadVideo()
        }
    }
}
