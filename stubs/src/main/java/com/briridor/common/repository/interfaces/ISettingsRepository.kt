// Stand-in for the download SDK's settings repository
// (com.briridor.common.repository.interfaces.ISettingsRepository): the server settings row and the
// registry values, both kept in the SDK's CommonDatabase.
package com.briridor.common.repository.interfaces

import android.content.Context
import com.briridor.common.data.ServerSettings
import com.briridor.common.database.impl.CommonDatabase

interface ISettingsRepository {
    /** The stored settings, or blank ones while the server has sent none. */
    val serverSettings: ServerSettings

    fun getRegistryValue(key: String): String?

    fun updateRegistryValue(key: String, value: String?)

    companion object {
        @JvmStatic fun getInstance(context: Context): ISettingsRepository =
            DatabaseSettings(CommonDatabase.getInstance(GlobalAppContext.getInstance(context).get()))
    }

}

private class DatabaseSettings(private val db: CommonDatabase) : ISettingsRepository {
    override val serverSettings: ServerSettings
        get() = db.getServerSettingsDao().getServerSettings() ?: ServerSettings()

    override fun getRegistryValue(key: String): String? = db.getRegistrySettingsDao().getValue(key)

    override fun updateRegistryValue(key: String, value: String?) = db.getRegistrySettingsDao().setValue(key, value)
}
