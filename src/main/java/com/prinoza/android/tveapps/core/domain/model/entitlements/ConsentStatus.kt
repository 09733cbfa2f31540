/*
 * Turns a consent string into one of three states; null or any unmatched text becomes DEFAULT.
 */
package com.prinoza.android.tveapps.core.domain.model.entitlements

enum class ConsentStatus {
    REJECTED_ALL,
    ACCEPTED_ALL,
    DEFAULT;

    companion object {
        fun formString(status: String?): ConsentStatus {
            return when (status) {
                "REJECTED_ALL" -> REJECTED_ALL
                "ACCEPTED_ALL" -> ACCEPTED_ALL
                else -> DEFAULT
            }
        }
    }
}
