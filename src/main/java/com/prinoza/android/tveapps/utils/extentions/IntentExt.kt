package com.prinoza.android.tveapps.utils.extentions

import android.content.Intent

/** The intent's action, data and extras on one line, for the log. */
fun Intent?.toDebugString(): String {
    if (this == null) return "Intent(null)"
    val extras = extras?.let { bundle -> bundle.keySet().joinToString { key -> "$key=${bundle.get(key)}" } }
    return "Intent(action=$action, data=$data, extras={${extras.orEmpty()}})"
}
