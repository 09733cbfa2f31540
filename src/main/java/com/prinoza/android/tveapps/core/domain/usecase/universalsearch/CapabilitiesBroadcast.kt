package com.prinoza.android.tveapps.core.domain.usecase.universalsearch

import android.content.Context
import android.content.Intent

private const val LAUNCHER_PACKAGE = "com.amazon.tv.launcher"
private const val ACTION_CAPABILITIES = "com.amazon.device.CAPABILITIES"

/**
 * Tells the TV launcher's universal search what this app can do: open its content when the user is
 * signed in, else the sign-in. The launcher opens the app's launch activity either way.
 */
internal fun sendCapabilitiesBroadcast(context: Context, isLoggedIn: Boolean, partnerId: String, displayName: String) {
    val intent = Intent(ACTION_CAPABILITIES).setPackage(LAUNCHER_PACKAGE)
        .putExtra("amazon.intent.extra.PARTNER_ID", partnerId)
        .putExtra("amazon.intent.extra.DISPLAY_NAME", displayName)
    val kind = if (isLoggedIn) "PLAY" else "SIGNIN"
    intent.putExtra("amazon.intent.extra.${kind}_INTENT_ACTION", Intent.ACTION_VIEW)
        .putExtra("amazon.intent.extra.${kind}_INTENT_PACKAGE", context.packageName)
    context.sendBroadcast(intent)
}
