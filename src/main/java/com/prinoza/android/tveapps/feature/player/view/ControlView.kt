/*
 * Binds the on-demand player control layout and maps the BaseControlView contract onto its views.
 * Properties such as showButtons, sponsor and the CC flags write straight to view visibility and
 * selection. The play/pause and live-mode views are hidden by resizing their layout params through
 * toggleVisibility, which reads playerButtonSize. enableLiveTVMode overwrites that size, so later
 * showButtons calls keep those views at the hidden size. The init block forwards time-bar scrub
 * events to listener and hides the buttons while the bar is touched.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.ui.TimeBar
import androidx.mediarouter.app.MediaRouteButton
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.getDimensionPixelSize
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.databinding.ViewControlViewVodBinding
import com.prinoza.android.tveapps.feature.player.formatPlayerRemainingTime
import kotlin.time.Duration

class ControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseControlView(context, attrs) {

    override var listener: Listener? = null
    override var muteClick: ((Boolean) -> Unit)? = null
    /**
     * Binds to the first child, which must be a ViewGroup holding this layout; any other first
     * child fails the cast when the view is built.
     */
    private val binding = ViewControlViewVodBinding.bind(this[0] as ViewGroup)
    /**
     * Width and height given to views that toggleVisibility shows; enableLiveTVMode replaces it
     * with the hidden-size constant.
     */
    var playerButtonSize: Int = getDimensionPixelSize(R.dimen.player_button_size)

    override var showButtons: Boolean
        get() = binding.exoFfwd.isVisible && binding.exoRew.isVisible
        set(value) {
            setShowRewindButton(value)
            setShowFastForwardButton(value)

            // Scale play button
            binding.exoPlayPause.updateLayoutParams<ViewGroup.LayoutParams> {
                // True gives playerButtonSize for both sides and false gives the hidden-size
                // constant; after live mode both come out as the constant.
                toggleVisibility(isVisible = value)
            }

            // The sponsor views show only when buttons are shown and a sponsor value is set, so
            // hiding buttons also hides the sponsor.
            val isSponsorAvailable = sponsor.isNotEmpty()
            binding.tvSponsorVc.isVisible = value && isSponsorAvailable
            binding.ivSponsorVc.isVisible = when {
                value && isSponsorAvailable -> true
                else -> false
            }
        }
    override var isCcEnabled: Boolean
        get() = binding.ibCc?.isSelected ?: false
        set(value) {
            binding.ibCc?.isSelected = value
        }
    override var isCCAvailable: Boolean
        get() = binding.ibCc?.isVisible ?: false
        set(value) {
            binding.ibCc?.isVisible = value
        }
    override var sponsor = ""
        set(value) {
            field = value
            // An empty value hides both sponsor views; a non-empty value shows them and is passed
            // to loadImage as the image source.
            val isAvailable = value.isNotEmpty()
            binding.tvSponsorVc.isVisible = isAvailable
            binding.ivSponsorVc.isVisible = isAvailable
            binding.ivSponsorVc.layout(0, 0, 0, 0)
            binding.ivSponsorVc.loadImage(value)
        }
    override val title: TextView
        get() = binding.tvTitle
    override val episodeNumber: TextView?
        get() = binding.tvEpisodeNumber
    override val episodeTitle: TextView?
        get() = binding.tvEpisodeTitle

    override fun setVideoInfo(data: Data) {
    }

    override val menuButton: ImageButton?
        get() = binding.ibMenu
    override val chromeCast: MediaRouteButton
        get() = binding.btnChromecast
    override val upNextView: ComposeView
        get() = binding.upNextView

    override fun enableLiveTVMode(value: Boolean) {
        // False returns at once and restores nothing, so live mode cannot be undone through this
        // call.
        if (!value) return
        // Set before the resizes so that any later toggleVisibility(true), such as from
        // showButtons, also yields the hidden size.
        playerButtonSize = CONSTRAIN_LAYOUT_ZERO_SIZE
        binding.exoPlayPause.updateLayoutParams<ViewGroup.LayoutParams> {
            toggleVisibility(isVisible = false)
        }
        binding.exoRew.updateLayoutParams<ViewGroup.LayoutParams> {
            toggleVisibility(isVisible = false)
        }
        binding.exoFfwd.updateLayoutParams<ViewGroup.LayoutParams> {
            toggleVisibility(isVisible = false)
        }
        binding.exoProgress.updateLayoutParams<ViewGroup.LayoutParams> {
            toggleVisibility(isVisible = false)
        }
        binding.tvTimeLeft.updateLayoutParams<ViewGroup.LayoutParams> {
            toggleVisibility(isVisible = false)
        }
    }

    override fun setRemainingTime(remainingTime: Duration) {
        binding.tvTimeLeft.text = remainingTime.formatPlayerRemainingTime()
    }

    override fun setLiveTvSlots(startTime: String, endTime: String) {
    }

    override fun setLiveTvProgress(progress: Float) {
    }

    override fun setMute(value: Boolean) {
    }

    override fun setOnCcClickListener(onClick: () -> Unit) {
        binding.ibCc?.setOnClickListener { onClick.invoke() }
    }

    override fun setMaximiseClickListener(onClick: () -> Unit) {
        binding.ibMaximise?.setOnClickListener { onClick.invoke() }
    }

    override fun setMinimiseClickListener(onClick: () -> Unit) {
        binding.ibMinimize?.setOnClickListener { onClick.invoke() }
    }

    override fun setMinMaxButtonsVisibility(maximize: Boolean) {
        // True shows the minimise button and hides the maximise one; false does the reverse, so
        // exactly one of them is visible.
        if (maximize) {
            binding.ibMaximise?.isVisible = false
            binding.ibMinimize?.isVisible = true
        } else {
            binding.ibMaximise?.isVisible = true
            binding.ibMinimize?.isVisible = false
        }
    }

    override fun setCloseListener(onClick: () -> Unit) {
        binding.ivClose?.setOnClickListener {
            onClick.invoke()
            // The close button disables itself after its first click, so later taps do not call
            // onClick again.
            it.isEnabled = false
        }
    }

    override fun setOptionsClick(onClick: () -> Unit) {
        binding.ibMenu?.setOnClickListener { onClick.invoke() }
    }

    override fun setCuePointsInMs(cuePoints: List<Long>) {
        // Each cue point becomes an ad marker flagged as not played; three cue points give a
        // three-element array of false.
        setExtraAdGroupMarkers(cuePoints.toLongArray(), BooleanArray(cuePoints.size) { false })
        // Played and unplayed markers share one colour, so they look the same.
        binding.exoProgress.setAdMarkerColor(Color.WHITE)
        binding.exoProgress.setPlayedAdMarkerColor(Color.WHITE)
    }

    override fun setDuration(duration: Duration) {
        // Truncates to whole milliseconds, so 1.9 ms becomes 1.
        binding.exoProgress.setDuration(duration.inWholeMilliseconds)
    }

    private fun ViewGroup.LayoutParams.toggleVisibility(isVisible: Boolean) {
        // The same value sets both sides, so shown views are square at playerButtonSize.
        height = if (isVisible) playerButtonSize else CONSTRAIN_LAYOUT_ZERO_SIZE
        width = if (isVisible) playerButtonSize else CONSTRAIN_LAYOUT_ZERO_SIZE
    }

    override fun hideEmptyTextViews() {
        // This only hides views and never shows them again, so text set later stays hidden.
        if (binding.tvEpisodeNumber?.text.isNullOrEmpty()) binding.tvEpisodeNumber?.isVisible = false
        if (binding.tvEpisodeTitle?.text.isNullOrEmpty()) binding.tvEpisodeTitle?.isVisible = false
    }

    init {
        binding.exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // Set to 0 while scrubbing and back to 5000 when scrubbing stops, whether or not
                // the scrub was cancelled.
                showTimeoutMs = 0
                listener?.onScrubStart()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                listener?.onScrubMove(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                showTimeoutMs = 5000
                listener?.onScrubStop()
            }
        })
        // Buttons are hidden while the progress bar is being touched
        binding.exoProgress.setOnTouchListener { _, event ->
            showButtons = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            // Returning false leaves the event to the time bar so scrubbing still works. Any
            // action but ACTION_UP or ACTION_CANCEL keeps the buttons hidden.
            false
        }
        setAnimationEnabled(false)
    }

    companion object {
        private const val CONSTRAIN_LAYOUT_ZERO_SIZE = -3
    }
}
