/*
 * A Realm-stored copy of a Chapter's start time, position and played flag, with conversion in both
 * directions.
 */
package com.prinoza.android.tveapps.app.database.model

import graphql.core.model.Chapter

import io.realm.RealmObject

open class RealmChapter : RealmObject() {

    private var startTime: Long = 0
    private var position: Int = 0
    private var wasPlayed: Boolean = false

    /**
     * startTime was stored as a Long, so a saved 12.7f comes back as 12.0f, and the three null
     * fields are never persisted.
     */
    fun toCuePoint(): Chapter = Chapter(
        startTime.toFloat(),
        null,
        null,
        null,
        position,
        wasPlayed
    )

    companion object {
        fun fromCuepoint(cuePoint: Chapter): RealmChapter {
            return RealmChapter().apply {
                // Missing values fall back to 0 and false, so null and zero cannot be told apart
                // after a round trip.
                startTime = cuePoint.startTime?.toLong() ?: 0L
                position = cuePoint.position ?: 0
                wasPlayed = cuePoint.played ?: false
            }
        }

    }
}
