/*
 * Reuses IndexFragment's screen and only supplies its view model, which Koin resolves for this
 * fragment.
 */
package com.prinoza.android.tveapps.feature.movieindex

import com.prinoza.android.tveapps.feature.index.IndexFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The movies tab. */
class MovieIndexFragment : IndexFragment() {
    override val viewModel: MovieIndexViewModel by viewModel()
}
