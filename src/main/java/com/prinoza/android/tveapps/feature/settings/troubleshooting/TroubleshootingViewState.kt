/*
 * Immutable state carrying the one userUUID string that the view model loads and copies.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

data class TroubleshootingViewState(
    val userUUID: String
)
