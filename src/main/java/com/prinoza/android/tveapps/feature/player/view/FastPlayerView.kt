/*
 * A player view that binds its layout from its own children and exposes the embedded
 * FastControlView to the base class as its controller.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import com.prinoza.android.tveapps.databinding.ViewPlayerViewFastBinding

@UnstableApi
class FastPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BasePlayerView(context, attrs) {

    /**
     * bind(this) needs the children to exist already, so the base constructor must have inflated
     * them.
     */
    private val binding: ViewPlayerViewFastBinding = ViewPlayerViewFastBinding.bind(this)

    override val exoController: FastControlView = binding.exoController
}
