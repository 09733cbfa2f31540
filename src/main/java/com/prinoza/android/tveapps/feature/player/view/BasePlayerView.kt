package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

/**
 * The player surface: a media3 PlayerView whose layout (player_layout_id) holds the screen's
 * controller under exo_controller, which each subclass hands out typed.
 */
@UnstableApi
abstract class BasePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PlayerView(context, attrs) {

    abstract val exoController: BaseControlView
}
