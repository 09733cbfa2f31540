/*
 * Shows a detail screen's extras as a list that the view model's extrasState flow fills, drawn by
 * a composable adapter of swimlane, box-art, standard, grid and see-more delegates. Item clicks go
 * through openDetailScreen, and see-all and see-more clicks go through openPlaylistScreen. Each
 * first reports the click to the shared view model, then navigates. The view model comes from the
 * parent fragment, so this fragment must sit inside a BaseDetailFragment. In onViewCreated the
 * list is set up before the flow is collected.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.ComposableAdapter
import com.prinoza.android.tveapps.base.utils.extentions.getInteger
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.databinding.FragmentExtrasTabBinding
import com.prinoza.android.tveapps.feature.common.adapter.BoxArtGridItemDelegationAdapter
import com.prinoza.android.tveapps.feature.common.adapter.BoxArtItemDelegatingAdapter
import com.prinoza.android.tveapps.feature.common.adapter.SeeMoreItemDelegationAdapter
import com.prinoza.android.tveapps.feature.common.adapter.StandardGridItemDelegationAdapter
import com.prinoza.android.tveapps.feature.common.adapter.StandardItemDelegationAdapter
import com.prinoza.android.tveapps.feature.common.adapter.SwimlaneDelegatingAdapter
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.detail.BaseDetailFragment
import com.prinoza.android.tveapps.feature.detail.BaseDetailViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.extensions.configureIndexList
import com.prinoza.android.tveapps.utils.extensions.openContent
import com.prinoza.android.tveapps.utils.extensions.openPlaylist
import com.prinoza.android.tveapps.utils.viewbinding.emptyVbCallback
import com.prinoza.android.tveapps.utils.viewbinding.viewBindingFragmentWithCallbacks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

abstract class ExtrasTabFragment :
    Fragment(R.layout.fragment_extras_tab) {

    // Shares the view model of the hosting detail screen
    protected val viewModel: BaseDetailViewModel by lazy { (requireParentFragment() as BaseDetailFragment).viewModel }
    /**
     * Binds the fragment's current view through requireView, so it can only be read while the view
     * exists.
     */
    protected val binding: FragmentExtrasTabBinding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentExtrasTabBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )
    protected val analyticsManager: AnalyticsManager by inject()
    protected val buildProvider: BuildProvider by inject()
    /**
     * Built on first use, from the first setupViews call. Box-art clicks pass no sponsor, so
     * openDetailScreen falls back to its empty default for them.
     */
    protected val adapter: ComposableAdapter by lazy {
        ComposableAdapter {
            add(
                SwimlaneDelegatingAdapter(),
                BoxArtItemDelegatingAdapter {
                    openDetailScreen(it.metaInfo, it.analyticInfo)
                },
                StandardItemDelegationAdapter(
                    onClick = {
                        openDetailScreen(it.metaInfo, it.analyticInfo, it.sponsor)
                    }
                ),
                StandardGridItemDelegationAdapter(
                    onClick = { openDetailScreen(it.metaInfo, it.analyticInfo, it.sponsor) },
                    onSeeAllClick = { openPlaylistScreen(it) }
                ),
                BoxArtGridItemDelegationAdapter(
                    onClick = { openDetailScreen(it.metaInfo, it.analyticInfo) }
                ),
                SeeMoreItemDelegationAdapter(
                    onClick = { openPlaylistScreen(it) }
                ),
            )
        }
    }

    /**
     * Open so subclasses can add work before the navigation. The view model gets a copy of
     * MetaInfo.EMPTY whose title and content class are both the list title, flagged as a see-all
     * click.
     */
    protected open fun openPlaylistScreen(data: SeeAllCard.Data) {
        viewModel.onItemClick(
            MetaInfo.EMPTY.copy(
                title = data.list.title,
                contentClass = data.list.title
            ),
            data.analyticInfo,
            fromSeeAll = true
        )

        // A missing list logo is passed as an empty string.
        openPlaylist(data.list.title, data.list as ScreenListItem, analyticsManager, data.list.logo.orEmpty())
    }

    /**
     * Reports the click first, then opens the content tagged with the extras tab title. The
     * preview is skipped when the view model's current login value is true.
     */
    fun openDetailScreen(metaInfo: MetaInfo, analyticInfo: AnalyticInfo, sponsor: String = "") {
        viewModel.onItemClick(metaInfo, analyticInfo)
        openContent(
            metaInfo = metaInfo,
            analyticInfo = analyticInfo,
            tabTitle = getString(R.string.series_details__extras_tab_title),
            sponsor = sponsor,
            skipPreview = viewModel.isLogin().value,
            isSvodBuild = buildProvider.isSVODBuild(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observe()
    }

    /**
     * Each emitted list replaces the adapter's contents. Collection runs in the view lifecycle
     * scope, so it is cancelled when the view is destroyed.
     */
    protected open fun observe() {
        viewModel.extrasState.onEach {
            adapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        // The grid column count comes from an integer resource rather than being fixed here.
        binding.rvContent.configureIndexList(adapter, getInteger(R.integer.grid_columns_number))
    }

}
