package com.prinoza.android.tveapps.core.domain.exception

/** The back end answered without the item that was asked for. */
class EmptyResponseException(message: String? = null) : RuntimeException(message)
