/*
 * Hosts a settings view inside a fragment and turns its callbacks into platform actions: starting
 * an activity by intent action, opening a non-empty URL, or showing the help center with its
 * contact button hidden. The view is built and wired in onCreateView and released in
 * onDestroyView. A back-press callback, enabled only between onResume and onPause, lets the view
 * consume back presses before the activity does.
 */
package com.prinoza.android.tveapps.fragment.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.utils.extensions.openUrl
import com.prinoza.history.watch.R
import di.FragmentComponent
import ui.SettingsView
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class SettingsScreen : Fragment() {

  private lateinit var settingsScreen: SettingsView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    injectDependencies()

    val view = inflater.inflate(R.layout.settings_screen, container, false)

    val application = context?.applicationContext as AEWatchApp
    // A new view and listener are made on every onCreateView, so a recreated view never keeps the
    // previous instance.
    settingsScreen = SettingsView(application, null)
    settingsScreen.setActionListener(object : SettingsActionListener {
      override fun onActionSelected(action: String) {
        startAction(action)
      }

      override fun onUrlSelected(url: String) {
        openUrl(url)
      }

      override fun onHelpRequested() {
        openHelpCenter()
      }
    })

    settingsScreen.attach(view.findViewById(R.id.settings_container))
    return view
  }

  override fun onDestroyView() {
    settingsScreen.release()
    super.onDestroyView()
  }

  override fun onPause() {
    backCallback.isEnabled = false
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    backCallback.isEnabled = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered against viewLifecycleOwner, so the callback is detached when the view is
    // destroyed; it stays disabled until onResume enables it.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
  }

  // The settings view gets the back press first; if it does not consume it, the activity handles it.
  private val backCallback =
    object : OnBackPressedCallback(/* enabled = */false) {
      override fun handleOnBackPressed() {
        if (!settingsScreen.handleBackPressed()) {
          // The callback removes itself first because onBackPressed dispatches to enabled
          // callbacks again and would otherwise land back here; it is only added again when the
          // view is recreated.
          remove()
          requireActivity().onBackPressed()
        }
      }
    }

  private fun injectDependencies() {
    // The cast needs the fragment attached to an application of type AEWatchApp, otherwise it
    // throws.
    val application = context?.applicationContext as AEWatchApp
    FragmentComponent.builder()
      .appComponent(application.appComponent)
      .build()
      .inject(this)
  }

  private fun startAction(action: String) {
    // The intent carries only an action, so the system resolves the target by that action alone.
    val intent = Intent(action)
    requireActivity().startActivity(intent)
  }

  private fun openUrl(url: String) {
    if (url.isEmpty()) return
    requireActivity().openUrl(url)
  }

  private fun openHelpCenter() {
    // This config is passed to the help center so article screens opened from it also hide the
    // contact button.
    val contactUsOff = ViewArticleActivity.builder()
        .withContactUsButtonVisible(false)
        .config()
    HelpCenterActivity.builder()
        .withContactUsButtonVisible(false)
        .show(requireActivity(), contactUsOff)
  }

  interface SettingsActionListener {
    fun onActionSelected(action: String)
    fun onUrlSelected(url: String)
    fun onHelpRequested()
  }
}
