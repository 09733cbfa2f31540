/*
 * The home tab reuses the shared index screen with a HomeIndexViewModel injected by Koin.
 */
package com.prinoza.android.tveapps.feature.homeindex

import com.prinoza.android.tveapps.feature.index.IndexFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home tab. */
class HomeIndexFragment : IndexFragment() {
    override val viewModel: HomeIndexViewModel by viewModel()
}
