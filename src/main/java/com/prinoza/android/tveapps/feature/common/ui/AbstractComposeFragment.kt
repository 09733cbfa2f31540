/*
 * Subclasses supply only Content(). onCreateView wraps it in a fresh ComposeView that becomes the
 * fragment's view, and no theme is applied here.
 */
package com.prinoza.android.tveapps.feature.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/** A fragment whose whole view is the Compose Content(), disposed with the fragment's view. */
abstract class AbstractComposeFragment : Fragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposal follows the view tree's lifecycle, so the composition survives detach and
            // reattach and ends when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { this@AbstractComposeFragment.Content() }
        }
}
