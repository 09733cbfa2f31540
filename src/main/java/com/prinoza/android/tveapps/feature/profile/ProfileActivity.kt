package com.prinoza.android.tveapps.feature.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeActivity
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.main.MainActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : AbstractComposeActivity() {

    private val viewModel: ProfileViewModel by viewModel()

    private val args: ProfileActivityArgs by navArgs()

    @Composable
    override fun Content() {
        AppTheme {
            ProfileScreen(
                assetId = args.assetId,
                type = args.type,
                autoback = args.autoback,
                openSignUp = args.openSignUp,
                viewModel = viewModel,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per activity creation, so one collector runs, cancelled with lifecycleScope.
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the roadblock screen started
        // below closes.
        viewModel.refreshState()
    }

    private fun observe() {
        // mapNotNull drops null entries and any where contentIfNotHandled yields null.
        viewModel.navEvents
            .mapNotNull { it?.contentIfNotHandled }
            .onEach { event ->
                if (event == ProfileViewModel.NavigationEvent.OpenRoadBlock) {
                    startActivity(MainActivity.getRoadblockIntent(this))
                }
            }.launchIn(lifecycleScope)
    }
}
