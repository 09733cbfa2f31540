package com.prinoza.android.tveapps.data.settings

/** Turns a settings row's type into what the older settings screen does for it. */
interface IEventFactory {
    fun createEvent(event: EventType): SettingsEvent
}
