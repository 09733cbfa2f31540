/*
 * Context helpers that read a dimension resource as a float, show toasts, detect Fire TV hardware,
 * and open another app or its website from a fragment.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

private const val AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv"

/**
 * Resolves references; a float resource returns its float, and any other type returns its raw data
 * field converted, so an integer 3 gives 3.0.
 */
fun Context.getFloatValue(@DimenRes resId: Int): Float {
  val value = TypedValue()
  resources.getValue(resId, value, true)
  return if (value.type == TypedValue.TYPE_FLOAT) {
    value.float
  } else {
    value.data.toFloat()
  }
}

/**
 * Returns the shown Toast so a caller can cancel it.
 */
fun Context.showToast(message: String) = Toast.makeText(
  this,
  message,
  Toast.LENGTH_SHORT
).also { it.show() }

fun Context.showLongToast(message: String) = Toast.makeText(
  this,
  message,
  Toast.LENGTH_LONG
).also { it.show() }

fun Context.isFireTvDevice() = packageManager.hasSystemFeature(AMAZON_FEATURE_FIRE_TV)

/**
 * Opens the app of [appPackage] when it is installed, else its [webSite] in the browser.
 */
fun launchAppOrRedirect(context: Fragment, appPackage: String, webSite: String) {
  // Does nothing if the fragment is not attached to an activity.
  val activity = context.activity ?: return
  val launch = activity.packageManager.getLaunchIntentForPackage(appPackage)
  val intent = launch ?: Intent(Intent.ACTION_VIEW, Uri.parse(webSite))
  // Failures to start, such as no app that handles the URL, are swallowed and nothing is shown.
  runCatching { activity.startActivity(intent) }
}
