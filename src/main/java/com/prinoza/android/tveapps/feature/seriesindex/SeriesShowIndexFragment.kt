package com.prinoza.android.tveapps.feature.seriesindex

import com.prinoza.android.tveapps.feature.index.IndexFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The shows tab, or the series tab when the graph's isSeries argument is set. */
class SeriesShowIndexFragment : IndexFragment() {
    override val viewModel: SeriesIndexViewModel by viewModel()

    fun isShowScreen(): Boolean = arguments?.getBoolean("isSeries") != true
}
