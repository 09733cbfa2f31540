/*
 * Shows a program's details screen built from navigation arguments and routes a playlist choice
 * through a repository lookup to either another details screen or the video player. onCreateView
 * builds the ShowMetadata and detail view and wires its listeners, and onViewCreated installs
 * window-inset listeners on two of its views. onDestroyView stores the view's state in a fragment
 * field that the next onCreateView restores. Lookups run in a coroutine tied to the fragment's
 * lifecycle.
 */
package com.prinoza.android.tveapps.fragment.showdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.utils.extensions.openUrl
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.entities.metadata.AnalyticsMetaData
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import data.ProgramDetailsViewModel
import data.Repository
import data.RepositoryResult
import di.FragmentComponent
import kotlinx.coroutines.launch
import navigation.ProgramDetailsScreenArgs
import navigation.ProgramDetailsScreenDirections
import org.koin.android.ext.android.inject
import ui.ShowDetailScreen

class ProgramDetailsScreen : Fragment() {

  lateinit var showDetailScreen: ShowDetailScreen
  lateinit var viewModel: ProgramDetailsViewModel
  /**
   * Held on the fragment rather than the view so it survives view destruction, such as while the
   * fragment sits on the back stack; null until the first onDestroyView.
   */
  private var savedState: Any? = null

  private val navArgs: ProgramDetailsScreenArgs by navArgs()
  /**
   * Comes from Koin, resolved lazily on first access, apart from the component used in
   * injectDependencies.
   */
  private val repository: Repository by inject()

  private fun handleNavigationInformation(videoId: String, playlistName: String, programId: String) {
    // lifecycleScope cancels the lookup when the fragment is destroyed; any result other than
    // Details or Player is ignored.
    lifecycleScope.launch {
      val result = repository.resolve(videoId, null, playlistName, programId)

      when {
        result is RepositoryResult.Details -> navigateToVideoDetails(videoId, playlistName, programId)
        result is RepositoryResult.Player -> playVideo(videoId, playlistName, programId)
      }
    }
  }

  private fun navigateToVideoDetails(videoId: String, playlistName: String, programId: String) {
    val navAction =
      ProgramDetailsScreenDirections.create(videoId, playlistName, programId)
    requireActivity()
      .findNavController(R.id.nav_host_fragment)
      .navigate(navAction)
  }

  private fun openUrl(url: String) {
    if (url.isEmpty()) return
    requireActivity().openUrl(url)
  }

  private fun playVideo(videoId: String, playlistName: String, programId: String) {
    val intent = VideoPlayerActivity
      .createIntent(requireActivity(), videoId, playlistName, null)
    requireActivity().startActivity(intent)
  }

  /**
   * Example: programId "p1" with videoId "" gives "p1"; with videoId "v9" it gives "p1,v9".
   */
  private fun combineIds(programId: String, videoId: String): String = if (videoId.isEmpty()) {
    programId
  } else {
    "$programId,$videoId"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    injectDependencies()

    val view = inflater.inflate(R.layout.show_details_screen, container, false)

    with(navArgs) {
      // Season, episode and index are turned into strings with toString for the metadata.
      val showMetadata = ShowMetadata(
        showTitle,
        combineIds(programId, videoId),
        AnalyticsMetaData(showId, seasonNumber.toString(), episodeNumber.toString()),
        index.toString()
      )

      showDetailScreen = ShowDetailScreen(showMetadata, childFragmentManager)
      // State is restored before the container and listeners are attached; savedState is null on
      // first creation.
      showDetailScreen.restoreState(savedState)
      showDetailScreen.attachContainer(view.findViewById(R.id.details_container))
      showDetailScreen.setPlaylistListener(::onPlaylistSelected)
      showDetailScreen.setUrlListener(::onUrlSelected)
    }

    return view
  }

  override fun onDestroyView() {
    showDetailScreen.release()
    // Captured into a field that outlives the view, for restoreState in the next onCreateView.
    savedState = showDetailScreen.saveState()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Called with no side flags, so every side adds zero and the listeners reapply the original
    // values.
    showDetailScreen.view.apply {
      applyPadding()
      applyMarginInsets()
    }

    showDetailScreen.view1.apply {
      applyPadding()
      applyMarginInsets()
    }
  }

  private fun injectDependencies() {
    val application = context?.applicationContext as AEWatchApp
    FragmentComponent.builder()
      .appComponent(application.appComponent)
      .build()
      .inject(this)
  }

  private fun onPlaylistSelected(clickedVideoId: String, isPlaylist: Boolean, playlistName: String) {
    // The show id from the navigation arguments is passed on as the program id.
    handleNavigationInformation(clickedVideoId, playlistName, navArgs.showId)
  }

  private fun onUrlSelected(url: String) {
    openUrl(url)
  }

  // Adds the system window insets of the chosen sides to the view's original padding.
  fun View.applyPadding(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
  ) {
    // Original padding is read once, here, so each inset dispatch starts from it: paddingTop 8
    // with top=true and a 24 inset gives 32 every time instead of growing.
    val topPadding = paddingTop
    val leftPadding = paddingLeft
    val rightPadding = paddingRight
    val bottomPadding = paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
      v.setPadding(
        leftPadding + if (left) insets.systemWindowInsetLeft else 0,
        topPadding + if (top) insets.systemWindowInsetTop else 0,
        rightPadding +  if (right) insets.systemWindowInsetRight else 0,
        bottomPadding + if (bottom) insets.systemWindowInsetBottom else 0
      )

      // Returned unconsumed, so the insets still reach child views.
      insets
    }
  }

  // Adds the system window insets of the chosen sides to the view's original margins.
  fun View.applyMarginInsets(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
  ) {
    // A view whose layout params carry no margins starts from 0 on every side, and the safe cast
    // below then skips setMargins.
    val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val leftMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val rightMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
      val layoutParams = v.layoutParams as ViewGroup.LayoutParams
      (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
        leftMargin + if (left) insets.systemWindowInsetLeft else 0,
        topMargin + if (top) insets.systemWindowInsetTop else 0,
        rightMargin + if (right) insets.systemWindowInsetRight else 0,
        bottomMargin + if (bottom) insets.systemWindowInsetBottom else 0
      )
      // Reassigning the layout params makes the view lay out again with the new margins.
      v.layoutParams = layoutParams

      insets
    }
  }
}
