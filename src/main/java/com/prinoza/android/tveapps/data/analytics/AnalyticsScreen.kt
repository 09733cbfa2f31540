/*
 * Screens an event can be tied to; only asset details exists.
 */
package com.prinoza.android.tveapps.data.analytics

sealed class AnalyticsScreen {
    object AssetDetails : AnalyticsScreen()
}
