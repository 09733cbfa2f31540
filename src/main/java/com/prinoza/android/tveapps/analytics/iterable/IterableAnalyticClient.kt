package com.prinoza.android.tveapps.analytics.iterable

/**
 * Iterable is set up by [IterableConfigurator]; the app's own push and user calls go straight to
 * the SDK.
 */
interface IterableAnalyticClient
