package com.prinoza.android.tveapps.analytics.comscore

import android.content.Context
import com.prinoza.android.tveapps.provider.BuildProvider

/**
 * Nothing in the app reports through comScore from here yet; the video player attaches its own
 * streaming tags.
 */
class ComscoreClientImpl(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val buildProvider: BuildProvider
) : ComscoreClient
