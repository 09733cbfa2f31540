package com.prinoza.android.tveapps.analytics.comscore

/**
 * The comScore streaming tag for one video at a time.
 */
interface ComscoreClient
