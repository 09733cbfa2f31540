package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** The configuration the fragment's resources hold now. */
val Fragment.configuration: Configuration get() = resources.configuration

/** Asks the fragment's activity for an orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
fun Fragment.setRequestedOrientation(orientation: Int) {
    requireActivity().requestedOrientation = orientation
}

/** [value] density-independent pixels in this screen's pixels. */
fun Fragment.dp(value: Int): Float = value * resources.displayMetrics.density

fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/** Rebuilds [fragment]'s view (detach, then attach), as for a new configuration. */
fun FragmentManager.recreateFragment(fragment: Fragment) {
    beginTransaction().detach(fragment).commitNow()
    beginTransaction().attach(fragment).commitNow()
}

/** Collects the flow in [scope] while its lifecycle is resumed. */
@Suppress("DEPRECATION")
fun <T> Flow<T>.launchWhenResumedIn(scope: LifecycleCoroutineScope): Job = scope.launchWhenResumed { collect() }

/** The system's caption settings screen. */
val captioningSettingsIntent: Intent get() = Intent(Settings.ACTION_CAPTIONING_SETTINGS)
