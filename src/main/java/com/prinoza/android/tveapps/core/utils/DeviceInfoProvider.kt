package com.prinoza.android.tveapps.core.utils

/** Facts about the device the app runs on, for headers, ads and analytics. */
interface DeviceInfoProvider {
    fun getId(): String
    fun getModel(): String
    fun getManufacturer(): String
    suspend fun getAdvertisingId(): String?
    fun getName(): String
    fun getIpv4(): String
    fun isPhone(): Boolean
}
