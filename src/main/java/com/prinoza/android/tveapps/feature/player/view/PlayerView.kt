/*
 * Wraps the VOD player layout's binding and supplies its controller as the exoController that
 * BasePlayerView requires.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet

import com.prinoza.android.tveapps.databinding.ViewPlayerViewVodBinding

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasePlayerView(context, attrs) {

    /**
     * Common ExoPlayer controller for all the video view
     */
    override val exoController: ControlView
    private val binding = ViewPlayerViewVodBinding.bind(this)

    init {
        // Must run after the binding initializer above, since Kotlin initializes properties and
        // init blocks in declaration order.
        exoController = binding.exoController
    }
}
