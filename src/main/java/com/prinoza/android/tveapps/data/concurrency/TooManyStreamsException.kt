/*
 * Exception that reads the first associatedAdvice entry of a JSON error body.
 */
package com.prinoza.android.tveapps.data.concurrency

import org.json.JSONObject

class TooManyStreamsException(
    val mvpdName: String,
    errorBody: String,
) : Exception() {
    private val errorMessage =
        JSONObject(errorBody).optJSONArray("associatedAdvice")?.optJSONObject(0)

    /**
     * Returns -1 when there is no advice entry, and 0 when the threshold key is missing.
     */
    fun maxNumberOfSessions() = errorMessage?.optInt("threshold") ?: -1

    fun message() = checkNotNull(errorMessage?.optString("message"))
}
