package com.prinoza.android.tveapps.utils

/** Developer switches fixed for this build: no debug logging. */
object DevOptions {
    const val isLogEnable = false
}
