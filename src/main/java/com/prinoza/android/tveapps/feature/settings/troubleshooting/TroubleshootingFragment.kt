/*
 * Hosts TroubleshootingScreen inside the app theme as a fragment's composable content. The
 * screen's back action pops this fragment's navigation controller back stack, returning to the
 * previous destination.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class TroubleshootingFragment : AbstractComposeFragment() {

    @Composable
    override fun Content() {
        AppTheme {
            TroubleshootingScreen(
                backAction = { findNavController().popBackStack() }
            )
        }
    }
}
