package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton

/**
 * The bar above the player: back, closed captions, options and cast buttons. A variant without
 * one of them returns null for it.
 */
abstract class BasePlayerAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    abstract val back: ImageButton?
    abstract val closeCapture: ImageButton?
    abstract val options: ImageButton?
    abstract val chromeCast: MediaRouteButton?

    fun setCcEnabled(enabled: Boolean) {
        closeCapture?.isSelected = enabled
    }

    fun setCCAvailable(available: Boolean) {
        closeCapture?.isVisible = available
    }
}
