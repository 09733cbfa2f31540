/*
 * Shows an AuthScreenView for the video named in the navigation arguments and switches to the
 * video player when that view asks for playback. onCreateView injects dependencies, builds and
 * attaches the view, and wires its play listener; onDestroyView releases it. A back-press callback
 * works only between onResume and onPause and lets the view handle each press first.
 */
package com.prinoza.android.tveapps.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.entities.metadata.VideoMetadata
import graphql.core.model.ContentType
import args.AuthScreenArgs
import injection.AuthComponent
import di.ComponentFactory
import content.ContentSource
import authview.AuthScreenView

class AuthScreen : Fragment() {
  lateinit var component: AuthComponent
  lateinit var authScreen: AuthScreenView
  private val navArgs: AuthScreenArgs by navArgs()
  /**
   * Starts disabled (false), so it does nothing until onResume enables it.
   */
  private val backPressedCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      // Let the auth view consume the back press first; otherwise fall through to the activity
      if (!authScreen.handleBackPressed()) {
        // The callback unregisters itself before forwarding, so the dispatcher does not send this
        // same press back here.
        remove()
        requireActivity().onBackPressed()
      }
    }
  }

  /**
   * Fills the lateinit component; the cast throws if the application context is not an AEWatchApp.
   */
  private fun injectDependencies() {
    ComponentFactory.create()
      .setAppComponent((context?.applicationContext as AEWatchApp).appComponent)
      .build()
      .inject(this)
  }

  private fun launchPlayer(contentType: ContentType, videoId: String?, startPosition: String?, contentSource: String?) {
    val activity = requireActivity()
    // For LIVE content the type string stands in for the video id and the source is forced to
    // LIVE_TV; for other types a null videoId makes the !! throw.
    val intent =  if (contentType == ContentType.LIVE) {
      VideoPlayerActivity.createIntent(activity, contentType.type, null, ContentSource.LIVE_TV.value)
    } else {
      VideoPlayerActivity.createIntent(activity, videoId!!, null, contentSource)
    }
    activity.startActivity(intent)
    // Finishing the host activity removes this screen, so leaving the player does not come back to
    // it.
    activity.finish()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    injectDependencies()
    val view = inflater.inflate(R.layout.auth_screen, container, false)
    val videoId = navArgs.videoId
    val metadata = VideoMetadata.createMetaData(navArgs.sectionName, navArgs.category)
    val videoMetadata = VideoMetadata(videoId, metadata)
    // Registered with the view's lifecycle owner so it goes away with the view; the onResume and
    // onPause toggles control when it runs.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    authScreen = AuthScreenView(
      context?.applicationContext as AEWatchApp,
      requireActivity(),
      videoMetadata
    )
    authScreen.attach(view.findViewById(R.id.details_container))
    authScreen.setOnPlayRequestedListener { contentType, videoId, startPosition, contentSource ->
      launchPlayer(contentType, videoId, startPosition, contentSource)
    }
    return view
  }

  override fun onDestroyView() {
    // Releases the view created in onCreateView; a new view builds a new AuthScreenView.
    authScreen.destroy()
    super.onDestroyView()
  }

  override fun onPause() {
    backPressedCallback.isEnabled = false
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Enabled only while resumed; onPause turns it off again.
    backPressedCallback.isEnabled = true
  }
}
