/*
 * Works out the device class and orientation from the current configuration each time a property
 * is read, so a rotation or a resize shows on the next read. A null context, or one without
 * resources, counts as width 0 (a phone) and as portrait.
 */
package com.prinoza.android.tveapps.data.device

import android.content.Context
import android.content.res.Configuration
import com.prinoza.android.tveapps.core.utils.DeviceInfoProviderImpl.ScreenSize

/** The device class and orientation the older screens lay their grids out by (the program's width thresholds). */
class DeviceInfo(private val context: Context?) {
    val type: DeviceType
        get() {
            // The smallest width stays the same when the device rotates, so one device keeps one
            // class in both orientations.
            val width = context?.resources?.configuration?.smallestScreenWidthDp ?: 0
            return when {
                // TABLET is tested first, so a width that meets both thresholds is a tablet.
                width >= ScreenSize.TABLET_MIN_SIZE.size -> DeviceType.TABLET
                width >= ScreenSize.SKINNY_TABLET_MIN_SIZE.size -> DeviceType.SKINNY_TABLET
                else -> DeviceType.PHONE
            }
        }

    val orientation: Orientation
        get() = if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.LANDSCAPE
        } else {
            Orientation.PORTRAIT
        }
}
