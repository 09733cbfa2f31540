/*
 * Click actions an analytic event can record: play or info.
 */
package com.prinoza.android.tveapps.analytics.data

enum class ClickActionType {
    PLAY,
    INFO
}
