package com.prinoza.android.tveapps.core.remote.player.concurrency

import java.util.Date

/** A concurrency-monitoring session: its id and the server's current and expiry times. */
data class Session(
    val sessionId: String,
    val currentDate: Date,
    val expireDate: Date,
)

/** The answers that the session service gives beside success. */
enum class ConcurrencyResponseCode(val code: Int) {
    CONFLICT(409),
    GONE(410),
}
