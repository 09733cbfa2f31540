package com.prinoza.android.tveapps.core.domain.usecase.universalsearch

/** A universal-search request (a program looked up by its URI) that could not be served. */
class UniversalSearchException(message: String) : Exception(message)
