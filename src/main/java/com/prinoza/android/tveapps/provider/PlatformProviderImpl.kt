package com.prinoza.android.tveapps.provider

import android.content.Context
import android.content.pm.PackageManager
import com.prinoza.android.tveapps.utils.model.Millisecond

/**
 * Tells the platform from the device: Fire TV by Amazon's feature, Android TV by leanback, a
 * tablet by its smallest width.
 */
class PlatformProviderImpl(context: Context) : PlatformProvider {
    override val platform: Platform = with(context) {
        when {
            packageManager.hasSystemFeature(FIRE_TV_FEATURE) -> Platform.FIRE_TV
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> Platform.ANDROID_TV
            resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP -> Platform.TABLET
            else -> Platform.MOBILE
        }
    }

    private companion object {
        const val FIRE_TV_FEATURE = "amazon.hardware.fire_tv"
        const val TABLET_MIN_WIDTH_DP = 600
    }
}

class TimeProviderImpl : TimeProvider {
    override fun currentTime() = Millisecond(System.currentTimeMillis())
}
