/*
 * DeviceInfo's orientations; anything that is not landscape counts as portrait.
 */
package com.prinoza.android.tveapps.data.device

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
