/*
 * Mvpd placement values for analytics, whose only constant is ASSET.
 */
package com.prinoza.android.tveapps.analytics.data

enum class MvpdPlacementType {
    ASSET
}
