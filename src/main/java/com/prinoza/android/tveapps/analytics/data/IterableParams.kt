/*
 * Iterable tracker params; they carry only the allowed event names.
 */
package com.prinoza.android.tveapps.analytics.data

class IterableParams(allowedEvents: Set<EventNames>) : AnalyticParams(allowedEvents)
