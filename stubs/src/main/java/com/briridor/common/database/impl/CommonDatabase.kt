// Stand-in for the download SDK's common Room database (com.briridor.common.database.impl.CommonDatabase):
// the DAOs that its generated CommonDatabase_Impl provides, opened once per process.
package com.briridor.common.database.impl

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class CommonDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventDao
    abstract fun getServerSettingsDao(): ServerSettingsDao
    abstract fun getRegistrySettingsDao(): RegistrySettingsDao

    companion object {
        @Volatile private var instance: CommonDatabase? = null

        /** The SDK reads its settings from whichever thread it runs on, the main one included. */
        @JvmStatic fun getInstance(context: Context): CommonDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, CommonDatabase::class.java, "virtuoso_common.db")
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
