// Part of the stand-in for the download SDK's settings repository: ISettingsRepository over CommonDatabase.
package com.briridor.common.repository.interfaces

import com.briridor.common.data.ServerSettings
import com.briridor.common.database.impl.CommonDatabase

internal class DatabaseSettings(private val db: CommonDatabase) : ISettingsRepository {
    override fun getServerSettings(): ServerSettings = db.getServerSettingsDao().getServerSettings() ?: ServerSettings()

    override fun getRegistryValue(key: String): String? = db.getRegistrySettingsDao().getValue(key)

    override fun updateRegistryValue(key: String, value: String?) = db.getRegistrySettingsDao().setValue(key, value)

    override fun getLastEventTimestamp(): Long = db.getServerSettingsDao().getLastEventTimestamp()

    override fun setAuthenticationStatus(status: Int, lastAuthentication: Long) =
        db.getServerSettingsDao().setAuthenticationStatus(status, lastAuthentication, System.currentTimeMillis())
}
