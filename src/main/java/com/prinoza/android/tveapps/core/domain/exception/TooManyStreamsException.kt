package com.prinoza.android.tveapps.core.domain.exception

/** The concurrency service refused a new stream: the user watches on too many devices; message is the service's advice. */
class TooManyStreamsException(message: String) : RuntimeException(message)
