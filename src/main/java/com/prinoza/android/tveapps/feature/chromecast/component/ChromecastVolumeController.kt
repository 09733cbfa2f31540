/*
 * Binds a seek bar from the inflated layout to the MediaRouter route supplied by
 * setMediaController. Drags set the route's volume absolutely, while volumeUp and volumeDown
 * request relative steps. Until a route is set, every change is ignored.
 */
package com.prinoza.android.tveapps.feature.chromecast.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.mediarouter.media.MediaRouter
import com.prinoza.android.tveapps.R

/** The volume bar of the cast controller dialog: a seek bar over the selected cast route's volume. */
class ChromecastVolumeController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var route: MediaRouter.RouteInfo? = null
    private val seekBar: SeekBar

    init {
        LayoutInflater.from(context).inflate(R.layout.volume_control_view, this, true)
        seekBar = findViewById(R.id.volume_seek_bar)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps progress set in code, by setMediaController or step,
                // from being sent back as a volume request.
                if (fromUser) route?.requestSetVolume(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    fun setMediaController(route: MediaRouter.RouteInfo) {
        this.route = route
        // The maximum is set before the progress, so the route's volume is not clamped to the old
        // maximum.
        seekBar.max = route.volumeMax
        seekBar.progress = route.volume
    }

    fun volumeUp() = step(1)

    fun volumeDown() = step(-1)

    private fun step(delta: Int) {
        val route = route ?: return
        route.requestUpdateVolume(delta)
        // The bar moves at once by the same step, clamped to its range: at progress 10 with max
        // 10, a step up leaves it at 10.
        seekBar.progress = (seekBar.progress + delta).coerceIn(0, seekBar.max)
    }
}
