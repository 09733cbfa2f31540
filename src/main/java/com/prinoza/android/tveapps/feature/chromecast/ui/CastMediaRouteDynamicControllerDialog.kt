/*
 * A cast controller dialog that replaces the stock media route controller layout with its own
 * views and binds them to the router's media session. While the dialog is attached to a window it
 * keeps a MediaRouter callback registered with active scanning and holds a MediaControllerCompat
 * built from the router's session token; detaching releases both. The session's playback state
 * chooses between a "ready to cast" message and the metadata views with play toggle and volume
 * bar. Metadata changes refresh the title and artwork, and hardware volume keys go to the
 * ChromecastVolumeController. The view binding is valid only from onCreate until dismiss.
 */
package com.prinoza.android.tveapps.feature.chromecast.ui

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.mediarouter.app.MediaRouteDynamicControllerDialog
import androidx.mediarouter.media.MediaRouter

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.provider.ResProviderImpl
import com.prinoza.android.tveapps.databinding.DialogMediaRouteControllerBinding
import com.prinoza.android.tveapps.feature.chromecast.component.ChromecastVolumeController

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CastMediaRouteDynamicControllerDialog
/**
 * JvmOverloads also generates a constructor taking only a context, with theme defaulting to 0.
 */
@JvmOverloads
constructor(context: Context, theme: Int = 0) : MediaRouteDynamicControllerDialog(context, theme), KoinComponent {
    private val callback = MediaRouterCallback()
    private val castManager: CastManager by inject()
    private var _binding: DialogMediaRouteControllerBinding? = null
    // Throws if read before onCreate inflates the layout or after dismiss clears it.
    private val binding get() = _binding!!

    // Checked by setMediaSession so that no controller is created while the dialog is off screen.
    private var isAttachedToWindow = false
    private var router: MediaRouter? = null
    // One callback instance is reused across sessions: it is registered with each new controller
    // and unregistered before that controller is dropped.
    private var controllerCallback: MediaControllerCallback? = MediaControllerCallback()
    private var mediaController: MediaControllerCompat? = null
    private var state: PlaybackStateCompat? = null
    private var description: MediaDescriptionCompat? = null

    private var tvSubtitle: TextView? = null
    private var tvCastDisconnect: TextView? = null
    private var tvClose: TextView? = null
    private var group: Group? = null
    private var tvReadyToCast: TextView? = null
    private var ivPlay: ImageView? = null
    private var ivFrame: ImageView? = null
    private var viewVolumeController: ChromecastVolumeController? = null

    init {
        router = MediaRouter.getInstance(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isAttachedToWindow = true
        // routeSelector comes from the parent dialog; the active-scan flag keeps discovery running
        // while the dialog is visible.
        router?.addCallback(
            routeSelector,
            callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN
        )
        setMediaSession(router?.mediaSessionToken)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        isAttachedToWindow = false
        router?.removeCallback(callback)
        // Passing null tears down the current controller and then returns early, leaving none.
        setMediaSession(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DialogMediaRouteControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpUi()
    }

    private fun setUpUi() {
        // The selected route is captured once here, so the disconnect click tests this snapshot
        // rather than whatever route is selected at click time.
        val route = router?.selectedRoute

        // contentBlock is nullable in the binding, so each view is taken from it when present and
        // otherwise from the top level of the layout.
        tvCastDisconnect = binding.contentBlock?.tvCastDisconnect ?: binding.tvCastDisconnect
        tvClose = binding.contentBlock?.tvClose ?: binding.tvClose
        tvReadyToCast = binding.contentBlock?.tvReadyToCast ?: binding.tvReadyToCast
        tvSubtitle = binding.contentBlock?.tvSubtitle ?: binding.tvSubtitle
        group = binding.contentBlock?.group ?: binding.group
        ivPlay = binding.contentBlock?.ivPlay ?: binding.ivPlay
        ivFrame = binding.contentBlock?.ivFrame ?: binding.ivFrame
        viewVolumeController = binding.viewVolumeController

        tvCastDisconnect?.apply {
            // OR-ing keeps the existing paint flags and only adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                if (route != null && route.isSelected) {
                    router?.unselect(MediaRouter.UNSELECT_REASON_STOPPED)
                }
            }
        }

        tvClose?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                dismiss()
            }
        }

        val context = context
        val resourceProvider = ResProviderImpl(context)
        // The ready message is a format string that receives the app name as its argument.
        tvReadyToCast?.text = resourceProvider.getString(
            R.string.media_route_controller_ready,
            resourceProvider.getString(R.string.app_name),
        )

        setupVolumeBar()
    }

    private fun setMediaSession(sessionToken: MediaSessionCompat.Token?) {
        // The old controller is released first so the shared callback is never registered on two
        // controllers at once.
        if (mediaController != null) {
            controllerCallback?.let {
                mediaController?.unregisterCallback(it)
            }
            mediaController = null
        }

        // A null token, or a call made while detached, ends here with no controller.
        if (sessionToken == null || !isAttachedToWindow) {
            return
        }

        val controller = MediaControllerCompat(context, sessionToken)
        mediaController = controller
        controllerCallback?.let {
            controller.registerCallback(it)
        }

        description = mediaController?.metadata?.description

        // Only an explicit STATE_NONE shows the ready message; a null playback state compares
        // unequal and takes the metadata branch.
        if (mediaController?.playbackState?.state == PlaybackStateCompat.STATE_NONE) {
            group?.visibility = View.GONE
            viewVolumeController?.visibility = View.GONE
            tvReadyToCast?.visibility = View.VISIBLE
        } else {
            updateMetadataViews()
        }

        // Uses the description read from the new controller a few lines above.
        loadArt()
    }

    private fun updateMetadataViews() {
        group?.visibility = View.VISIBLE

        // The volume bar is shown only for routes with variable volume; without a selected route
        // its visibility is left as it was.
        router?.let { router ->
            router.selectedRoute?.let { route ->
                viewVolumeController?.visibility = if (route.volumeHandling == MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE) View.VISIBLE else View.GONE
            }
        }

        tvReadyToCast?.visibility = View.GONE
        description?.let { description ->
            val title = description.title
            // An empty or null title leaves the previous subtitle text in place.
            if (!TextUtils.isEmpty(title)) {
                tvSubtitle?.text = title
            }
        }

        mediaController?.let { controller ->
            val isPlaying = controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
            ivPlay?.run {
                isSelected = isPlaying

                // The listener sits on the artwork frame but toggles the play icon's selected
                // state; it is replaced on each metadata update and captures the controller
                // current at that time.
                ivFrame?.setOnClickListener {
                    // Live streams can't be paused
                    if (castManager.getCastSession()?.remoteMediaClient?.isLiveTV == true) {
                        return@setOnClickListener
                    }
                    // The selected state flips before the command is sent and is not corrected
                    // from later playback state callbacks.
                    isSelected = !isSelected
                    if (isSelected) {
                        controller.transportControls.play()
                    } else {
                        controller.transportControls.pause()
                    }
                }
            }
        }
    }

    private fun setupVolumeBar() {
        router?.let { router ->
            router.selectedRoute?.let {
                // Runs only from onCreate, so the volume controller stays bound to the route
                // selected when the dialog was created.
                viewVolumeController?.setMediaController(it)
            }
        }
    }

    private fun loadArt() {
        description?.let { description ->
            if (description.iconBitmap != null) {
                ivFrame?.setImageBitmap(description.iconBitmap)
            } else {
                description.iconUri?.let { ivFrame?.loadImage(it.toString()) }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        // Volume keys are consumed for both down and up events so the system volume does not also
        // change, but only the down event adjusts volume, giving one step per press.
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    viewVolumeController?.volumeUp()
                }
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (action == KeyEvent.ACTION_DOWN) {
                    viewVolumeController?.volumeDown()
                }
                true
            }

            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Released after the parent dismisses; any later binding access throws.
        _binding = null
    }

    inner class MediaRouterCallback : MediaRouter.Callback() {
        /**
         * The empty handler still matters because registering it keeps the router's active scan
         * alive.
         */
        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {}
    }

    inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        /**
         * Drops the controller when the remote session ends; the views keep showing their last
         * state.
         */
        override fun onSessionDestroyed() {
            mediaController?.let { controller ->
                controllerCallback?.let {
                    controller.unregisterCallback(it)
                }
            }
            mediaController = null
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // The new state is only stored; the play toggle is not refreshed here.
            this@CastMediaRouteDynamicControllerDialog.state = state
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            description = metadata.description
            // Both the text views and the artwork are refreshed from the new metadata.
            updateMetadataViews()
            loadArt()
        }
    }
}
