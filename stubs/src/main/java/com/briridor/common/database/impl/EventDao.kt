// Stand-in for the download SDK's event DAO and its generated implementation
// (com.briridor.common.database.impl.EventDao, EventDao_Impl): CommonDatabase_Impl builds it; no caller in
// the tree reads or writes common_events through it.
package com.briridor.common.database.impl

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

abstract class EventDao

class EventDao_Impl(@Suppress("unused") private val db: RoomDatabase) : EventDao() {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
