package com.briridor.common.utility

import android.content.Context
import android.provider.Settings
import androidx.preference.PreferenceManager
import java.util.UUID

object DeviceUidUtils {

    private const val KEY_DEVICE_UID = "briridor_device_uuid_key"
    private const val EMULATOR_ANDROID_ID = "9774d56d682e549c"

    /**
     * Retrieves a Universal Unique Identifier (UUID) for the device and store it.
     * If the [Settings.Secure.ANDROID_ID] cannot been retrieved, a custom UUID is created.
     * This UUID is checked and retrieved from the preferences to ensure a static value.
     *
     * @param context Reference to the [Context].
     */
    fun getDeviceUUID(context: Context): String {
        // The stored value wins, so the id stays the same across calls even when it was randomly
        // generated.
        return getStoredUuid(context) ?: generateUuid(context)
    }

    private fun getStoredUuid(context: Context): String? {
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        return settings.getString(KEY_DEVICE_UID, null)
    }

    private fun generateUuid(context: Context): String {
        // Return a device UUID, generated if no previous result
        var uuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // An empty ANDROID_ID, or one equal to EMULATOR_ANDROID_ID, is replaced by a random UUID.
        // That UUID then persists through the stored preference.
        if (uuid.isEmpty() || uuid == EMULATOR_ANDROID_ID) {
            // Last resort is to generate our own universal unique ID
            uuid = UUID.randomUUID().toString()
        }
        // Store it for the future
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        // commit() writes synchronously, so the value is persisted before it is returned.
        settings.edit().putString(KEY_DEVICE_UID, uuid).commit()
        return uuid
    }
}
