/*
 * Chooses a grid column count from the device type, and on the movies screen from orientation too.
 * In general, tablets and skinny tablets get 3 columns and other devices get 2. On the movies
 * screen, tablets get 3 in landscape and 2 otherwise, and all other device types get 1.
 */
package com.prinoza.android.tveapps.data;

import com.prinoza.android.tveapps.data.device.DeviceInfo;
import com.prinoza.android.tveapps.data.device.DeviceType;
import com.prinoza.android.tveapps.data.device.Orientation;

public class GridColumnsCountProvider {
    private final DeviceInfo deviceInfo;

    public GridColumnsCountProvider(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getCount() {
        return (deviceInfo.getType() == DeviceType.TABLET ||
                deviceInfo.getType() == DeviceType.SKINNY_TABLET) ? 3 : 2;
    }

    public int getCountForMoviesScreen() {
        if (deviceInfo.getType() == DeviceType.TABLET ||
                deviceInfo.getType() == DeviceType.SKINNY_TABLET) {

            if (deviceInfo.getOrientation() == Orientation.LANDSCAPE) {
                return 3;
            }
            return 2;
        }

        return 1;
    }
}
