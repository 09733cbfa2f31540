/*
 * Holds the string labels for the feature spot info and play actions.
 */
package com.prinoza.android.tveapps.data.analytics

object AnalyticsPriorityFeatureAction {
    const val FEATURE_SPOT_INFO = "Feature Spot Info"
    const val FEATURE_SPOT_PLAY = "Feature Spot Play"
}
