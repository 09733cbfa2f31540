/*
 * A player app bar that inflates its layout into itself when constructed and exposes that layout's
 * CC and cast buttons to the base class, returning null for the options and back buttons it lacks.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.mediarouter.app.MediaRouteButton
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.databinding.FastPlayerAppBarBinding

class FastPlayerAppBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : BasePlayerAppBar(context, attributeSet) {
    override val closeCapture: ImageButton
        get() {
            return binding.ibCc
        }

    /**
     * Inflated with this view as parent during construction, so the getters above can read it
     * afterwards.
     */
    private val binding: FastPlayerAppBarBinding =
        FastPlayerAppBarBinding.inflate(layoutInflater, this)

    override val options: ImageButton?
        get() = null

    override val chromeCast: MediaRouteButton
        get() = binding.btnChromecast
    override val back: ImageButton?
        get() = null
}
