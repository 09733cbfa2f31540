package com.prinoza.android.tveapps.core.domain.exception

import java.io.IOException

/** A request that could not reach the back end: the device has no connection. */
class NoInternetConnectionException(message: String? = null) : IOException(message)
