package com.prinoza.android.tveapps.analytics.data

/**
 * What every tracker is set up with: the names of the events it handles.
 */
open class AnalyticParams(val allowedEvents: Set<EventNames>)
