package com.prinoza.android.tveapps.feature.settings.devoptions

import android.app.Activity
import android.content.Intent

/** Starts the app over from its launcher activity, so a new environment takes effect. */
internal fun restartApp(activity: Activity) {
    val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    activity.startActivity(Intent.makeRestartActivityTask(launch.component))
    activity.finishAffinity()
}
