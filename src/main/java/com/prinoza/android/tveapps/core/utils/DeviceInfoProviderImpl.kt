/*
 * Gathers identifiers and hardware facts about the device, mostly from Build fields, secure
 * settings and network interfaces. The injected buildProvider picks which advertising ID source is
 * read, and platformProvider maps the platform to a fixed name. Phone detection comes from the
 * smallest screen width, not the platform.
 */
package com.prinoza.android.tveapps.core.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfoProviderImpl(
    private val context: Context,
    private val platformProvider: PlatformProvider,
    private val buildProvider: BuildProvider
) : DeviceInfoProvider {
    override fun getId() =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getModel(): String = Build.MODEL

    override fun getManufacturer(): String = Build.MANUFACTURER

    override suspend fun getAdvertisingId(): String? {
        return when {
            // Android builds query Google Play services through a suspending call, while other
            // builds use getAmazonAdvertisingId, which reads a secure setting on the caller's
            // thread.
            buildProvider.isAndroidBuild -> getAndroidAdvertisingId()
            else -> getAmazonAdvertisingId()
        }
    }

    override fun getName(): String = when (platformProvider.platform) {
        Platform.MOBILE, Platform.TABLET -> "android"
        Platform.ANDROID_TV -> "androidtv"
        Platform.FIRE_TV -> "firetv"
    }

    override fun getIpv4(): String {
        // Returns the first non-loopback IPv4 address found on any interface
        NetworkInterface.getNetworkInterfaces()
            ?.toList()
            ?.map { networkInterface ->
                networkInterface.inetAddresses?.toList()?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { return it.hostAddress }
            }
        // Reached when the enumeration is null or empty, or only loopback or IPv6 addresses exist.
        return ""
    }

    override fun isPhone(): Boolean = type == DeviceType.PHONE

    private suspend fun getAndroidAdvertisingId(): String? {
        // The Play services lookup blocks, so it runs on the IO dispatcher, and any exception
        // yields null.
        return withContext(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun getAmazonAdvertisingId(): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            "advertising_id"
        )
    }

    private val type: DeviceType
        get() {
            val screenLayout = context.resources.configuration.smallestScreenWidthDp
            // Checks run largest first: 650dp fails 720 but passes 600, giving SKINNY_TABLET.
            // Widths of 720 or more give TABLET, and widths below 600 give PHONE.
            return when {
                screenLayout >= ScreenSize.TABLET_MIN_SIZE.size -> DeviceType.TABLET
                screenLayout >= ScreenSize.SKINNY_TABLET_MIN_SIZE.size -> DeviceType.SKINNY_TABLET
                else -> DeviceType.PHONE
            }
        }

    enum class DeviceType {
        SKINNY_TABLET,
        TABLET,
        PHONE
    }
    enum class ScreenSize(val size: Int) {
        TABLET_MIN_SIZE(720),
        SKINNY_TABLET_MIN_SIZE(600),
    }
}
