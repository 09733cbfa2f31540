package com.prinoza.android.tveapps.provider

/** The kind of app: TVE signs in through a TV provider. */
enum class AppType(val id: String) {
    TVE("tve")
}
