package com.prinoza.android.tveapps.data.device

/** The older screens' device classes by smallest screen width: phones, 600dp and 720dp tablets. */
enum class DeviceType {
    PHONE,
    SKINNY_TABLET,
    TABLET
}
