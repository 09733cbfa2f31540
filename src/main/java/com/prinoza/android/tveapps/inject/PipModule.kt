package com.prinoza.android.tveapps.inject

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.player.PipController
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import org.koin.dsl.module

/** Picture-in-picture: one controller per player screen, built from what the screen hands in. */
val pipModule = module {
    factory { (context: Context, activity: MainActivity, viewModel: PlayerViewModel, lifecycleOwner: LifecycleOwner?) ->
        PipController(context, activity, viewModel, lifecycleOwner)
    }
}
