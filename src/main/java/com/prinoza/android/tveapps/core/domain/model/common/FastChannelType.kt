/*
 * Maps channel-type strings to constants, matching case-insensitively; fromValue returns null for
 * null or unknown input.
 */
package com.prinoza.android.tveapps.core.domain.model.common

enum class FastChannelType(val rawValue: String) {
    WURL("wurl"), AMAGI("amagi");

    companion object {
        fun fromValue(rawValue: String?) = entries.firstOrNull { it.rawValue == rawValue?.lowercase() }
    }
}
