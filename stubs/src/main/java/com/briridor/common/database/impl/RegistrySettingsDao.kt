// Stand-in for the download SDK's registry DAO and its generated implementation
// (com.briridor.common.database.impl.RegistrySettingsDao, RegistrySettingsDao_Impl): one value a key in
// common_registry_settings, the table that CommonDatabase_Impl creates.
package com.briridor.common.database.impl

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

abstract class RegistrySettingsDao {
    abstract fun getValue(key: String): String?
    abstract fun setValue(key: String, value: String?)
}

class RegistrySettingsDao_Impl(private val db: RoomDatabase) : RegistrySettingsDao() {
    override fun getValue(key: String): String? = performBlocking(db, true, false) { connection ->
        connection.prepare("SELECT registry_value FROM common_registry_settings WHERE registry_key=? ORDER BY id DESC LIMIT 1").use {
            it.bindText(1, key)
            if (it.step() && !it.isNull(0)) it.getText(0) else null
        }
    }

    override fun setValue(key: String, value: String?) = performBlocking(db, false, true) { connection ->
        connection.prepare("DELETE FROM common_registry_settings WHERE registry_key=?").use {
            it.bindText(1, key)
            it.step()
        }
        connection.prepare("INSERT INTO common_registry_settings (registry_key, registry_value) VALUES (?, ?)").use {
            it.bindText(1, key)
            if (value == null) it.bindNull(2) else it.bindText(2, value)
            it.step()
        }
        Unit
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
