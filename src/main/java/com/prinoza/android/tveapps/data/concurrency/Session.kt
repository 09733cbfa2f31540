/*
 * Holds a session id with its current and expiry dates.
 */
package com.prinoza.android.tveapps.data.concurrency

import java.util.Date

data class Session(
    val sessionId: String,
    val currentDate: Date,
    val expireDate: Date,
)
