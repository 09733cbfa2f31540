/*
 * Response wrapper, and its results may be null, so check first.
 */
package com.prinoza.android.tveapps.data.insights

data class InsightsResponse(
    val results: Insights?
)
