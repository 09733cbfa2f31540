/*
 * An Iterable client that adds no calls of its own; it holds only a context.
 */
package com.prinoza.android.tveapps.analytics.iterable

import android.content.Context

class IterableAnalyticClientImpl(
    @Suppress("unused") private val context: Context
) : IterableAnalyticClient
