/*
 * Subclasses supply only Content(). onCreate fixes the style before any dialog exists, and
 * onCreateView returns a new ComposeView that hosts Content() inside AppTheme.
 */
package com.prinoza.android.tveapps.feature.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

/**
 * A dialog over the whole screen whose view is the Compose Content() in the app's theme, disposed
 * with the dialog's view.
 */
abstract class AbstractComposeDialogFragment : DialogFragment() {

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate; no
        // frame plus a full-screen theme removes the title and borders.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition ends when the view's lifecycle is destroyed, not when the
            // ComposeView is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The label makes Content() resolve to this fragment's member from inside the
            // ComposeView apply block.
            setContent { AppTheme { this@AbstractComposeDialogFragment.Content() } }
        }
}
