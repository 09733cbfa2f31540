/*
 * Runs picture-in-picture mode for the player. enable registers a non-exported broadcast receiver,
 * starts watching view model state and sends a first control set to MainActivity. Each control is
 * a RemoteAction whose PendingIntent broadcasts back into this package with a control type, and
 * the receiver maps that to play/pause, seek back or seek forward on PlayerViewModel. While
 * enabled, combined ad-button and player state rebuild the controls; disable unregisters, stops
 * watching and turns PiP off. isReceiverRegistered makes a repeated enable or disable do nothing
 * until the other one is called.
 */
package com.prinoza.android.tveapps.feature.player

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.util.Rational
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.prinoza.android.tveapps.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class PipController(
    private val context: Context,
    private val activity: MainActivity,
    private val viewModel: PlayerViewModel,
    private val lifecycleOwner: LifecycleOwner?
) {

    /**
     * Stored by enable and reused on every later updateParams call, because state-driven updates
     * do not supply a rect or ratio.
     */
    private var visibleRect: Rect = Rect()
    private var aspectRatio: Rational = Rational(16, 9)
    private var isReceiverRegistered = false
    /**
     * Holds the state collection started by observePlayState; it stays null when there is no
     * lifecycle owner and is reset to null by disable.
     */
    private var playStateJob: Job? = null
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || intent.action == null) return
            // A missing extra defaults to 0, which matches no CONTROL_TYPE constant, so the intent
            // is ignored.
            val actionType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
            when (intent.action) {
                ACTION_STOPWATCH_CONTROL -> {
                    // The action and the control type must agree; for example, ACTION_REWIND
                    // carrying type 1 does nothing.
                    if (actionType == CONTROL_TYPE_START_OR_PAUSE) {
                        // One action serves both play and pause, so the view model decides which
                        // way to toggle.
                        viewModel.onAdPlayClick()
                    }
                }
                ACTION_REWIND -> {
                    if (actionType == CONTROL_TYPE_REWIND) {
                        viewModel.seekBack()
                    }
                }
                ACTION_FAST_FORWARD -> {
                    if (actionType == CONTROL_TYPE_FORWARD) {
                        viewModel.seekForward()
                    }
                }
            }
        }
    }

    /**
     * Arguments are ignored while already enabled. With isOnNow true, PiP starts with no controls;
     * otherwise it shows a single button, which is the pause icon because isPlay is true.
     */
    fun enable(isOnNow: Boolean, visibleRect: Rect, aspectRatio: Rational) {
        if (!isReceiverRegistered) {
            this.visibleRect = visibleRect
            this.aspectRatio = aspectRatio

            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_STOPWATCH_CONTROL)
            intentFilter.addAction(ACTION_REWIND)
            intentFilter.addAction(ACTION_FAST_FORWARD)
            // The controls' intents are sent with setPackage to this app, so the receiver does not
            // need to be exported.
            ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            isReceiverRegistered = true

            observePlayState()

            if (isOnNow) {
                updateParams(showNoControls = true)
            } else {
                updateParams(isPlay = true)
            }
        }
    }

    fun disable() {
        if (isReceiverRegistered) {
            context.unregisterReceiver(broadcastReceiver)
            playStateJob?.cancel()
            playStateJob = null
            activity.disablePictureInPicture()
            isReceiverRegistered = false
        }
    }

    private fun observePlayState() {
        // Without a lifecycle owner nothing is observed, and the controls stay as enable set them.
        // The collection runs in the owner itself if it is a CoroutineScope, or otherwise in its
        // lifecycleScope.
        lifecycleOwner?.let { owner ->
            playStateJob = viewModel.adPlayButtonState.combine(viewModel.playerState) { adPlayButtonState, playerState ->
                if (playerState.isCurrentAdInteractive) return@combine

                // While an interactive ad is current, emissions are skipped and the previous
                // controls stay. Otherwise controls show only when they are enabled and no ad is
                // playing; for example, isControlsEnable true with isAdPlayingNow true gives an
                // empty list. showAllControls is false here, so rewind and fast-forward are not
                // built on this path.
                updateParams(
                    showNoControls = !(playerState.isControlsEnable && !playerState.isAdPlayingNow),
                    isPlay = adPlayButtonState.isPlay,
                    showAllControls = false
                )
            }.launchIn((owner as? CoroutineScope) ?: owner.lifecycleScope)
        }
    }

    private fun updateParams(
        showNoControls: Boolean = false,
        isPlay: Boolean = false,
        showAllControls: Boolean = false
    ) {
        // showNoControls is checked first, so it wins over showAllControls; with all defaults,
        // only the play/pause control is shown.
        val controlList = when {
            showNoControls -> emptyList()
            showAllControls -> listOf(
                createRewind(),
                createPlayPauseAction(isPlay),
                createFastForward()
            )
            else -> listOf(
                createPlayPauseAction(isPlay)
            )
        }
        activity.updatePictureInPicture(visibleRect, aspectRatio, controlList)

    }

    private fun createRewind(): RemoteAction {
        return createAction(
            com.prinoza.android.tveapps.R.drawable.exo_styled_controls_simple_rewind,
            com.prinoza.android.tveapps.R.string.rewind_button,
            ACTION_REWIND,
            REQUEST_REWIND,
            CONTROL_TYPE_REWIND
        )
    }

    private fun createFastForward(): RemoteAction {
        return createAction(
            com.prinoza.android.tveapps.R.drawable.exo_styled_controls_simple_fastforward,
            com.prinoza.android.tveapps.R.string.fast_forward_button,
            ACTION_FAST_FORWARD,
            REQUEST_FAST_FORWARD,
            CONTROL_TYPE_FORWARD
        )
    }

    /**
     * isPlay true means playback is running, so the pause icon is shown. Both variants share the
     * action and request code, so FLAG_UPDATE_CURRENT lets each new PendingIntent replace the
     * earlier one's extras.
     */
    private fun createPlayPauseAction(isPlay: Boolean) :RemoteAction {
        return if(isPlay) {
            createAction(
            com.prinoza.android.tveapps.R.drawable.exo_styled_controls_pause,
            com.prinoza.android.tveapps.R.string.pause_button,
            ACTION_STOPWATCH_CONTROL,
            REQUEST_START_OR_PAUSE,
            CONTROL_TYPE_START_OR_PAUSE)
        } else {
            createAction(
            com.prinoza.android.tveapps.R.drawable.exo_styled_controls_play,
            com.prinoza.android.tveapps.R.string.play_button,
            ACTION_STOPWATCH_CONTROL,
            REQUEST_START_OR_PAUSE,
            CONTROL_TYPE_START_OR_PAUSE)
        }
    }

    private fun createAction(
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
        action: String,
        requestCode: Int,
        controlType: Int
    ): RemoteAction {
        // The same string serves as both title and content description.
        return RemoteAction(
            Icon.createWithResource(context, iconResId),
            context.getString(titleResId),
            context.getString(titleResId),
            getIntent(action, requestCode, controlType)
        )
    }

    /**
     * Each control kind uses its own action and request code. FLAG_IMMUTABLE stops the system or
     * other apps from changing the intent, and setPackage confines delivery to this app. The
     * non-null assertion throws if getBroadcast returns null.
     */
    private fun getIntent(action: String, requestCode: Int, controlType: Int): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(action)
                .putExtra(EXTRA_CONTROL_TYPE, controlType)
                .setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    companion object {
        private const val ACTION_STOPWATCH_CONTROL = "stopwatch_control"
        private const val ACTION_REWIND = "rewind_control"
        private const val ACTION_FAST_FORWARD = "fast_forward_control"
        private const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * Request codes 4 to 6 and control types 1 to 3 pair up with the three actions in
         * createRewind, createFastForward and createPlayPauseAction.
         */
        private const val REQUEST_START_OR_PAUSE = 4
        private const val REQUEST_REWIND = 5
        private const val REQUEST_FAST_FORWARD = 6
        private const val CONTROL_TYPE_START_OR_PAUSE = 1
        private const val CONTROL_TYPE_REWIND = 2
        private const val CONTROL_TYPE_FORWARD = 3
    }
}
