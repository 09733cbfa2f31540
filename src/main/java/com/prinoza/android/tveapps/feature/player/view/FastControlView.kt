/*
 * A compact player control overlay that binds to the layout held in its first child and drives the
 * title, subtitle slots, logo, live progress bar, time labels and the CC, mute and
 * minimise/maximise buttons. Many base-class hooks are empty bodies or return null because this
 * layout has no matching views. Mute keeps its own saved volume, so muting and unmuting through
 * setMute restores the level the player had before. setVideoInfo packs the non-empty subtitle
 * parts into three slots from the front, then moves the title's vertical constraints depending on
 * whether any slot has text.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.dp
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.databinding.ViewControlViewFastBinding
import com.prinoza.android.tveapps.utils.extentions.isUrl
import kotlin.time.Duration

class FastControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseControlView(context, attrs) {

    /**
     * Assigned in init from the first child, so any member that reads it before init has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewControlViewFastBinding

    override var listener: Listener? = null
    override var muteClick: ((Boolean) -> Unit)? = null
    /**
     * The CC state has no separate field: it is the selected state of the CC button, so changing
     * one changes the other.
     */
    override var isCcEnabled: Boolean
        get() = binding.ibCc.isSelected
        set(value) {
            binding.ibCc.isSelected = value
        }

    /**
     * Availability is the CC button's visibility, read and written directly.
     */
    override var isCCAvailable: Boolean
        get() = binding.ibCc.isVisible
        set(value) {
            binding.ibCc.isVisible = value
        }

    override val title: TextView
        get() = binding.tvTitle
    /**
     * These return null because this layout has no matching views.
     */
    override val episodeTitle: TextView?
        get() = null
    override val episodeNumber: TextView?
        get() = null

    override val menuButton: ImageButton?
        get() = null

    override val upNextView: ComposeView?
        get() = null

    override val chromeCast: MediaRouteButton
        get() = binding.btnChromecast

    override var sponsor: String = ""

    override fun setDuration(duration: Duration) {
    }

    override fun setRemainingTime(remainingTime: Duration) {
    }

    /**
     * The icon is updated before the player check, so it reflects the request even when no player
     * is attached and the volume is left untouched. Example: at volume 0.6, muting saves 0.6 and
     * sets 0, and unmuting restores 0.6.
     */
    override fun setMute(value: Boolean) {
        binding.icMute.isSelected = value
        val player = this.player ?: return

        if (value) {
            // Mute: save current volume and set to 0
            if (player.volume > 0) {
                volumeBeforeMute = player.volume
            }
            player.volume = 0f
        } else {
            // Unmute: restore volume (default to 1 if we saved 0)
            if (player.volume == 0f) {
                player.volume = if (volumeBeforeMute > 0) volumeBeforeMute else 1f
            }
        }
    }

    /**
     * Starts at 1, so unmuting without an earlier mute that saved a level gives full volume.
     */
    private var volumeBeforeMute: Float = 1.0f


    /**
     * The getter reports the live label's visibility, while the setter passes the flag to the
     * rewind and fast-forward toggles; reading back may not return what was set.
     */
    override var showButtons: Boolean
        get() {
            return binding.liveLabel.isVisible
        }
        set(value) {
            setShowRewindButton(value)
            setShowFastForwardButton(value)
        }




    override fun setCuePointsInMs(cuePoints: List<Long>) {
    }


    override fun enableLiveTVMode(value: Boolean) {

    }

    override fun hideEmptyTextViews() {
    }

    override fun setCloseListener(onClick: () -> Unit) {

    }

    override fun setOptionsClick(onClick: () -> Unit) {

    }

    override fun setOnCcClickListener(onClick: () -> Unit) {
        // Each call replaces the previous click listener on the button.
        binding.ibCc.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun setMaximiseClickListener(onClick: () -> Unit) {
        // These buttons are nullable in the binding, so the calls do nothing when the current
        // layout lacks them.
        binding.ibMaximise?.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun setMinimiseClickListener(onClick: () -> Unit) {
        binding.ibMinimize?.setOnClickListener {
            onClick.invoke()
        }
        // Close and minimise share one callback.
        binding.ibClose?.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun setMinMaxButtonsVisibility(maximize: Boolean) {
        // true shows minimise and hides maximise, false does the reverse, so at most one of the
        // two is visible.
        if (maximize) {
            binding.ibMaximise?.isVisible = false
            binding.ibMinimize?.isVisible = true
        } else {
            binding.ibMaximise?.isVisible = true
            binding.ibMinimize?.isVisible = false
        }

    }

    override fun setLiveTvProgress(progress: Float) {
        binding.liveTimebar.setData(progress)
    }
    override fun setLiveTvSlots(startTime: String, endTime: String) {
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    override fun setVideoInfo(data: Data) {
        binding.tvTitle.text = data.title

        // 1. Prepare and clean data
        val seasonAndEpisode = data.seasonAndEpisode
        val episodeName = data.episodeName
        val rating = data.rating?.uppercase()

        // Empty strings are dropped so later parts shift left. Example: "S1 E2", null, "tv-pg"
        // gives ["S1 E2", "TV-PG"], so slot 1 is "S1 E2", slot 2 is "TV-PG" and slot 3 is null.
        val allSlots = listOfNotNull(seasonAndEpisode, episodeName, rating).filter { it.isNotEmpty() }
        // getOrNull yields null for slots past the list's end.
        val (first, second, third) = Triple(allSlots.getOrNull(0), allSlots.getOrNull(1), allSlots.getOrNull(2))

        // 2. Bind to TextViews
        binding.tvSubtitleSlot1.apply {
            text = first
            isVisible = !first.isNullOrEmpty()
        }
        binding.tvSubtitleSlot2.apply {
            text = second
            // Slots 2 and 3 toggle their groups rather than the text views themselves.
            binding.grSlot2.isVisible = !second.isNullOrEmpty()
        }
        binding.tvSubtitleSlot3.apply {
            text = third
            binding.grSlot3.isVisible = !third.isNullOrEmpty()
        }

        // 3. Hide subtitle slots if ALL are empty
        showOrHideSubtitleWhenEmpty(first, second, third)

        // 4. Logo handling
        if (data.logo.isUrl()) {
            // A logo is shown only when the value passes isUrl; otherwise the view is hidden.
            binding.ivLogo.isVisible = true
            binding.ivLogo.loadImage(data.logo)
        } else {
            binding.ivLogo.isVisible = false
        }
    }

    private fun showOrHideSubtitleWhenEmpty(slot1: String?, slot2: String?, slot3: String?) {
        val allEmpty = slot1.isNullOrEmpty() && slot2.isNullOrEmpty() && slot3.isNullOrEmpty()

        // Because slots are packed from the front, any text means slot 1 has text, so showing all
        // three text views here agrees with the earlier checks.
        binding.tvSubtitleSlot1.isVisible = allEmpty.not()
        binding.tvSubtitleSlot2.isVisible = allEmpty.not()
        binding.tvSubtitleSlot3.isVisible = allEmpty.not()


        resources.let { res ->
            val set = ConstraintSet()
            // Cloned from the current root, so only the title's vertical anchors change.
            set.clone(binding.root)
            // Both vertical anchors are cleared first so a connection from an earlier call does
            // not stay beside the new one.
            set.clear(R.id.tv_title, ConstraintSet.TOP)
            set.clear(R.id.tv_title, ConstraintSet.BOTTOM)
            if (allEmpty) {
                // With no subtitles, the title's bottom sits 14dp above the live time bar.
                set.connect(
                    R.id.tv_title,
                    ConstraintSet.BOTTOM,
                    R.id.live_timebar,
                    ConstraintSet.TOP
                )
                set.setMargin(
                    R.id.tv_title,
                    ConstraintSet.BOTTOM,
                    res.dp(14)
                )
            } else {
                // Otherwise the title's top lines up with the top of the logo barrier.
                set.connect(
                    R.id.tv_title, ConstraintSet.TOP,
                    R.id.logo_barrier, ConstraintSet.TOP
                )
            }
            set.applyTo(binding.root)
        }
    }

    init {
        // Requires the base class to have added the layout as child 0 before this init runs;
        // otherwise the lookup throws.
        val view = this[0]
        binding = ViewControlViewFastBinding.bind(view)
        binding.icMute.setOnClickListener { button ->
            val isMuted = !button.isSelected
            setMute(isMuted)
            muteClick?.invoke(isMuted)
        }
    }
}
