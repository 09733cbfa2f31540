/*
 * Enumerates the two actions, PLAY and INFO, for a feature tile click.
 */
package com.prinoza.android.tveapps.analytics.data

enum class FeatureTileClickActionType {
    PLAY,
    INFO
}
