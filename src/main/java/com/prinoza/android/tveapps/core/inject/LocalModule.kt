package com.prinoza.android.tveapps.core.inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** The app's one preferences DataStore; a file may have only one DataStore open at a time. */
val localModule = module {
    single<DataStore<Preferences>> {
        PreferenceDataStoreFactory.create {
            File(androidContext().filesDir, "datastore/app_settings.preferences_pb")
        }
    }
}
